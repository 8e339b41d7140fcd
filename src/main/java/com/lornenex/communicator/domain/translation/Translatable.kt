/*
 * Gathers the user-visible text of tasklist, task, alert, incident and content models into keyed
 * TranslateElement maps, and wraps them in a TranslateRequest aimed at the device language. Each
 * companion from overload returns an anonymous subclass. That subclass first calls the base
 * collectElementsForTranslation, which recurses through getTranslatableChildren, and then adds its
 * own fields through putElement. Each element key is the object's translationKey, the '::'
 * delimiter and a field name, sometimes followed by list indices, so a returned translation can be
 * matched to its field. Translated state, attribution and translated values come from the shared
 * TranslationCache, looked up by this key or by its first segment.
 */
package com.lornenex.communicator.domain.translation

import android.content.Context
import com.lornenex.boxwood.model.IncidentEventSummary
import com.lornenex.communicator.R
import com.lornenex.communicator.domain.alert.bestName
import com.lornenex.communicator.domain.alert.incidentName
import com.lornenex.communicator.domain.chat.ChannelModel
import com.lornenex.communicator.domain.chat.MessageModel
import com.lornenex.communicator.service.translation.TranslationCache
import com.lornenex.communicator.util.BundleResources
import com.lornenex.communicator.util.ResourceUtil
import com.lornenex.communicator.util.StringUtil
import com.lornenex.tamarack.model.AlertSettings
import com.lornenex.tamarack.model.IncidentEvent
import com.lornenex.tamarack.model.IncidentSettings
import com.lornenex.tamarack.model.Task
import com.lornenex.tamarack.model.Tasklist
import com.lornenex.tamarack.model.TasklistV21
import com.lornenex.walnut.model.ContentNode
import com.lornenex.zitan.model.TranslateElement
import com.lornenex.zitan.model.TranslateRequest
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID

/**
 * Base class for all translatable models, defining the procedure to collect their elements for translation.
 * Supports TasklistV21, Tasklist, Task, AlertSettings, IncidentSettings, IncidentEvent, IncidentEventSummary and ContentNode.
 *
 * Usage: creates a static class .from method by passing in the translatable object Ex: Translatable.from(tasklist))
 * then call collectElementsForTranslation(null) to grab the elements
 */
open class Translatable protected constructor(sourceModel: Any = UUID.randomUUID()) {

    /**
     * Computed once from the source at construction. The default source is a fresh random UUID,
     * whose simple class name becomes the key. The base translationKey getter returns this value,
     * so it fixes the prefix of every element key.
     */
    private val immutableTranslationKey = buildKey(sourceModel)

