package com.lornenex.communicator.service.analytics

import android.app.Application
import android.os.Build

import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.domain.user.User
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.core.utility.SingletonHolder

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.Interceptor

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Records the app's analytics: custom and system events, breadcrumbs and handled errors.
 *
 * Every event carries the session id, the device attributes and the current user attributes, and
 * is posted through [EventsApi]. Events recorded while the legal agreement is still pending are
 * held in memory (at most [MAX_PENDING]) and sent once [onPrivacyAccepted] is called. Sending runs
 * on the IO pool; a failed send is logged and dropped, so recording never throws to the caller.
 */
class AnalyticsManager private constructor(builder: Builder) {

    private val appContext = builder.app.applicationContext
    private val api = builder.api
    private val appConfig = builder.appConfig

    /**
     * One id per process, so every event of a run can be grouped.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    private val userAttributes = ConcurrentHashMap<String, Any>()

    /**
     * The latest breadcrumbs, oldest first. They travel with every recorded error.
     */
    private val breadcrumbs = ArrayDeque<String>()

    private val pending = ArrayDeque<Map<String, Any?>>()

    fun getSessionId(): String = sessionId

    /**
     * Called once the Application is created: records the start of the session.
     */
    fun onApplicationCreate() {
        recordSystemEvent(hashMapOf("message" to "ApplicationCreate"))
    }

    /**
     * Called when the user agrees to the legal documents; events held until then are sent.
     */
    fun onPrivacyAccepted() {
        val held = synchronized(pending) {
            val copy = pending.toList()
            pending.clear()
            copy
        }
        if (held.isNotEmpty()) {
            send(held)
        }
    }

    /**
     * Replaces the user attributes sent with every event. Only ids are kept, no personal data.
     */
    fun setUserAttributes(user: User) {
        userAttributes.clear()
        user.id?.let { userAttributes[ATTR_USER_ID] = it }
        user.tenantId?.let { userAttributes[ATTR_TENANT_ID] = it }
        user.agency?.let { userAttributes[ATTR_AGENCY] = it }
    }

    fun recordEvent(eventType: String, attributes: Map<String, Any?>) {
        record(eventType, attributes)
    }

    fun recordSystemEvent(attributes: Map<String, Any?>) {
        record(SYSTEM_EVENT_TYPE, attributes)
    }

    /**
     * Like [recordSystemEvent], but the send is tied to the caller: it runs on the caller's
     * scheduler and is disposed with the caller's [disposables]. While the legal agreement is
     * pending, the event is held like any other.
     */
    fun postSystemEvent(
        attributes: Map<String, Any?>,
        disposables: CompositeDisposable,
        scheduler: RxScheduler
    ) {
        val event = buildEvent(SYSTEM_EVENT_TYPE, attributes)
        if (!isCollectionPermitted()) {
            hold(event)
            return
        }
        try {
            disposables.add(
                api.postEvents(ACCOUNT_ID, listOf(event))
                    .compose(scheduler.completableIo())
                    .subscribe(
                        { logger.d("postSystemEvent sent") },
                        { e -> logger.d("postSystemEvent failed: ${e.message}") }
                    )
            )
        } catch (e: Exception) {
            logger.w("postSystemEvent error", e)
        }
    }

    fun recordBreadcrumb(name: String, attributes: Map<String, Any?>? = null) {
        synchronized(breadcrumbs) {
            breadcrumbs.addLast(name)
            while (breadcrumbs.size > MAX_BREADCRUMBS) {
                breadcrumbs.removeFirst()
            }
        }
        record(BREADCRUMB_EVENT_TYPE, (attributes ?: emptyMap()) + (ATTR_NAME to name))
    }

    /**
     * Logs the error and records it with its class, message, the first stack frame and the latest
     * breadcrumbs.
     */
    fun recordError(
        tag: String,
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>? = null
    ) {
        AppLogger(tag, AppLogger.logLevel).w(message, throwable)
        val trail = synchronized(breadcrumbs) { breadcrumbs.joinToString(" > ") }
        val errorAttributes = HashMap<String, Any?>()
        attributes?.let { errorAttributes.putAll(it) }
        errorAttributes[ATTR_TAG] = tag
        errorAttributes[ATTR_MESSAGE] = message
        errorAttributes[ATTR_BREADCRUMBS] = trail
        throwable?.let { error ->
            errorAttributes[ATTR_EXCEPTION] = error.javaClass.name
            errorAttributes[ATTR_EXCEPTION_MESSAGE] = error.message
            errorAttributes[ATTR_EXCEPTION_LOCATION] = error.stackTrace.firstOrNull()?.toString()
        }
        record(ERROR_EVENT_TYPE, errorAttributes)
    }

    private fun record(eventType: String, attributes: Map<String, Any?>) {
        try {
            val event = buildEvent(eventType, attributes)
            if (isCollectionPermitted()) {
                send(listOf(event))
            } else {
                hold(event)
            }
        } catch (e: Exception) {
            logger.w("record error: eventType=$eventType", e)
        }
    }

