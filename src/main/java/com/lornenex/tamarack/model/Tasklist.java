/*
 * Holds one tasklist as a Gson-mapped data object: each private field is bound to a JSON key by
 * @SerializedName, and Swagger Schema annotations describe the same properties for API
 * documentation. Callers fill it either through plain setters or through same-named fluent methods
 * that return this, so calls can be chained, while the add*Item methods create the owners,
 * assignees or tasks list on first use. equals, hashCode and toString all walk the same twenty
 * fields, and toString passes every value through toIndentedString so nested models stay indented.
 * The nested StatusEnum converts its constants to and from JSON strings through its own
 * TypeAdapter, which Gson finds via @JsonAdapter wherever a StatusEnum is read or written.
 */
package com.lornenex.tamarack.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Every property starts null except isComplete, so an object built by the implicit no-arg
 * constructor reports unknown for all values except completion, which reads as false.
 */
@io.swagger.v3.oas.annotations.media.Schema(description = "A collection of tasks assigned to a collection of assignees by an owner.")
public class Tasklist {
    @SerializedName("id")
    private String id = null;

    @SerializedName("externalId")
    private String externalId = null;

    @SerializedName("incidentExternalId")
    private String incidentExternalId = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("createdOn")
    private DateTime createdOn = null;

    @SerializedName("modifiedOn")
    private DateTime modifiedOn = null;

    @SerializedName("owner")
    private Person owner = null;

    /**
     * Kept alongside the single owner field; nothing here keeps the two in step, so a tasklist can
     * carry an owner, an owners list, both, or neither.
     */
    @SerializedName("owners")
    private List<Person> owners = null;

    @SerializedName("ownerLabel")
    private String ownerLabel = null;

    @SerializedName("assignees")
    private List<Person> assignees = null;

    @SerializedName("assigneeLabel")
    private String assigneeLabel = null;

    @SerializedName("isActive")
    private Boolean isActive = null;

    /**
     * Starts as false rather than null; because Gson runs the implicit no-arg constructor, a JSON
     * body with no "isComplete" key still yields false, while an explicit JSON null overwrites it
     * with null.
     */
    @SerializedName("isComplete")
    private Boolean isComplete = false;

    @SerializedName("priority")
    private PriorityEnum priority = null;

    /**
     * totalTasks and completedTasks are stored exactly as given; nothing in this class counts the
     * tasks list, so for example five entries in tasks can sit beside a totalTasks of 3.
     */
    @SerializedName("totalTasks")
    private Integer totalTasks = null;

    @SerializedName("completedTasks")
    private Integer completedTasks = null;

    @SerializedName("tasks")
    private List<Task> tasks = null;

    /**
     * Typed as the nested StatusEnum, so a JSON string that matches no constant's value is read as
     * null rather than failing.
     */
    @SerializedName("status")
    private StatusEnum status = null;

    @SerializedName("groupPath")
    private String groupPath = null;

    /**
     * Each fluent method assigns the field and returns this, so a chain such as new
     * Tasklist().id("a").title("b") builds the object in one expression; it behaves the same as
     * the matching setter.
     */
    public Tasklist id(String id) {
        this.id = id;
        return this;
    }

    /**
     * the ID of the tasklist
     *
     * @return id
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "the ID of the tasklist")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Tasklist externalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    /**
     * the external ID of the tasklist
     *
     * @return externalId
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "the external ID of the tasklist")
    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Tasklist incidentExternalId(String incidentExternalId) {
        this.incidentExternalId = incidentExternalId;
        return this;
    }

    /**
     * the external ID of the incident for the tasklist
     *
     * @return incidentExternalId
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "the external ID of the incident for the tasklist")
    public String getIncidentExternalId() {
        return incidentExternalId;
    }

    public void setIncidentExternalId(String incidentExternalId) {
        this.incidentExternalId = incidentExternalId;
    }

    public Tasklist title(String title) {
        this.title = title;
        return this;
    }

    /**
     * the title of the tasklist
     *
     * @return title
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "the title of the tasklist")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Tasklist description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Get description
     *
     * @return description
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Tasklist createdOn(DateTime createdOn) {
        this.createdOn = createdOn;
        return this;
    }

    /**
     * what time the task list was created by the task management system
     *
     * @return createdOn
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "what time the task list was created by the task management system")
    public DateTime getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(DateTime createdOn) {
        this.createdOn = createdOn;
    }

    public Tasklist modifiedOn(DateTime modifiedOn) {
        this.modifiedOn = modifiedOn;
        return this;
    }

    /**
     * what time the task list was modified by the task management system
     *
     * @return modifiedOn
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "what time the task list was modified by the task management system")
    public DateTime getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(DateTime modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public Tasklist owner(Person owner) {
        this.owner = owner;
        return this;
    }

    /**
     * Get owner
     *
     * @return owner
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public Person getOwner() {
        return owner;
    }

    public void setOwner(Person owner) {
        this.owner = owner;
    }

    public Tasklist owners(List<Person> owners) {
        // The caller's list is stored as is, so later changes made through either reference show
        // up in both, and an unmodifiable list here makes a later addOwnersItem call throw.
        this.owners = owners;
        return this;
    }

    /**
     * Creates an ArrayList the first time it is needed, so a fresh Tasklist can take items without
     * any prior owners(...) call; duplicates and null items are appended without any check.
     */
    public Tasklist addOwnersItem(Person ownersItem) {
        if (this.owners == null) {
            this.owners = new ArrayList<Person>();
        }
        this.owners.add(ownersItem);
        return this;
    }

