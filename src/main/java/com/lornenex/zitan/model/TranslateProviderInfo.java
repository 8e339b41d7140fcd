/*
 * Describes one translate provider: its name, description, whether it is machine or human, which
 * content types it accepts, and whether it can detect the source language. Gson binds the fields
 * by their SerializedName annotations. The two nested enums carry JsonAdapters, so their values
 * travel as strings such as "Machine" or "alertHtml", and unknown strings read back as null.
 * Fluent methods set a field and return this, and addContentTypesItem builds the list on first
 * use. equals, hashCode and toString cover all five fields.
 */
package com.lornenex.zitan.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A record that describes a translate provider
 **/

@Schema(description = "A record that describes a translate provider")
public class TranslateProviderInfo {

    /**
     * Null until set; no check for empty or duplicate names is made here.
     */
    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    /**
     * The type of the translate provider
     */
    @JsonAdapter(ProviderTypeEnum.Adapter.class)
    public enum ProviderTypeEnum {
        /**
         * Each constant is paired with the mixed-case string used in JSON.
         */
        MACHINE("Machine"),

        HUMAN("Human");

        /**
         * Assigned once in the constructor; getValue, toString and fromValue all read it.
         */
        private String value;

        ProviderTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so logs and the outer toString show "Machine" and not
            // MACHINE.
            return String.valueOf(value);
        }

        /**
         * A linear scan with an exact, case-sensitive match: "Human" gives HUMAN, while "human",
         * "Robot" or null gives null.
         */
        public static ProviderTypeEnum fromValue(String input) {
            for (ProviderTypeEnum b : ProviderTypeEnum.values()) {
                if (String.valueOf(b.value).equals(input)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Registered on the enum through JsonAdapter, so Gson uses it for the providerType field
         * with no extra setup.
         */
        public static class Adapter extends TypeAdapter<ProviderTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ProviderTypeEnum enumeration) throws IOException {
                // Emits the wire string from getValue rather than the constant name.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ProviderTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the token as text, so a number token comes back as its string form and
                // then fails to match any constant.
                String value = jsonReader.nextString();
                // An unknown provider type leaves the field null instead of failing the whole
                // parse.
                return ProviderTypeEnum.fromValue(String.valueOf(value));
            }
        }
    }
    /**
     * Null when absent from the JSON or when its string matches no constant.
     */
    @SerializedName("providerType")
    private ProviderTypeEnum providerType = null;

    /**
     * The supported content types
     */
    @JsonAdapter(ContentTypesEnum.Adapter.class)
    public enum ContentTypesEnum {
        /**
         * The wire strings are lower camel case, unlike the upper-case constant names.
         */
        PLAIN("plain"),

        HTML("html"),

        ALERTHTML("alertHtml");

        private String value;

        ContentTypesEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Returns null for any string that does not exactly match a wire value, including one that
         * differs only in letter case.
         */
        public static ContentTypesEnum fromValue(String input) {
            for (ContentTypesEnum b : ContentTypesEnum.values()) {
                if (String.valueOf(b.value).equals(input)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Gson applies this adapter to each element of the contentTypes list as well, because the
         * annotation sits on the enum type.
         */
        public static class Adapter extends TypeAdapter<ContentTypesEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ContentTypesEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ContentTypesEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also turns a number token into its text, which then matches no
                // constant here.
                String value = jsonReader.nextString();
                // Because unmatched strings map to null, reading ["plain","pdf"] gives a list
                // holding PLAIN and null, not a shorter list.
                return ContentTypesEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Order and duplicates are kept as read or added; it may hold null elements (see the adapter
     * above).
     */
    @SerializedName("contentTypes")
    private List<ContentTypesEnum> contentTypes = null;

    /**
     * Boxed so an unknown capability (null) stays distinct from an explicit false.
     */
    @SerializedName("supportsAutoDetection")
    private Boolean supportsAutoDetection = null;

    public TranslateProviderInfo name(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the translate provider
     *
     * @return name
     **/
    @Schema(description = "The name of the translate provider")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TranslateProviderInfo description(String description) {
        this.description = description;
        return this;
    }

    /**
     * A description for the translate provider
     *
     * @return description
     **/
    @Schema(description = "A description for the translate provider")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TranslateProviderInfo providerType(ProviderTypeEnum providerType) {
        this.providerType = providerType;
        return this;
    }

    /**
     * The type of the translate provider
     *
     * @return providerType
     **/
    @Schema(description = "The supported content types")
    public ProviderTypeEnum getProviderType() {
        return providerType;
    }

    public void setProviderType(ProviderTypeEnum providerType) {
        this.providerType = providerType;
    }

    /**
     * Stores the caller's list itself, so later changes by the caller show through this object.
     */
    public TranslateProviderInfo contentTypes(List<ContentTypesEnum> contentTypes) {
        this.contentTypes = contentTypes;
        return this;
    }

    /**
     * Creates an ArrayList on the first call, so two calls on a new object give [first, second];
     * adding to a list that was passed in unmodifiable throws UnsupportedOperationException.
     */
    public TranslateProviderInfo addContentTypesItem(ContentTypesEnum contentTypesItem) {
        if (this.contentTypes == null) {
            this.contentTypes = new ArrayList<>();
        }

        this.contentTypes.add(contentTypesItem);
        return this;
    }

    /**
     * The supported content types
     *
     * @return contentTypes
     **/
    @Schema(description = "The supported content types")
    public List<ContentTypesEnum> getContentTypes() {
        // Returns the live list; changes to it change this record.
        return contentTypes;
    }

    public void setContentTypes(List<ContentTypesEnum> contentTypes) {
        this.contentTypes = contentTypes;
    }

    public TranslateProviderInfo supportsAutoDetection(Boolean supportsAutoDetection) {
        this.supportsAutoDetection = supportsAutoDetection;
        return this;
    }

    /**
     * Flag that indicates whether the provider supports auto-detection for \&quot;from\&quot;/source languages
     *
     * @return supportsAutoDetection
     **/
    @Schema(description = "Flag that indicates whether the provider supports auto-detection for \"from\"/source languages")
    public Boolean isSupportsAutoDetection() {
        // Can return null, so test it against Boolean.TRUE instead of unboxing it.
        return supportsAutoDetection;
    }

    public void setSupportsAutoDetection(Boolean supportsAutoDetection) {
        this.supportsAutoDetection = supportsAutoDetection;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class test means an instance of a subclass is never equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TranslateProviderInfo translateProviderInfo = (TranslateProviderInfo) o;
        // Lists are compared element by element in order, so the same content types in a different
        // order make two records unequal.
        return Objects.equals(this.name, translateProviderInfo.name) &&
                Objects.equals(this.description, translateProviderInfo.description) &&
                Objects.equals(this.providerType, translateProviderInfo.providerType) &&
                Objects.equals(this.contentTypes, translateProviderInfo.contentTypes) &&
                Objects.equals(this.supportsAutoDetection, translateProviderInfo.supportsAutoDetection);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping the two consistent.
        return Objects.hash(name, description, providerType, contentTypes, supportsAutoDetection);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TranslateProviderInfo {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    providerType: ").append(toIndentedString(providerType)).append("\n");
        // Prints the list through List.toString, and each element shows as its wire string.
        sb.append("    contentTypes: ").append(toIndentedString(contentTypes)).append("\n");
        sb.append("    supportsAutoDetection: ").append(toIndentedString(supportsAutoDetection)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Puts four spaces after each newline so nested multi-line values line up under their
        // labels; the first line is left unindented.
        return o.toString().replace("\n", "\n    ");
    }
}