    private fun buildEvent(eventType: String, attributes: Map<String, Any?>): Map<String, Any?> {
        val event = HashMap<String, Any?>()
        // Device and user values come first so that an event's own attributes win on a clash.
        event[ATTR_SESSION_ID] = sessionId
        event[ATTR_PLATFORM] = PLATFORM
        event[ATTR_OS_VERSION] = Build.VERSION.RELEASE
        event[ATTR_DEVICE] = "${Build.MANUFACTURER} ${Build.MODEL}"
        event[ATTR_PACKAGE] = appContext.packageName
        event.putAll(userAttributes)
        event.putAll(attributes.mapValues { toJsonValue(it.value) })
        event[ATTR_EVENT_TYPE] = eventType
        event[ATTR_TIMESTAMP] = System.currentTimeMillis()
        return event
    }

    /**
     * Numbers, booleans and strings travel as they are; anything else as its text.
     */
    private fun toJsonValue(value: Any?): Any? = when (value) {
        null, is Number, is Boolean, is String -> value
        else -> value.toString()
    }

    /**
     * Collection waits for the legal agreement where the build shows legal documents.
     */
    private fun isCollectionPermitted(): Boolean = !appConfig.shouldPromptLegal()

    private fun hold(event: Map<String, Any?>) {
        synchronized(pending) {
            pending.addLast(event)
            while (pending.size > MAX_PENDING) {
                pending.removeFirst()
            }
        }
    }

    private fun send(events: List<Map<String, Any?>>) {
        try {
            api.postEvents(ACCOUNT_ID, events)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { logger.d("sent ${events.size} event(s)") },
                    { e -> logger.d("send failed: ${e.message}") }
                )
        } catch (e: Exception) {
            logger.w("send error", e)
        }
    }

    /**
     * The event insert endpoint of the analytics collector. The body is a JSON array of events,
     * each naming its type in "eventType".
     */
    interface EventsApi {
        @POST("v1/accounts/{accountId}/events")
        fun postEvents(
            @Path("accountId") accountId: String,
            @Body events: @JvmSuppressWildcards List<Map<String, Any?>>
        ): Completable
    }

    class Builder(
        val app: Application,
        val api: EventsApi,
        val prefManager: SharedPrefManager,
        val appConfig: AppConfig
    )

    companion object : SingletonHolder<AnalyticsManager, Builder>(::AnalyticsManager) {
        private val logger = AppLogger.get(AnalyticsManager::class.java)

        /**
         * The collector account and its insert key are deployment settings; this tree carries
         * none, so both are empty and the collector refuses the events.
         */
        private const val ACCOUNT_ID = ""
        private const val INSERT_KEY = ""

        private const val HEADER_INSERT_KEY = "X-Insert-Key"

        const val SYSTEM_EVENT_TYPE = "AndroidEvent"
        const val BREADCRUMB_EVENT_TYPE = "MobileBreadcrumb"
        const val ERROR_EVENT_TYPE = "MobileHandledException"

        private const val PLATFORM = "android"
        private const val MAX_BREADCRUMBS = 20
        private const val MAX_PENDING = 100

        private const val ATTR_EVENT_TYPE = "eventType"
        private const val ATTR_TIMESTAMP = "timestamp"
        private const val ATTR_SESSION_ID = "sessionId"
        private const val ATTR_PLATFORM = "platform"
        private const val ATTR_OS_VERSION = "osVersion"
        private const val ATTR_DEVICE = "device"
        private const val ATTR_PACKAGE = "package"
        private const val ATTR_USER_ID = "userId"
        private const val ATTR_TENANT_ID = "tenantId"
        private const val ATTR_AGENCY = "agency"
        private const val ATTR_NAME = "name"
        private const val ATTR_TAG = "tag"
        private const val ATTR_MESSAGE = "message"
        private const val ATTR_BREADCRUMBS = "breadcrumbs"
        private const val ATTR_EXCEPTION = "exception"
        private const val ATTR_EXCEPTION_MESSAGE = "exceptionMessage"
        private const val ATTR_EXCEPTION_LOCATION = "exceptionLocation"

        /**
         * Adds the insert key header to every request of the events client, when a key is set.
         */
        val keyInterceptor = Interceptor { chain ->
            val request = chain.request()
            if (INSERT_KEY.isEmpty()) {
                chain.proceed(request)
            } else {
                chain.proceed(request.newBuilder().header(HEADER_INSERT_KEY, INSERT_KEY).build())
            }
        }

        /**
         * The first call creates the shared manager; later calls return it and ignore their
         * arguments.
         */
        fun get(
            app: Application,
            api: EventsApi,
            prefManager: SharedPrefManager,
            appConfig: AppConfig
        ): AnalyticsManager = getInstance(Builder(app, api, prefManager, appConfig))
    }
}