    /**
     * The collection of users who own the tasklist.
     *
     * @return owners
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "The collection of users who own the tasklist.")
    public List<Person> getOwners() {
        return owners;
    }

    public void setOwners(List<Person> owners) {
        this.owners = owners;
    }

    public Tasklist ownerLabel(String ownerLabel) {
        this.ownerLabel = ownerLabel;
        return this;
    }

    /**
     * A label for the list of users who own the tasklist.  This Label will always be populated specifying either the label provided upon creation, or a list of the owners names.
     *
     * @return ownerLabel
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "A label for the list of users who own the tasklist.  This Label will always be populated specifying either the label provided upon creation, or a list of the owners names.")
    public String getOwnerLabel() {
        return ownerLabel;
    }

    public void setOwnerLabel(String ownerLabel) {
        this.ownerLabel = ownerLabel;
    }

    public Tasklist assignees(List<Person> assignees) {
        this.assignees = assignees;
        return this;
    }

    public Tasklist addAssigneesItem(Person assigneesItem) {
        // Same lazy creation as addOwnersItem, so the first addAssigneesItem on a fresh object
        // leaves assignees holding exactly one element.
        if (this.assignees == null) {
            this.assignees = new ArrayList<>();
        }
        this.assignees.add(assigneesItem);
        return this;
    }

    /**
     * The collection of users who are assigned the tasklist.   All of these users will see the tasks as \\\"to-do\\\". Note - the id in these assignee (user) records must match in both the  external system and this system, so user IDs must be synchronized between  the two systems.
     *
     * @return assignees
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "The collection of users who are assigned the tasklist.   All of these users will see the tasks as \\\"to-do\\\". Note - the id in these assignee (user) records must match in both the  external system and Beaconly, so user IDs must be synchronized between  the two systems. ")
    public List<Person> getAssignees() {
        return assignees;
    }

    public void setAssignees(List<Person> assignees) {
        this.assignees = assignees;
    }

    public Tasklist assigneeLabel(String assigneeLabel) {
        this.assigneeLabel = assigneeLabel;
        return this;
    }

    /**
     * A label for the list of users who are assigned to the tasklist.  When specified, this label will be shown in lieu of the list of individual assignees.
     *
     * @return assigneeLabel
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "A label for the list of users who are assigned to the tasklist.  When specified, this label will be shown in lieu of the list of individual assignees.")
    public String getAssigneeLabel() {
        return assigneeLabel;
    }

    public void setAssigneeLabel(String assigneeLabel) {
        this.assigneeLabel = assigneeLabel;
    }

    /**
     * Overloads the no-argument getter isActive(); the argument count alone decides whether the
     * call reads the value or sets it and returns this.
     */
    public Tasklist isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * Get isActive
     *
     * @return isActive
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Passing null here replaces the false default with null, so callers testing isComplete() must
     * handle null after such a call.
     */
    public Tasklist isComplete(Boolean isComplete) {
        this.isComplete = isComplete;
        return this;
    }

