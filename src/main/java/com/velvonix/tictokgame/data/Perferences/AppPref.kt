package com.velvonix.tictokgame.data.Perferences

import android.content.Context
import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.BasePref
import com.velvonix.tictokgame.perferences.createPreference
import com.velvonix.tictokgame.perferences.createPreferenceWithDefault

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
}