    companion object {

        // Separates key segments: parentKey splits on it, and putElement and the prefix helpers
        // join with it.
        const val DELIM = "::"
        // '::' contains no regex metacharacters, so this regex matches the literal delimiter.
        val DELIM_REG_EX = DELIM.toRegex()

        // Field-name suffixes placed after the delimiter. Names built from lists also get '.index'
        // suffixes, for example task.title.0.
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val INCIDENT_NAME = "incident_name"
        const val NAME = "name"
        const val TASKLIST_DESCRIPTION = "tasklist.description"
        const val TASK_DESCRIPTION = "task.description"
        const val TASK_TITLE = "task.title"
        const val TASK_ACTIVITY_COMMENT = "task.activity.comment"

        // Suffixes for AlertSettings message fields. Poll options also receive an index, as in
        // message.poll.options.2.
        const val MESSAGE_INCIDENT_NAME = "message.incident.name"
        const val MESSAGE_BASIC_MESSAGE = "message.basic.message"
        const val MESSAGE_BASIC_MESSAGEBODY = "message.basic.messageBody"
        const val MESSAGE_BASIC_MESSAGERICHCONTENT = "message.basic.messageRichContent"
        const val MESSAGE_BASIC_SUBJECT = "message.basic.subject"
        const val MESSAGE_SEVERITYASSESSMENT_COMMENT = "message.severityAssessment.comment"
        const val MESSAGE_POLL_OPTIONS = "message.poll.options"
        const val MESSAGE_POLL_QUESTION = "message.poll.question"

        // Starts from the runtime simple class name and, for the six listed types, prefixes 'id=',
        // so a Task whose id is 42 yields '42=Task'. Any other type, such as the Object passed by
        // empty(), is keyed by class name alone, so two instances of that type share a key.
        fun buildKey(source: Any): String {
            var key = source.javaClass.simpleName
            if (source is AlertSettings) {
                key = "${source.id}=$key"
            } else if (source is IncidentSettings) {
                key = "${source.id}=$key"
            } else if (source is Tasklist) {
                key = "${source.id}=$key"
            } else if (source is Task) {
                key = "${source.id}=$key"
            } else if (source is ChannelModel) {
                key = "${source.id}=$key"
            } else if (source is MessageModel) {
                // Message keys drop the class name and escape every '::' in the id as '%3A%3A', so
                // splitting on DELIM cannot cut the id apart. An id of a::b gives '?id=a%3A%3Ab'.
                key = "?id=${source.id.replace(DELIM, "%3A%3A")}"
            }
            return key
        }

        /**
         * Translatable interface from the Alert Settings
         * @param source
         * @return
         */
        fun from(source: AlertSettings): Translatable {
            // The anonymous subclass reads the captured source each time elements are collected,
            // so edits made to the source after from() show up in the next request.
            return object: Translatable(source) {

                override fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
                    val elements = super.collectElementsForTranslation(keyPrefix)
                    // Subject and message go as PLAIN, while rich content and body go as HTML. A
                    // null message or basic section adds nothing.
                    source.message?.basic?.let { basic ->
                        putElement(elements, MESSAGE_BASIC_SUBJECT, basic.subject, TranslateElement.ContentTypeEnum.PLAIN)
                        putElement(elements, MESSAGE_BASIC_MESSAGE, basic.message, TranslateElement.ContentTypeEnum.PLAIN)
                        putElement(elements, MESSAGE_BASIC_MESSAGERICHCONTENT, basic.messageRichContent, TranslateElement.ContentTypeEnum.HTML)
                        putElement(elements, MESSAGE_BASIC_MESSAGEBODY, basic.messageBody, TranslateElement.ContentTypeEnum.HTML)
                    }
                    source.message?.poll?.let { poll ->
                        putElement(elements, MESSAGE_POLL_QUESTION, poll.question, TranslateElement.ContentTypeEnum.PLAIN)
                        poll.options?.let { options ->
                            for ((idx, pollOption) in options.withIndex()) {
                                // Options are keyed by list position, so the third option becomes
                                // message.poll.options.2. Reordering the options changes which key
                                // a translation lands on.
                                putElement(elements, "$MESSAGE_POLL_OPTIONS.${idx}", pollOption.value, TranslateElement.ContentTypeEnum.PLAIN)
                            }
                        }
                    }
                    // Names already present as keys in BundleResources are left out, so they are
                    // not sent for machine translation.
                    source.incidentName?.let { name ->
                        val bundle = BundleResources.getInstance()
                        // Check for keys that already exist in the bundle resources first.  If a key exists don't translate it
                        if (!StringUtil.isEmpty(name) && !bundle.hasKey(name)) {
                            putElement(elements, MESSAGE_INCIDENT_NAME, name, TranslateElement.ContentTypeEnum.PLAIN)
                        }
                    }
                    // Only the severity assessment comment is taken. A null message, assessment or
                    // comment adds nothing.
                    source.message?.let { message ->
                        message.severityAssessment?.let {
                            putElement(elements, MESSAGE_SEVERITYASSESSMENT_COMMENT, it.comment, TranslateElement.ContentTypeEnum.PLAIN)
                        }
                    }
                    return elements
                }
            }
        }

