/*
 * Describes how a translate provider should be credited: a prompt text, a logo held as a base64
 * string, and a logo size drawn from a fixed set. Gson maps the fields by their SerializedName
 * annotations, and the nested enum carries a JsonAdapter, so Gson reads and writes sizes as their
 * wire strings instead of constant names. The fluent methods set a field and return this for
 * chaining. equals, hashCode and toString cover all three fields.
 */
package com.lornenex.zitan.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * The resopnse form of the translate provider attribution info record
 **/

@Schema(description = "The resopnse form of the translate provider attribution info record")
public class TranslateProviderAttributionInfo {

    @SerializedName("translateActionText")
    private String translateActionText = null;

    /**
     * Kept as text; this class never decodes or checks the base64 content.
     */
    @SerializedName("translateProviderLogoImageBase64")
    private String translateProviderLogoImageBase64 = null;

    /**
     * Goes through TranslateProviderLogoImageSizeEnum.Adapter, so the JSON holds "Small125x30"
     * rather than SMALL125X30, and an unmatched string reads back as null.
     */
    @SerializedName("translateProviderLogoImageSize")
    private TranslateProviderLogoImageSizeEnum translateProviderLogoImageSize = null;

    public TranslateProviderAttributionInfo translateActionText(String translateActionText) {
        this.translateActionText = translateActionText;
        return this;
    }

    /**
     * Text that&#39;s displayed when prompting user to translate text (in English)
     *
     * @return translateActionText
     **/
    @Schema(description = "Text that's displayed when prompting user to translate text (in English)")
    public String getTranslateActionText() {
        return translateActionText;
    }

    public void setTranslateActionText(String translateActionText) {
        this.translateActionText = translateActionText;
    }

    /**
     * Stores the string as given, with no length or format check.
     */
    public TranslateProviderAttributionInfo translateProviderLogoImageBase64(String translateProviderLogoImageBase64) {
        this.translateProviderLogoImageBase64 = translateProviderLogoImageBase64;
        return this;
    }

    /**
     * the logo image encoded as base64
     *
     * @return translateProviderLogoImageBase64
     **/
    @Schema(description = "the logo image encoded as base64")
    public String getTranslateProviderLogoImageBase64() {
        return translateProviderLogoImageBase64;
    }

    public void setTranslateProviderLogoImageBase64(String translateProviderLogoImageBase64) {
        this.translateProviderLogoImageBase64 = translateProviderLogoImageBase64;
    }

    public TranslateProviderAttributionInfo translateProviderLogoImageSize(TranslateProviderLogoImageSizeEnum translateProviderLogoImageSize) {
        this.translateProviderLogoImageSize = translateProviderLogoImageSize;
        return this;
    }

    /**
     * The logo image size
     *
     * @return translateProviderLogoImageSize
     **/
    @Schema(description = "The logo image size")
    public TranslateProviderLogoImageSizeEnum getTranslateProviderLogoImageSize() {
        return translateProviderLogoImageSize;
    }

    public void setTranslateProviderLogoImageSize(TranslateProviderLogoImageSizeEnum translateProviderLogoImageSize) {
        this.translateProviderLogoImageSize = translateProviderLogoImageSize;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TranslateProviderAttributionInfo translateProviderAttributionInfo = (TranslateProviderAttributionInfo) o;
        // Enum values are compared by identity inside Objects.equals, and the base64 strings by
        // full content.
        return Objects.equals(this.translateActionText, translateProviderAttributionInfo.translateActionText) &&
                Objects.equals(this.translateProviderLogoImageBase64, translateProviderAttributionInfo.translateProviderLogoImageBase64) &&
                Objects.equals(this.translateProviderLogoImageSize, translateProviderAttributionInfo.translateProviderLogoImageSize);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares; for a large logo this means hashing
        // the whole base64 string.
        return Objects.hash(translateActionText, translateProviderLogoImageBase64, translateProviderLogoImageSize);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TranslateProviderAttributionInfo {\n");

        sb.append("    translateActionText: ").append(toIndentedString(translateActionText)).append("\n");
        // Prints the whole base64 string, so the output grows with the logo's size.
        sb.append("    translateProviderLogoImageBase64: ").append(toIndentedString(translateProviderLogoImageBase64)).append("\n");
        // Prints the enum's wire string, since its toString returns value.
        sb.append("    translateProviderLogoImageSize: ").append(toIndentedString(translateProviderLogoImageSize)).append("\n");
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
        // Puts four spaces after each newline so nested output stays aligned; null is handled
        // above.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The logo image size
     */
    @JsonAdapter(TranslateProviderLogoImageSizeEnum.Adapter.class)
    public enum TranslateProviderLogoImageSizeEnum {
        /**
         * Each constant pairs a Java name with the exact string used on the wire.
         */
        SMALL125X30("Small125x30"),

        MEDIUM375X90("Medium375x90");

        /**
         * Set only by the constructor and read by getValue, toString and fromValue.
         */
        private String value;

        TranslateProviderLogoImageSizeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so string concatenation and toString on the outer class
            // show "Small125x30" and not the constant name.
            return String.valueOf(value);
        }

        /**
         * Scans the constants in order and returns the first whose value equals the input exactly.
         * Matching is case-sensitive, so "Small125x30" gives SMALL125X30, while "small125x30" or
         * null gives null instead of throwing.
         */
        public static TranslateProviderLogoImageSizeEnum fromValue(String input) {
            for (TranslateProviderLogoImageSizeEnum b : TranslateProviderLogoImageSizeEnum.values()) {
                if (String.valueOf(b.value).equals(input)) {
                    return b;
                }
            }
            return null;
        }

        /**
         * Gson uses this adapter for every occurrence of the enum because of the JsonAdapter
         * annotation on the enum type.
         */
        public static class Adapter extends TypeAdapter<TranslateProviderLogoImageSizeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TranslateProviderLogoImageSizeEnum enumeration) throws IOException {
                // Writes the wire string from getValue rather than the constant name.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TranslateProviderLogoImageSizeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a number token and returns its text, but a JSON null
                // token makes it throw IllegalStateException.
                String value = jsonReader.nextString();
                // An unrecognised string becomes a null enum field rather than an error.
                return TranslateProviderLogoImageSizeEnum.fromValue(String.valueOf(value));
            }
        }
    }
}
