package com.velvonix.tictokgame.analytics.Analytics

import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.analytics.Analytics.repository.AnalyticsRepository
import com.velvonix.tictokgame.data.model.AnalyticsEventsModel
import com.velvonix.tictokgame.perferences.AppInitPref
import com.cydeno.logger.WLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's analytics facade. It fans each event out to the vendor trackers (Google and Cydeno
 * always; CleverTap, Adjust and Facebook only for events that the server's event list assigns to
 * their category).
 */
object Analytics {

    val instance get() = this

    internal const val TAG = "Analytics"

    /** The vendor trackers, filled once by [initialize] (or on the first event). */
    val mTracker: MutableList<BaseAnalytics> = CopyOnWriteArrayList()

    /** The user's cohort, as sent by the clickstream events API. */
    var cohort: String = ""

    val repository: AnalyticsRepository by lazy { AnalyticsRepository() }

    /** Adjust event tokens by event name; an event without a token is not sent to Adjust. */
    val adjustEventTokens: HashMap<String, String> = HashMap()

    @Volatile
    private var eventsModel: AnalyticsEventsModel? = null

    /** Category ids by event name, from [eventsModel]. */
    @Volatile
    private var eventCategories: Map<String, List<Int>> = emptyMap()

    @Volatile
    private var initialized = false

    /** Set once [mTracker] has been filled; events logged before then wait in [pendingEvents]. */
    @Volatile
    private var trackersReady = false

    private val pendingEvents = ArrayList<() -> Unit>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Builds the trackers once: through coroutines when AppInitPref allows it, else in place.
     */
    fun initialize() {
        if (initialized) return
        synchronized(this) {
            if (initialized) return
            initialized = true
        }
        if (AppInitPref.instance.isCoroutineAnalyticsEnabled) {
            scope.launch {
                try {
                    val trackers = loadAnalyticsList()
                    mTracker.addAll(trackers)
                } finally {
                    flushPendingEvents()
                }
            }
        } else {
            try {
                val trackers = arrayListOf<BaseAnalytics>()
                populateAnalytics(trackers)
                mTracker.addAll(trackers)
            } finally {
                flushPendingEvents()
            }
        }
    }

    private fun flushPendingEvents() {
        val queued = synchronized(pendingEvents) {
            trackersReady = true
            pendingEvents.toList().also { pendingEvents.clear() }
        }
        queued.forEach { it() }
    }

    private fun ensureInitialized() {
        if (!initialized && Network.isApplicationInitialized()) {
            try {
                initialize()
            } catch (e: Exception) {
                WLogger.forest.tag(TAG).logErrorMessage { "initialize failed: ${e.message}" }
            }
        }
    }

    suspend fun analyticsOne(): BaseAnalytics = createGoogleAnalytics()

    suspend fun analyticsTwo(): BaseAnalytics = createCydenoAnalytics()

    suspend fun analyticsThree(): BaseAnalytics = createCleverTapAnalytics()

    suspend fun analyticsFour(): BaseAnalytics = createFacebookAnalytics()

    /** Fills [list] with the trackers on the calling thread. */
    fun populateAnalytics(list: ArrayList<BaseAnalytics>) {
        list.add(createGoogleAnalytics())
        list.add(createCydenoAnalytics())
        list.add(createCleverTapAnalytics())
        list.add(createFacebookAnalytics())
        if (isMainProcessSafe()) {
            list.add(AdjustAnalytics.initialize(Network.instance.application))
        }
    }

    private fun isMainProcessSafe(): Boolean = try {
        com.velvonix.tictokgame.utils.isMainProcess(Network.instance.application)
    } catch (e: Exception) {
        false
    }

    /** Fetches the event-to-vendor mapping (API first, then the local copy). */
    fun fetchAnalyticsEventsList() {
        CoroutineScope(Dispatchers.IO).launch {
            getAnalyticsEventsList()
        }
    }

