/*
 * Sends events, user profiles and the FCM token to CleverTap, and sets up its notification
 * channels. The companion holds the single SDK handle and the cached instance. getOrCreateInstance
 * must run first, because the constructor is what fills cleverTapApi; until then the companion
 * getters return null. logEvent adds an APP_TYPE entry to every event except a fixed set of
 * payment events. setUser builds the full profile on an RxJava io thread.
 */
package com.velvonix.tictokgame.analytics.Analytics

import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import com.clevertap.android.pushtemplates.PushTemplateNotificationHandler
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.analytics.R
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.isMainProcess
import com.cydeno.logger.WLogger
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class CleverTapAnalytics(application: Application) : BaseAnalytics() {

    companion object {
        private var cleverTapApi: CleverTapAPI? = null
        private var instance: CleverTapAnalytics? = null
        private val tag = CleverTapAnalytics::class.java.simpleName
        /**
         * Read once, when the class is first initialized, so BaseUI.instance must already hold the
         * application by then; every later event reuses this value.
         */
        private val appType = BaseUI.instance.application.getString(R.string.appType)

        /**
         * Copies each bundle entry into a new map under the same key, so {"score": 5} becomes a
         * map of "score" to 5; a null bundle gives null and an empty bundle gives an empty map.
         */
        fun bundleToMap(extras: Bundle?): Map<String, Any?>? {

            if (null == extras) {
                return null
            }

            val map = HashMap<String, Any?>()

            for (key in extras.keySet()) {
                map.put(key, extras.get(key))
            }

            return map
        }

        fun getCleverTapId(): String? {
            return cleverTapApi?.getCleverTapID()
        }

        /** The CleverTap object id of this install (its CleverTap id). */
        val objectId: String? get() = getCleverTapId()

        fun getAccountId(): String? {
            return cleverTapApi?.getAccountId()
        }

        /**
         * Returns the cached instance, so the SDK setup in init runs only on the first call.
         */
        fun getOrCreateInstance(app: Application): CleverTapAnalytics {
            return instance ?: CleverTapAnalytics(app).also {
                instance = it
            }
        }
    }


    /**
     * Sets the push-template notification handler and registers the activity lifecycle callback,
     * but only in the main process. It then stores the default instance in the shared handle and
     * creates the channels last.
     */
    init {
        CleverTapAPI.setNotificationHandler(PushTemplateNotificationHandler())
        if (application.applicationContext.isMainProcess()) {
            ActivityLifecycleCallback.register(application)
        }
        cleverTapApi = CleverTapAPI.getDefaultInstance(application)
        createNotificationChannels(application)

    }

    override fun logEvent(eventName: String, bundle: Bundle?) {
        // Payment events are pushed without any properties
        if (eventName == "Add_Cash_Success" || eventName == "Add_Cash_Paytm_Success" || eventName == "Add_Cash_PayTm_Gateway_Success" || eventName == "create_order_response" || eventName == "PG_SDK_initialised" || eventName == "initiate_transaction_response") {
            cleverTapApi!!.pushEvent(eventName)
        }else {
            // For all other events, APP_TYPE is added to the caller's own bundle, or to a new one
            // when the bundle is null, before conversion; a bundle passed in keeps that entry
            // afterwards.
            val map = bundle ?: Bundle()
            map.putString("APP_TYPE", appType)
            cleverTapApi!!.pushEvent(eventName, bundleToMap(map))
        }
    }

    override fun setFirebaseInstanceId(firebaseInstanceId: String) {
        cleverTapApi!!.pushFcmRegistrationId(firebaseInstanceId, true)
    }

    /**
     * Does nothing when there is no SDK handle. Otherwise it builds and pushes the profile on the
     * io scheduler, and both subscriber callbacks are empty, so completion and errors are not
     * reported.
     */
    override fun setUser(user: User) {
        cleverTapApi?.let { clevertapApiNonNull ->
            Completable.fromAction {
                pushUserData(user, clevertapApiNonNull)
            }.subscribeOn(Schedulers.io())
                .subscribe({

                }, {

                })

        }
    }

    /**
     * Pushes a profile map with one entry; a null name or value goes into the map as given.
     */
    override fun setUserProperty(name: String?, value: String?) {
        val hashMap = HashMap<String?, Any?>().apply { put(name, value) }
        WLogger.forest.tag(tag).logDebug {
            "user property pushed in clevertap is $name and it's value is $value"
        }
        cleverTapApi?.pushProfile(hashMap)
    }

    override fun getVendorCategory() = VendorCategory.PAID
    /**
     * Creates two channel groups. "Default_Notification" holds General plus four game channels,
     * each of those four with its own sound file. "Message_Notification_Group" holds Messages.
     */
    private fun createNotificationChannels(application: Application) {
        CleverTapAPI.createNotificationChannelGroup(application, "Default_Notification", "GeneralGroup")

        CleverTapAPI.createNotificationChannel(application, "General", "General",
            "Promo messages", NotificationManager.IMPORTANCE_DEFAULT,
            "Default_Notification", true
        )

        CleverTapAPI.createNotificationChannel(
            application,
            "BoardGameNotification",
            "BoardGameNotification",
            "Promo messages for Board Games",
            NotificationManager.IMPORTANCE_DEFAULT,
            "Default_Notification",
            true,
            "board_game_notification.mp3"
        )

        CleverTapAPI.createNotificationChannel(
            application,
            "CardGameNotification",
            "CardGameNotification",
            "Promo messages for Card Games",
            NotificationManager.IMPORTANCE_DEFAULT,
            "Default_Notification",
            true,
            "card_game_notification.mp3"
        )
        CleverTapAPI.createNotificationChannel(
            application,
            "FantasyGameNotification",
            "FantasyGameNotification",
            "Promo messages for Fantasy Games",
            NotificationManager.IMPORTANCE_DEFAULT,
            "Default_Notification",
            true,
            "fantasy_game_notification.mp3"
        )
        CleverTapAPI.createNotificationChannel(
            application,
            "WorldWarNotification",
            "WorldWarNotification",
            "Promo messages for World War",
            NotificationManager.IMPORTANCE_DEFAULT,
            "Default_Notification",
            true,
            "world_war_notification.mp3"
        )
        CleverTapAPI.createNotificationChannelGroup(
            application,
            "Message_Notification_Group",
            "MessagesGroup"
        )

        CleverTapAPI.createNotificationChannel(
            application,
            "Messages",
            "Messages",
            "New Messages Channel",
            NotificationManager.IMPORTANCE_DEFAULT,
            "Message_Notification_Group",
            true
        )
    }

    /**
     * Copies user fields and SharedPref values into one profile map and pushes it; keys are sent
     * exactly as written here, and values may be null.
     */
    private fun pushUserData(user: User, it: CleverTapAPI) {
        val hashMap = HashMap<String, Any?>()
        hashMap["Name"] = user.name
        hashMap["Identity"] = user.nickname
        // Email is added only when it is not null or blank. Phone is added only when the mobile
        // number is not blank, and it is built as the currency value followed by the number.
        if (!user.email.isNullOrBlank())
            hashMap["Email"] = user.email
        if (user.mobileNumber.isNotBlank())
            hashMap["Phone"] = "${user.currency}${user.mobileNumber}"
        hashMap["Photo"] = user.promoCode
        hashMap["language"] = user.countryCode
        hashMap["ga_id"] = SharedPref.instance.gaId
        hashMap["ga_id_register_date"] = SharedPref.instance.gaIdRegisterDate
        hashMap["is_registered_as_superstar"] = user.isKycDone
        hashMap["location_permission_status"] =
            SharedPref.instance.isLocationPermissionStatus
        hashMap["contact_permission_status"] = SharedPref.instance.isContactPermissionStatus
        hashMap["calllog_permission_status"] = SharedPref.instance.isCallLogPermissionStatus
        hashMap["is_fb_linked"] = user.displayName
        hashMap["loyalty_tier"] = user.gamesWon
        hashMap["kyc_status"] = user.timeZone
        hashMap["refer_count"] = SharedPref.instance.referCount
        hashMap["current_spinner_streak"] = SharedPref.instance.currentSpinnerStreak
        hashMap["install_time"] = SharedPref.instance.installTime
        it.pushProfile(hashMap)
        // The map is logged at debug level after the push.
        WLogger.forest.tag(tag).logDebug {
            "user data sent to clevertap is $hashMap"
        }
    }
}
