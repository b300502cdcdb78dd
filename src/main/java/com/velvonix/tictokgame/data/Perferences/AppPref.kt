package com.velvonix.tictokgame.data.Perferences

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.createPreference
import com.velvonix.tictokgame.perferences.createPreferenceWithDefault
import com.velvonix.tictokgame.user.User
import kotlinx.serialization.json.JsonObject

object AppPref : BasePref() {

    /**
     * This runs on first access to AppPref, so BaseUI.instance must already be available by then.
     */
    private val preferences = BaseUI.instance.application.getSharedPreferences(com.velvonix.tictokgame.perferences.Key.userDataPrefName, Context.MODE_PRIVATE)

    override val sharedPreferences: SharedPreferences
        get() = preferences

    fun setUpdateDialogVersion(appVersionCode: Int) {
        saveInt("update_dialog_version", appVersionCode)
    }

    fun getUpdateDialogVersion() = getInt("update_dialog_version", 0)

    fun setApkVersion(transferId: Int, versionCode: Int?) {
        // A null versionCode throws here before anything is written, so callers must pass a
        // non-null value.
        saveInt("apk:$transferId", versionCode!!)
    }

    /**
     * Each transfer has its own key, e.g. transferId 7 maps to "apk:7". Returns 0 when nothing is
     * stored for that id.
     */
    fun getApkVersion(transferId: Int) = getInt("apk:$transferId", 0)