    fun applyEventsModelTo(model: AnalyticsEventsModel) {
        eventsModel = model
        cohort = model.userCohort
        eventCategories = model.events.orEmpty().associate { it.name to it.categories }
    }

    fun logEvent(eventName: String, bundle: Bundle? = null) {
        ensureInitialized()
        if (initialized && !trackersReady) {
            synchronized(pendingEvents) {
                if (!trackersReady) {
                    pendingEvents.add { logEvent(eventName, bundle) }
                    return
                }
            }
        }
        val model = eventsModel
        val categories = eventCategories[eventName].orEmpty()
        mTracker.forEach { tracker ->
            try {
                when (tracker.getVendorCategory()) {
                    VendorCategory.FREE -> {
                        WLogger.forest.tag(TAG).logVerboseMessage(AnalyticsLogEvent6Free(tracker, eventName, bundle))
                        tracker.logEvent(eventName, bundle)
                    }
                    VendorCategory.PAID -> if (model?.vendorCategories?.paid?.let { it in categories } == true) {
                        WLogger.forest.tag(TAG).logVerboseMessage(AnalyticsLogEvent52Paid(tracker, eventName, bundle))
                        tracker.logEvent(eventName, bundle)
                    }
                    VendorCategory.MARKET -> if (model?.vendorCategories?.marketing?.let { it in categories } == true) {
                        WLogger.forest.tag(TAG).logVerboseMessage(AnalyticsLogEvent51Marketing(tracker, eventName, bundle))
                        tracker.logEvent(eventName, bundle)
                    }
                    VendorCategory.FACEBOOK -> if (model?.vendorCategories?.facebook?.let { it in categories } == true) {
                        WLogger.forest.tag(TAG).logVerboseMessage(AnalyticsLogEvent3Facebook(tracker, eventName, bundle))
                        tracker.logEvent(eventName, bundle)
                    }
                }
            } catch (e: Exception) {
                WLogger.forest.tag(TAG).logErrorMessage { "logEvent $eventName failed: ${e.message}" }
            }
        }
        if (model == null) {
            WLogger.forest.tag(TAG).logVerboseMessage(AnalyticsLogEvent2NoResponse)
        }
        WLogger.forest.tag(TAG).logVerboseMessage(AnalyticsLogEvent1Message(eventName, bundle))
    }

    /**
     * Logs an event that another process (a game's service) sent over; fromRemote marks it as
     * such. It goes to the same trackers under the same categories as the app's own events.
     */
    fun logEvent(eventName: String, bundle: Bundle?, fromRemote: Boolean) {
        if (fromRemote) WLogger.forest.tag(TAG).logVerboseMessage { "remote event $eventName" }
        logEvent(eventName, bundle)
    }

    fun trackEvent(eventName: String, bundle: Bundle? = null) = logEvent(eventName, bundle)

    fun sendEvent(eventName: String, bundle: Bundle? = null) = logEvent(eventName, bundle)

    fun logUserProperty(name: String?, value: String?) {
        ensureInitialized()
        mTracker.forEach { it.setUserProperty(name, value) }
    }

    fun setExperimentProperty(name: String?, variant: String?) = logUserProperty(name, variant)

    fun setFirebaseInstanceId(firebaseInstanceId: String) {
        ensureInitialized()
        WLogger.forest.tag(TAG).logVerboseMessage(FirebaseInstanceIdMessage(firebaseInstanceId))
        mTracker.forEach { tracker ->
            try {
                tracker.setFirebaseInstanceId(firebaseInstanceId)
            } catch (e: Exception) {
                WLogger.forest.tag(TAG).logErrorMessage { "setFirebaseInstanceId failed: ${e.message}" }
            }
        }
    }

    /** Hands the FCM token to CleverTap, which sends its push campaigns through it. */
    fun setPushToken(token: String) {
        if (!Network.isApplicationInitialized()) return
        CleverTapAPI.getDefaultInstance(Network.instance.application)?.pushFcmRegistrationId(token, true)
    }
}