    /**
     * true if the entire tasklist has been completed
     *
     * @return isComplete
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "true if the entire tasklist has been completed")
    public Boolean isComplete() {
        return isComplete;
    }

    public void setComplete(Boolean isComplete) {
        this.isComplete = isComplete;
    }

    public Tasklist priority(PriorityEnum priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Get priority
     *
     * @return priority
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public PriorityEnum getPriority() {
        return priority;
    }

    public void setPriority(PriorityEnum priority) {
        this.priority = priority;
    }

    public Tasklist totalTasks(Integer totalTasks) {
        this.totalTasks = totalTasks;
        return this;
    }

    /**
     * Get totalTasks
     *
     * @return totalTasks
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public Integer getTotalTasks() {
        return totalTasks;
    }

    public void setTotalTasks(Integer totalTasks) {
        this.totalTasks = totalTasks;
    }

    public Tasklist completedTasks(Integer completedTasks) {
        this.completedTasks = completedTasks;
        return this;
    }

    /**
     * Get completedTasks
     *
     * @return completedTasks
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public Integer getCompletedTasks() {
        return completedTasks;
    }

    public void setCompletedTasks(Integer completedTasks) {
        this.completedTasks = completedTasks;
    }

    public Tasklist tasks(List<Task> tasks) {
        this.tasks = tasks;
        return this;
    }

    public Tasklist addTasksItem(Task tasksItem) {
        // Once tasks(...) has stored a list, items are appended to that list itself rather than to
        // a new one.
        if (this.tasks == null) {
            this.tasks = new ArrayList<>();
        }
        this.tasks.add(tasksItem);
        return this;
    }

    /**
     * The collection of tasks that have been assigned.
     *
     * @return tasks
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "The collection of tasks that have been assigned.")
    public List<Task> getTasks() {
        return tasks;
    }

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
    }

    public Tasklist status(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     *
     * @return status
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public Tasklist groupPath(String groupPath) {
        this.groupPath = groupPath;
        return this;
    }

    /**
     * Get groupPath
     *
     * @return groupPath
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getGroupPath() {
        return groupPath;
    }

    public void setGroupPath(String groupPath) {
        this.groupPath = groupPath;
    }


    /**
     * Compares all twenty fields with Objects.equals, so two nulls count as equal, and the lists
     * match only when they hold equal elements in the same order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof means an instance of a subclass never equals a plain
        // Tasklist, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Tasklist tasklist = (Tasklist) o;
        return Objects.equals(this.id, tasklist.id) &&
                Objects.equals(this.externalId, tasklist.externalId) &&
                Objects.equals(this.incidentExternalId, tasklist.incidentExternalId) &&
                Objects.equals(this.title, tasklist.title) &&
                Objects.equals(this.description, tasklist.description) &&
                Objects.equals(this.createdOn, tasklist.createdOn) &&
                Objects.equals(this.modifiedOn, tasklist.modifiedOn) &&
                Objects.equals(this.owner, tasklist.owner) &&
                Objects.equals(this.owners, tasklist.owners) &&
                Objects.equals(this.ownerLabel, tasklist.ownerLabel) &&
                Objects.equals(this.assignees, tasklist.assignees) &&
                Objects.equals(this.assigneeLabel, tasklist.assigneeLabel) &&
                Objects.equals(this.isActive, tasklist.isActive) &&
                Objects.equals(this.isComplete, tasklist.isComplete) &&
                Objects.equals(this.priority, tasklist.priority) &&
                Objects.equals(this.totalTasks, tasklist.totalTasks) &&
                Objects.equals(this.completedTasks, tasklist.completedTasks) &&
                Objects.equals(this.tasks, tasklist.tasks) &&
                Objects.equals(this.status, tasklist.status) &&
                Objects.equals(this.groupPath, tasklist.groupPath);
    }

    /**
     * Hashes the same fields equals compares, which keeps equal objects on equal hashes; since
     * every field is mutable, changing one while the object sits in a HashSet or serves as a
     * HashMap key leaves it under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, externalId, incidentExternalId, title, description, createdOn, modifiedOn, owner, owners, ownerLabel, assignees, assigneeLabel, isActive, isComplete, priority, totalTasks, completedTasks, tasks, status, groupPath);
    }

    @Override
    public String toString() {
        // Produces one line per field in declaration order inside a "class Tasklist {" ... "}"
        // block, with null fields written as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class Tasklist {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
        sb.append("    incidentExternalId: ").append(toIndentedString(incidentExternalId)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    createdOn: ").append(toIndentedString(createdOn)).append("\n");
        sb.append("    modifiedOn: ").append(toIndentedString(modifiedOn)).append("\n");
        sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
        sb.append("    owners: ").append(toIndentedString(owners)).append("\n");
        sb.append("    ownerLabel: ").append(toIndentedString(ownerLabel)).append("\n");
        sb.append("    assignees: ").append(toIndentedString(assignees)).append("\n");
        sb.append("    assigneeLabel: ").append(toIndentedString(assigneeLabel)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
        sb.append("    isComplete: ").append(toIndentedString(isComplete)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    totalTasks: ").append(toIndentedString(totalTasks)).append("\n");
        sb.append("    completedTasks: ").append(toIndentedString(completedTasks)).append("\n");
        sb.append("    tasks: ").append(toIndentedString(tasks)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    groupPath: ").append(toIndentedString(groupPath)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text "null" instead of calling toString on a null reference, which would
        // throw.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so a nested value printing as "class Person {\n
        // id: 5\n}" becomes "class Person {\n        id: 5\n    }" and lines up under its field
        // label.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gets or Sets status
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {

        /**
         * Each constant keeps the exact JSON spelling in value; the Java name and the wire string
         * differ only in case here.
         */
        NONE("None"),

        TEMPLATE("Template");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string, so string concatenation and toIndentedString print "None" or
         * "Template" instead of the constant name.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and compares with String.equals, so the match
         * is case-sensitive: "None" gives NONE, while "none" or a null argument finds nothing.
         */
        public static StatusEnum fromValue(String text) {
            for (StatusEnum b : StatusEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // An unknown string produces null instead of an exception, so a status field read from
            // JSON may be null even when a value was present.
            return null;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
                // Writes the constant's value string, for example TEMPLATE is written as
                // "Template".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the token as a string and hands it to fromValue, so unmatched text maps to
                // null as described there.
                String value = jsonReader.nextString();
                return StatusEnum.fromValue(String.valueOf(value));
            }
        }
    }

}