        /**
         * Translatable interface from the Incident Settings
         * @param source
         * @return
         */
        fun from(source: IncidentSettings): Translatable {
            // Contributes only the settings name, skipping empty names and names that exist as
            // BundleResources keys.
            return object: Translatable(source) {
                override fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
                    val elements = super.collectElementsForTranslation(keyPrefix)
                    source.name?.let { name ->
                        val bundle = BundleResources.getInstance()
                        // Check for keys that already exist in the bundle resources first.  If a key exists don't translate it
                        if (!StringUtil.isEmpty(name) && !bundle.hasKey(name)) {
                            putElement(elements, NAME, name, TranslateElement.ContentTypeEnum.PLAIN)
                        }
                    }
                    return elements
                }
            }
        }

        /**
         * Translate elements from the Incident Event Model
         * @param source
         * @return
         */
        fun from(source: IncidentEvent): Translatable {
            // buildKey adds no id for IncidentEvent, so every event shares its class-name key. The
            // name follows the same bundle-key skip rule.
            return object: Translatable(source) {
                override fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
                    val elements = super.collectElementsForTranslation(keyPrefix)
                    source.name?.let { name ->
                        val bundle = BundleResources.getInstance()
                        // Check for keys that already exist in the bundle resources first.  If a key exists don't translate it
                        if (!StringUtil.isEmpty(name) && !bundle.hasKey(name)) {
                            putElement(elements, NAME, name, TranslateElement.ContentTypeEnum.PLAIN)
                        }
                    }
                    return elements
                }
            }
        }

        // Summaries are also keyed by simple class name alone, because buildKey adds no id for
        // this type.
        fun from(source: IncidentEventSummary): Translatable {
            return object: Translatable(source) {
                override fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
                    val elements = super.collectElementsForTranslation(keyPrefix)
                    source.name?.let { name ->
                        val bundle = BundleResources.getInstance()
                        // Check for keys that already exist in the bundle resources first.  If a key exists don't translate it
                        if (!StringUtil.isEmpty(name) && !bundle.hasKey(name)) {
                            putElement(elements, NAME, name, TranslateElement.ContentTypeEnum.PLAIN)
                        }
                    }
                    return elements
                }
            }
        }

        /**
         * Translatable interface from the Task List V21
         * @param source
         * @return
         */
        fun from(source: TasklistV21): Translatable {
            // buildKey adds no id for TasklistV21, so its key is the class name. Fields are
            // collected as for Tasklist, plus the incident name.
            return object: Translatable(source) {
                override fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
                    val elements = super.collectElementsForTranslation(keyPrefix)
                    putElement(elements, TITLE, source.title, TranslateElement.ContentTypeEnum.PLAIN)
                    putElement(elements, DESCRIPTION, source.description, TranslateElement.ContentTypeEnum.PLAIN)
                    // The incident name comes from the bestName extension of the attached event
                    // and follows the bundle-key skip rule. A null event adds nothing.
                    source.incidentEvent?.bestName?.let { name ->
                        val bundle = BundleResources.getInstance()
                        // Check for keys that already exist in the bundle resources first.  If a key exists don't translate it
                        if (!StringUtil.isEmpty(name) && !bundle.hasKey(name)) {
                            putElement(elements, INCIDENT_NAME, name, TranslateElement.ContentTypeEnum.PLAIN)
                        }
                    }
                    // Each task contributes its title and description under its index. A null task
                    // list adds nothing.
                    source.tasks?.let { tasks ->
                        for ((taskIdx, task) in tasks.withIndex()) {
                            putElement(elements, "$TASK_TITLE.${taskIdx}", task.title, TranslateElement.ContentTypeEnum.PLAIN)
                            putElement(elements, "$TASK_DESCRIPTION.${taskIdx}", task.getDescription(), TranslateElement.ContentTypeEnum.PLAIN)

                            task.activities?.let { activities ->
                                for ((actIdx, activity) in activities.withIndex()) {
                                    // Activity comments carry both indices, task first and then
                                    // activity, so the first comment of the second task is
                                    // task.activity.comment.1.0.
                                    putElement(elements, "$TASK_ACTIVITY_COMMENT.${taskIdx}.${actIdx}", activity.comment, TranslateElement.ContentTypeEnum.PLAIN)
                                }
                            }
                        }
                    }
                    return elements
                }
            }
        }


        /**
         * Translatable interface from the Task List Model
         * @param source
         * @return
         */
        fun from(source: Tasklist): Translatable {
            // Same element layout as the V21 variant, without the incident name. Here buildKey
            // prefixes the tasklist id.
            return object: Translatable(source) {
                override fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
                    val elements = super.collectElementsForTranslation(keyPrefix)
                    putElement(elements, TITLE, source.title, TranslateElement.ContentTypeEnum.PLAIN)
                    putElement(elements, DESCRIPTION, source.description, TranslateElement.ContentTypeEnum.PLAIN)
                    source.tasks?.let { tasks ->
                        for ((taskIdx, task) in tasks.withIndex()) {
                            putElement(elements, "$TASK_TITLE.${taskIdx}", task.title, TranslateElement.ContentTypeEnum.PLAIN)
                            putElement(elements, "$TASK_DESCRIPTION.${taskIdx}", task.getDescription(), TranslateElement.ContentTypeEnum.PLAIN)

                            task.activities?.let { activities ->
                                for ((actIdx, activity) in activities.withIndex()) {
                                    putElement(elements, "$TASK_ACTIVITY_COMMENT.${taskIdx}.${actIdx}", activity.comment, TranslateElement.ContentTypeEnum.PLAIN)
                                }
                            }
                        }
                    }
                    return elements
                }
            }
        }


        /**
         * Translatable interface from the Task Model, keyed by the task itself
         * @param source
         * @return
         */
        fun from(source: Task, taskListDescription: String?): Translatable {
            // Keys a single task on its own, so its element names carry no task index.
            return object: Translatable(source) {
                /**
                 * A separate copy of the built key for the overrides below, because the base class
                 * field is private.
                 */
                private val immutableTranslationKey = buildKey(source)

                // override the translationKey so that it is not set in super's collect methods
                override var translationKey: String?
                    get() = immutableTranslationKey
                    set(value) { }

                /**
                 * Same check as the base property, made against this task's fixed key.
                 */
                override val isTranslated: Boolean
                    get() = cache.getTranslatedState(this) != null

                override fun buildTranslationKey(): String {
                    return immutableTranslationKey
                }

                /**
                 * Also adds the tasklist description supplied by the caller, so the task's request
                 * covers its parent's description text.
                 */
                override fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
                    val elements = super.collectElementsForTranslation(keyPrefix)
                    putElement(elements, TASK_TITLE, source.title, TranslateElement.ContentTypeEnum.PLAIN)
                    putElement(elements, TASK_DESCRIPTION, source.getDescription(), TranslateElement.ContentTypeEnum.PLAIN)
                    putElement(elements, TASKLIST_DESCRIPTION, taskListDescription, TranslateElement.ContentTypeEnum.PLAIN)
                    source.activities?.let { activities ->
                        for ((actIdx, item) in activities.withIndex()) {
                            // Comments are indexed by activity position only, for example
                            // task.activity.comment.0.
                            putElement(elements, "$TASK_ACTIVITY_COMMENT.${actIdx}", item.comment, TranslateElement.ContentTypeEnum.PLAIN)
                        }
                    }
                    return elements
                }
            }
        }

        /**
         * Translate from the walnut content node
         * @param source
         * @return
         */
        fun from(source: ContentNode, context: Context): Translatable {
            // Provider names that the node's attribution string is compared against.
            val amazon = "Amazon"
            val google = "Google"
            val microsoft = "Microsoft"
            // Element prefixes and parentKey come from the node's documentKey, and parentKey falls
            // back to the class-name key when documentKey is null. No fields are added here, so
            // collecting yields an empty map and buildTranslateRequest returns null.
            return object: Translatable(source) {
                /**
                 * Keeps the application-wide context rather than the context that was passed in.
                 */
                private val appContext = context.applicationContext
                // Override the parent translation key to poll the source directly
                override var translationKey: String?
                    get() { return source.documentKey }
                    set(value) { }

                /**
                 * Counts only machine translations. The node must be translated, not
                 * human-translated, and carry a non-empty attribution; a null attribution fails
                 * the '== true' test.
                 */
                override val isTranslated: Boolean
                    get() = source.isTranslated && !source.isHumanTranslated && source.translationAttribution?.isNotEmpty() == true

                /**
                 * For the three named providers, translated_by receives an empty name. Any other
                 * attribution is passed in as is, and a null one becomes 'Unknown'.
                 */
                override fun getAttributionText(): String? {
                    return when (source.translationAttribution) {
                        amazon -> {
                            appContext.getString(R.string.translated_by, "")
                        }
                        google -> {
                            appContext.getString(R.string.translated_by, "")
                        }
                        microsoft -> {
                            appContext.getString(R.string.translated_by, "")
                        }
                        else -> appContext.getString(R.string.translated_by, source.translationAttribution ?:
                            "Unknown")
                    }
                }

                /**
                 * Looks up a drawable named attribution_ plus the lowercased provider, such as
                 * attribution_google. With no attribution the result stays 0.
                 */
                override fun getAttributionImageResId(): Int {
                    val imageName = source.translationAttribution?.lowercase()
                    var imageId = 0
                    imageName?.let { name ->
                        imageId = ResourceUtil.getDrawableId("attribution_${name}", appContext)
                    }
                    return imageId
                }

                /**
                 * Returns null instead of asking the cache, so for this node callers must use the
                 * drawable id.
                 */
                override fun getAttributionImageFile(): File? {
                    return null
                }

            }
        }

        /**
         * Generates an empty Translate object that can be used to call set translated, clear translated, etc on elements
         */
        fun empty(): Translatable {
            // The Any source makes buildKey produce 'Object' as this object's key.
            return object: Translatable(Any()) {
            }
        }
    }

    // The setter does nothing; subclasses may override it.
    protected open var translationKey: String?
        get() = immutableTranslationKey
        set(value) {}

    // translated when the cache holds a translated state for this object
    open val isTranslated: Boolean
        get() = cache.getTranslatedState(this) != null

    /**
     * The base and task versions return the fixed key, which appendNameToPrefix and parentKey both
     * use.
     */
    open fun buildTranslationKey(): String { return immutableTranslationKey }

    /**
     * Fetched from TranslationCache.get() on every access rather than stored.
     */
    val cache: TranslationCache
        get() = TranslationCache.get()

    /**
     * Get the attribution image file from the translation cache.
     */
    open fun getAttributionImageFile(): File? {
        // Attribution lookups use parentKey, so all fields under one object share one attribution.
        return cache.getAttributionFile(parentKey)
    }

    /**
     * Get the attribution image resource id.
     */
    open fun getAttributionImageResId(): Int {
        return cache.getAttributionImageId(parentKey)
    }

    open fun getAttributionText(): String? {
        return cache.getAttributionText(parentKey)
    }

    /**
     * Parent key is the first segment of the translation key, shared by child objects.
     * @return
     */
    val parentKey: String
        get() = translationKey?.split(DELIM_REG_EX)?.firstOrNull() ?: buildTranslationKey()

    /**
     * With the setters shown here, assigning null changes nothing. Clearing reaches only the
     * objects returned by getTranslatableChildren, which is empty unless a subclass overrides it.
     */
    fun clearTranslated(cache: TranslationCache) {
        translationKey = null
        val children = getTranslatableChildren(null)
        for (child in children.values) {
            cache.clearTranslation(child)
        }
    }

    /**
     * Runs collection only for its side effect of assigning translationKey; the collected map is
     * discarded.
     */
    fun setTranslated() {
        collectElementsForTranslation(null)
    }

    /**
     *
     * Any additional objects from the getTranslatableChildren methods will also be collected
     */
    fun buildTranslateRequest(): TranslateRequest? {
        // Generate a map of all the elements required for translation
        val elements = collectElementsForTranslation(null)
        // An empty map yields null instead of a request, so callers must handle objects that have
        // nothing to translate.
        if (elements.isNotEmpty()) {
            // The source language is left as 'AUTO', and the target is the default locale's
            // language code, for example 'de' on a German device.
            return TranslateRequest()
                .from("AUTO")
                .to(Locale.getDefault().language)
                .elements(elements)
        }
        return null
    }

    /**
     * Returns the cached translation of the original when translated, otherwise the original.
     */
    protected fun getTranslatableValue(original: String?): String? {
        // The cache is queried only when isTranslated holds, so untranslated objects return the
        // original unchanged, null included.
        return if (isTranslated) {
            cache.getTranslatableValue(this, original)
        } else {
            original
        }
    }

    /**
     * Returns an empty LinkedHashMap here. Subclasses add children in insertion order through
     * putTranslatableChild or putTranslatableChildren.
     */
    protected open fun getTranslatableChildren(keyPrefix: String?): Map<String, Translatable> {
        return LinkedHashMap()
    }

    /**
     * With an empty prefix, the object's own key stands alone; otherwise the two are joined, so
     * prefix A and key 7=Tasklist give A::7=Tasklist.
     */
    private fun appendNameToPrefix(keyPrefix: String?): String {
        return if (StringUtil.isEmpty(keyPrefix)) {
            buildTranslationKey()
        } else {
            "$keyPrefix${DELIM}${buildTranslationKey()}"
        }
    }

    /**
     * Continuing that example, index 2 gives A::7=Tasklist::2, which keeps same-class siblings in
     * a list apart.
     */
    private fun appendIndexToPrefix(keyPrefix: String?, index: Int): String {
        return "${appendNameToPrefix(keyPrefix)}${DELIM}${index}"
    }

    /**
     * Put the element into the map if the value is not empty or null
     * @param elements
     * @param valueName
     * @param value
     * @param typeEnum
     */
    protected fun putElement(elements: MutableMap<String, TranslateElement>,
                             valueName: String,
                             value: String?,
                             typeEnum: TranslateElement.ContentTypeEnum) {
        // Values that StringUtil.isEmpty rejects produce no element, so a missing title simply
        // leaves its key out.
        if (!StringUtil.isEmpty(value)) {
            // Uses the current translationKey, so a Tasklist with id 7 stores its first task title
            // under 7=Tasklist::task.title.0. A later put with the same name replaces the earlier
            // element.
            val key = "${translationKey}${DELIM}$valueName"
            elements[key] = TranslateElement().text(value).contentType(typeEnum)
        }
    }

    protected fun putTranslatableChild(map: MutableMap<String, Translatable>,
                                       keyPrefix: String?,
                                       child: Translatable?) {
        if (child != null) {
            // The map key is the child's own name appended to the prefix, and it later becomes
            // that child's keyPrefix during collection.
            map[child.appendNameToPrefix(keyPrefix)] = child
        }
    }

    protected fun putTranslatableChildren(map: MutableMap<String, Translatable>,
                                          keyPrefix: String?,
                                          children: List<Translatable>?) {
        if (children != null) {
            for (idx in children.indices) {
                val child = children[idx]
                // Children are keyed by list position. A null list adds nothing.
                map[child.appendIndexToPrefix(keyPrefix, idx)] = child
            }
        }
    }

    /**
     * Sets the translation key and collects the elements of all translatable children
     */
    open fun collectElementsForTranslation(keyPrefix: String?): MutableMap<String, TranslateElement> {
        // Set the translation key field
        translationKey = appendNameToPrefix(keyPrefix)

        val map = HashMap<String, TranslateElement>()
        // Children are looked up with the current translationKey as prefix. Each recursion passes
        // its map key down, so nested keys grow by one segment per level.
        val children = getTranslatableChildren(translationKey)
        for (key in children.keys) {
            val child = children[key]
            if (child != null) {
                val fields = child.collectElementsForTranslation(key)
                // Child elements are merged into one HashMap. A key repeated by a later child
                // overwrites the earlier value.
                map.putAll(fields)
            }
        }
        // Subclass overrides add their own fields to this map after it returns.
        return map
    }
}