    var termsAndPrivacyVersion: Int by sharedPreferences.createPreferenceWithDefault("terms_and_privacy_ver", 0, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

    fun isAutoDeleteAssets(): Boolean {
        return getBoolean("auto_delete_assets", true)
    }

    fun setAutoDeleteAssets(flag: Boolean) {
        saveBoolean("auto_delete_assets", flag)
    }

    fun setPatchTransferId(id: Int, transferId: Int?) {
        // A null transferId throws here before anything is written, so callers must pass a
        // non-null value.
        saveInt("patch_transfer_id$id", transferId!!)
    }

    /**
     * The id is appended with no separator, e.g. id 3 maps to "patch_transfer_id3".
     */
    fun getPatchTransferId(id: Int) = getInt("patch_transfer_id$id", 0)

    /**
     * Only ever sets true; nothing in this object clears the flag.
     */
    fun setReferralApplied() {
        saveBoolean("is_referral_applied", true)
    }

    var promoApiFetchTime: Long by sharedPreferences.createPreferenceWithDefault("promo_api_fetch_time", 0L, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

    /** Set when a new remote config is due: the next start fetches it without the minimum interval. */
    var isRemoteConfigRefreshDue: Boolean by sharedPreferences.createPreferenceWithDefault("remote_config_refresh_due", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    fun shouldResetFetchInterval(): Boolean = isRemoteConfigRefreshDue

    fun setConfigFetched(refreshDue: Boolean) {
        isRemoteConfigRefreshDue = refreshDue
    }

    var isRemoteConfigStale: Boolean by sharedPreferences.createPreferenceWithDefault("is_remote_config_stale", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    var isTouchEventEnabled: Boolean by sharedPreferences.createPreferenceWithDefault("is_touch_event_enabled", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    var isClickEventEnabled: Boolean by sharedPreferences.createPreferenceWithDefault("is_click_event_enabled", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    var appSoEngineUrl: String? by sharedPreferences.createPreference("app_so_engine_url", "", SharedPreferences::getString, SharedPreferences.Editor::putString)

    var isApiEventEnabled: Boolean by sharedPreferences.createPreferenceWithDefault("is_api_event_enabled", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    fun setCallSupportEnabled(enable: Boolean) {
        saveBoolean("is_call_support_enabled", enable)
    }

    /**
     * Shares its key with setSocialDeepLink, and returns "" when nothing is set.
     */
    fun getSocialDeepLink() = getString("get_social_deep_link", "")

    fun setSocialDeepLink(deepLink: String?) {
        saveString("get_social_deep_link", deepLink)
    }

    var lastContactFetchTime: Long by sharedPreferences.createPreferenceWithDefault("last_local_contact_fetch_time", 0L, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

    var shouldSendNewUserFlagToHomeConfig: Boolean by sharedPreferences.createPreferenceWithDefault("new_user_flag_for_home_config", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    fun getHomeConfigCount() = getInt("home_config_count", 0)

    fun incrementHomeConfigCount() {
        // Reads then writes, so the first call stores 1 (0 + 1).
        saveInt("home_config_count", getHomeConfigCount() + 1)
    }

    var isFirstFirebaseIdSendToServer:Boolean by sharedPreferences.createPreferenceWithDefault(Key.firstFirebaseIdSentKey, false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    var groupTournamentToken: String? by sharedPreferences.createPreference("group_tournament_token", null, SharedPreferences::getString, SharedPreferences.Editor::putString)

    var fantasyToken: String? by sharedPreferences.createPreference("fantasy_token", null, SharedPreferences::getString, SharedPreferences.Editor::putString)

    var isKycNotificationTriggered:Boolean by sharedPreferences.createPreferenceWithDefault("KYC_NOTIFICATION_TRIGGERED", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    /**
     * The key strings are what is stored on disk, so renaming one orphans the existing values.
     */
    var deferredDeepLink: String? by sharedPreferences.createPreference("defered_deep_link", "", SharedPreferences::getString, SharedPreferences.Editor::putString)

    var isSMSLocalBackupCompleted: Boolean by sharedPreferences.createPreferenceWithDefault("sms_local_backup_completed",false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)
    /** The home-config version last applied. */
    fun setConfigVersion(version: Int) {
        saveInt("home_config_version", version)
    }

    fun getConfigVersion(): Int = getInt("home_config_version", 0)

    /** A deep link kept for when the home screen can open it; "" when none. */
    var pendingDeepLink: String? by sharedPreferences.createPreference("pending_deep_link", "", SharedPreferences::getString, SharedPreferences.Editor::putString)

    /** The game engine url: the one the home config sends (stored under appSoEngineUrl). */
    val soEngineUrl: String? get() = appSoEngineUrl

    fun setSoEngineUrl(url: String?) {
        appSoEngineUrl = url
    }

    private var chatRoomEnabledFlag: Boolean by sharedPreferences.createPreferenceWithDefault("is_chat_room_enabled", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    /** Whether the chat room is on (home config). */
    fun isChatRoomEnabled(): Boolean = chatRoomEnabledFlag

    fun setChatRoomEnabled(enabled: Boolean) {
        chatRoomEnabledFlag = enabled
    }

    private var cdnBaseUrlValue: String? by sharedPreferences.createPreference("cdn_base_url", null, SharedPreferences::getString, SharedPreferences.Editor::putString)

    /** The CDN the app's remote assets come from (home config). */
    fun getCdnBaseUrl(): String? = cdnBaseUrlValue

    fun setCdnBaseUrl(url: String?) {
        cdnBaseUrlValue = url
    }

    /** The support settings of the home config, kept as their JSON. */
    fun setSupportConfig(config: JsonObject?) {
        saveString("support_config", config?.toString())
    }

    fun getSupportConfig(): String? = getString("support_config")

    /** Whether the KYC step was triggered and still waits to be shown on home. */
    var isKycTriggered: Boolean by sharedPreferences.createPreferenceWithDefault("is_kyc_triggered", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    /** The terms-and-privacy version the user accepted; 0 until the first home config. */
    var acceptedTncVersion: Int by sharedPreferences.createPreferenceWithDefault("accepted_tnc_version", 0, SharedPreferences::getInt, SharedPreferences.Editor::putInt)

    var isHomeLoaded: Boolean by sharedPreferences.createPreferenceWithDefault("is_home_loaded", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    /** Marks that the home screen has loaded its config once. */
    fun markHomeLoaded() {
        isHomeLoaded = true
    }

    /** Whether a user is signed in: the login flag the user settings keep. */
    val isLoggedIn: Boolean get() = User.defaultUser.isLoggedIn()

    /** Whether the remote config is stale and is fetched again (isRemoteConfigStale). */
    var remoteConfigStale: Boolean
        @JvmName("getRemoteConfigStaleFlag")
        get() = isRemoteConfigStale
        @JvmName("setRemoteConfigStaleFlag")
        set(value) {
            isRemoteConfigStale = value
        }

    /** Marks whether a KYC push arrived (isKycNotificationTriggered). */
    fun onKycNotificationTriggered(triggered: Boolean) {
        isKycNotificationTriggered = triggered
    }

    /** Whether the user's KYC is done (as the token update answer says). */
    private var kycDoneFlag: Boolean by sharedPreferences.createPreferenceWithDefault("is_kyc_done", false, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    fun isKycDone(): Boolean = kycDoneFlag

    fun setKycDone(done: Boolean) {
        kycDoneFlag = done
    }

    /** The push (FCM) token last sent to the server. */
    var fcmToken: String? by sharedPreferences.createPreference("fcm_token", null, SharedPreferences::getString, SharedPreferences.Editor::putString)

    /** Clears every value of these preferences. */
    fun clearData() {
        clearAll()
    }
}
