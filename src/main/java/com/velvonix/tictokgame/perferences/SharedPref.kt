package com.velvonix.tictokgame.perferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.data.model.BlockFormatInfoBasedOnGeo
import com.velvonix.tictokgame.data.model.FormatUpdateObject
import com.velvonix.tictokgame.data.model.ShowPermissionObject
import com.velvonix.tictokgame.data.model.ShowPermissionShareMap
import com.velvonix.tictokgame.getGson
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.utils.PermissionHelper
import com.velvonix.tictokgame.view.tooltip.AudioTooltipSharedMap

object SharedPref : BasePref() {
    var permissionObjectCache: HashMap<PermissionHelper.PermissionNameEnum, ShowPermissionObject>? = null
    var audioTooltipViewCounts: HashMap<String, Int>? = null

    /**
     * Declared before the delegated properties on purpose. Each delegate calls
     * getSharedPreferences() while the object initializes, which reads this lazy value, so it must
     * already be set up. The first access to SharedPref therefore needs BaseUI.instance to be
     * available.
     */
    val sharedPrefs: SharedPreferences by lazy {
        BaseUI.instance.getSharedPreferences(
            Key.basePrefName, Context.MODE_PRIVATE
        )
    }

    var isTouchEventEnabled: Boolean by getSharedPreferences().boolean("is_touch_event_enabled", false)
    var isApiEventEnabled: Boolean by getSharedPreferences().boolean("is_api_event_enabled", false)
    var isClickEventEnabled: Boolean by getSharedPreferences().boolean("is_click_event_enabled", false)
    var isViewEventEnabled: Boolean by getSharedPreferences().boolean("is_view_event_enabled", false)
    var isLoyaltyEnabled: Boolean by getSharedPreferences().boolean("is_loyalty_enabled", false)
    /**
     * Reads as null until something is stored, unlike gaId and the ads fields, which default to an
     * empty string.
     */
    var firebaseInstanceId: String? by getSharedPreferences().string(Key.pref_firebase_instance_id_key, null)
    var gaId: String? by getSharedPreferences().string("ga_id", "")
    var adsSeriesId: String? by getSharedPreferences().string("ads_series_id", "")
    var adsNameDeeplinkPath: String? by getSharedPreferences().string("ads_name_deeplink_path", "")
    var adsSeriesIdFromAdjust: String? by getSharedPreferences().string("ads_series_id_from_adjust", "")
    var adsNameDeeplinkPathFromAdjust: String? by getSharedPreferences().string("ads_name_deeplink_path_from_adjust", "")
    var adsDeeplinkFromAdjust: String? by getSharedPreferences().string("ads_deeplink_from_adjust", "")
    var adsDeeplinkFromGoogle: String? by getSharedPreferences().string("ads_deeplink_from_google", "")
    var adsDeeplink: String? by getSharedPreferences().string("ads_deeplink", "")
    var gaIdRegistrationDate: String? by getSharedPreferences().string("ga_id_register_date", "")
    var locationPermissionStatus: Boolean by getSharedPreferences().boolean("location_permission_status", false)
    var contactPermissionStatus: Boolean by getSharedPreferences().boolean("contact_permission_status", false)
    var callLogPermissionStatus: Boolean by getSharedPreferences().boolean("calllog_permission_status", false)
    var isLocationPermanentlyDenied: Boolean by getSharedPreferences().boolean("is_location_permanently_denied", false)
    var isContactPermanentlyDenied: Boolean by getSharedPreferences().boolean("is_contact_permanently_denied", false)
    var isCallLogPermanentlyDenied: Boolean by getSharedPreferences().boolean("is_calllog_permanently_denied", false)
    var isFirstTimeDBHitTimeForHomeConfig: Boolean by getSharedPreferences().boolean("isFirstTimeDBHitTimeForHomeConfig", false)
    /**
     * Counts are kept as strings. Unset reads as "0", so callers parsing them get zero rather than
     * null.
     */
    var referCount: String? by getSharedPreferences().string("refer_count", "0")
    var currentSpinnerStreak: String? by getSharedPreferences().string("current_spinner_streak", "0")
    var geoLocationState: String? by getSharedPreferences().string("geolocation_state", "")
    var avatarId: String? by getSharedPreferences().string("avatar_id", "0")
    var installTime: String? by getSharedPreferences().string("install_time", "")
    var appUpdateTimeInMs: Long by getSharedPreferences().long("app_update_time", 0L)
    var userTimeZone: String? by getSharedPreferences().string("user_time_zone", "")
    var deviceArchType: String? by getSharedPreferences().string("device_arch_type", "")
    var apkArchType: String? by getSharedPreferences().string("apk_arch_type", "")
    var apkHashCode: Int by getSharedPreferences().int("apk_hash_code", 0)
    var isKycNotificationTriggered: Boolean by getSharedPreferences().boolean("KYC_NOTIFICATION_TRIGGERED", false)
    var spinnerStaticAssetsLink: String? by getSharedPreferences().string("spinner_static_assets_link", null)
    var spinnerVariantAssetsLink: String? by getSharedPreferences().string("spinner_variant_assets_link", null)
    var isNudgeMuted: Boolean by getSharedPreferences().boolean("is_nudge_muted", false)
    var timeSpentLimit: Int by getSharedPreferences().int("time_spent_limit", 0)
    var lastTimeSpentLimitToastShownTimestamp: Long by getSharedPreferences().long("last_time_spent_limit_toast_shown_timestamp", 0L)
    var deviceBindingResetState: Boolean by getSharedPreferences().boolean("device_binding_reset_state", false)
    /**
     * Reads as true until written, unlike most flags here, which default to false.
     */
    var fingerPrint: Boolean by getSharedPreferences().boolean("fingerprint_state", true)
    /**
     * Unset reads as -1, which keeps "never stored" apart from a stored 0.
     */
    var cydeNoApkDownloadId: Long by getSharedPreferences().long("cydeno_apk_download_id", -1L)
    var lastSSlIssueTime: Long by getSharedPreferences().long("last_ssl_issue_time", -1L)
    var isLoggedInDuringSSlIssue: Boolean by getSharedPreferences().boolean("was_logged_in_ssl_issue", false)
    var fpRequestorId: String? by getSharedPreferences().string("fp_requestor_id", null)
    var fpRequestId: String? by getSharedPreferences().string("fp_request_id", null)
    var fpTag: String? by getSharedPreferences().string("fp_tag", null)
    var isFpGetRequestIdSuccess: Boolean by getSharedPreferences().boolean("fp_get_request_success", false)
    var isFpSendRequestIdSuccess: Boolean by getSharedPreferences().boolean("fp_send_request_success", false)
    var themeId: Int by getSharedPreferences().int("theme_id", 0)
    var themeStartTime: Long by getSharedPreferences().long("theme_start_time", 0L)
    var themeEndTime: Long by getSharedPreferences().long("theme_end_time", 0L)
    var baaziThemeGradient: List<String>? by getSharedPreferences().list<String>("baazi_theme_gradient", null)
    var currentThemeImpressionCount: Int by getSharedPreferences().int("current_theme_impression_count", 0)
    /**
     * Stored data is looked up by this exact key string, so changing its spelling would leave
     * existing saved values unread.
     */
    var originalThemeImpressionCapacity: Int by getSharedPreferences().int("originial_theme_impression_capacity", 0)
    var themeDuration: Int by getSharedPreferences().int("theme_duration", 0)
    var themeShownTime: Long by getSharedPreferences().long("theme_shown_time", 0L)
    var spinnerTopBarBgThemeGradient: List<String>? by getSharedPreferences().list<String>("spinner_top_bar_bg_theme_gradient", null)
    var spinnerBgThemeGradient: List<String>? by getSharedPreferences().list<String>("spinner_bg_theme_gradient", null)
    var isThemeRailDismissed: Boolean by getSharedPreferences().boolean("theme_rail_dismissed", false)
    var isThemeShownStart: Boolean by getSharedPreferences().boolean("theme_shown_start", false)
    var themeAppIcon: Int by getSharedPreferences().int("theme_app_icon", 0)
    var isUserDataEncrypted: Boolean by getSharedPreferences().boolean("user_encryption", false)
    var isGenFail: Boolean by getSharedPreferences().boolean("key_generation_status", false)
    var showSuperstarAnimation: Boolean by getSharedPreferences().boolean("show_super_star_animation", false)
    var themeBannerButtonDeeplink: String? by getSharedPreferences().string("theme_banner_button_deeplink", null)
    var baaziStatusBarColor: String? by getSharedPreferences().string("status_bas_color", null)
    var baaziThemeTrapeziumBarGradient: List<String>? by getSharedPreferences().list<String>("baazi_theme_trapezium_bar_gradient", null)
    var baazithemeTrapeziumStrokeGradient: List<String>? by getSharedPreferences().list<String>("baazi_theme_trapezium_stroke_gradient", null)
    var baaziThemeBottomBarBackground: List<String>? by getSharedPreferences().list<String>("baazi_theme_bottom_bar_background", null)
    var baaziThemeBottomBarShapeColor: List<String>? by getSharedPreferences().list<String>("baazi_theme_bottom_bar_shape_color", null)
    /**
     * Unset reads as Long.MAX_VALUE, not 0, so any arithmetic that adds to this value can
     * overflow.
     */
    var themeResetDuration: Long by getSharedPreferences().long("theme_reset_duration", Long.MAX_VALUE)
    var isThemeBannerShown: Boolean by getSharedPreferences().boolean("theme_banner_shown", false)
    var oldVersionCode: String? by getSharedPreferences().string("old_version_code", null)
    var isForceRefreshApplicable: Boolean by getSharedPreferences().boolean("is_force_refresh_applicable", false)
    var isForceRefreshDone: Boolean by getSharedPreferences().boolean("is_force_refresh_done", false)
    var appUpdatedTitle: String? by getSharedPreferences().string("app_updated_title", null)
    var appUpdatedText: String? by getSharedPreferences().string("app_updated_text", null)
    var appUpdateNotificationEnable: Boolean by getSharedPreferences().boolean("app_update_notification_enable", false)
    var isHighLocationAccuracy: Boolean by getSharedPreferences().boolean("is_high_location_accuracy", true)
    var agoraConfig: String? by getSharedPreferences().string("agora_user_config", null)

    var isDebugModeEnabled: Boolean by getSharedPreferences().boolean(Key.IS_DEBUG_MODE_ENABLED, false)

    override fun getSharedPreferences(): SharedPreferences {
        return sharedPrefs
    }

    fun getSelectedCountry(): Country? {
        return getObject("select_country", Country::class.java)
    }

    fun setSelectedCountry(country: Country?) {
        saveObject("select_country", country)
    }

    fun setBlockFormatInfo(data: List<BlockFormatInfoBasedOnGeo>?) {
        saveObject("block_format_info", data, false)
    }

    /**
     * A TypeToken is used because a plain class literal loses the List element type to erasure,
     * and Gson would then build generic maps instead of BlockFormatInfoBasedOnGeo items. Returns
     * null when nothing is stored under the key.
     */
    val blockFormatInfo: List<BlockFormatInfoBasedOnGeo>?
        get() = getString("block_format_info")?.let {
            getGson().fromJson<List<BlockFormatInfoBasedOnGeo>>(
                it,
                object : TypeToken<List<BlockFormatInfoBasedOnGeo>>() {}.type)
        }

    fun setFormatUpdateData(data: List<FormatUpdateObject>?) {
        saveObject("format_update_data", data, false)
    }

    /**
     * Same TypeToken pattern as blockFormatInfo, for FormatUpdateObject items.
     */
    val formatUpdateData: List<FormatUpdateObject>?
        get() = getString("format_update_data")?.let {
            getGson().fromJson<List<FormatUpdateObject>>(
                it,
                object : TypeToken<List<FormatUpdateObject>>() {}.type)
        }


    fun setPermissionObjectMap(data: HashMap<PermissionHelper.PermissionNameEnum, ShowPermissionObject>?) {
        // Stored as a ShowPermissionShareMap wrapper, so the stored value must be read back with
        // that class, not as a HashMap.
        saveObject("show_permission_object", ShowPermissionShareMap(data), true)
        permissionObjectCache = data
    }

    /**
     * Only setPermissionObjectMap fills the cache. A read from storage here does not store its
     * result in permissionObjectCache, so until a set happens every call deserializes again and
     * returns a fresh map. Once the cache is filled, the same map instance is handed out. Changes
     * made to it are visible to later calls but are not persisted until the setter runs again.
     */
    fun getPermissionObjectMap(): HashMap<PermissionHelper.PermissionNameEnum, ShowPermissionObject>? {

        if(permissionObjectCache==null) {
            val shareMap =
                getObject("show_permission_object", ShowPermissionShareMap::class.java)
            return shareMap?.getData()
        }else{
            return permissionObjectCache
        }
    }

    fun setAudioTooltipViewCounts(data: HashMap<String, Int>?) {
        // Stored as an AudioTooltipSharedMap wrapper, so the stored value must be read back with
        // that class.
        saveObject("AUDIO_TOOLTIP_VIEW_COUNT", AudioTooltipSharedMap(data), true)
        audioTooltipViewCounts = data
    }

    /**
     * Same caching rules as getPermissionObjectMap. Only the setter fills audioTooltipViewCounts,
     * and a cached map returned here is shared, so edits to it are not saved without calling
     * setAudioTooltipViewCounts.
     */
    fun getAudioTooltipViewCounts(): HashMap<String, Int>? {

        if(audioTooltipViewCounts==null) {
            val shareMap = getObject("AUDIO_TOOLTIP_VIEW_COUNT", AudioTooltipSharedMap::class.java)
            return shareMap?.getData()
        }else{
            return audioTooltipViewCounts
        }
    }

    private val CAMPAIGN_KEYS = arrayOf(
        "app_shortcut_config",
        "refer_received_from",
        "install_campaign_source",
        "campaign_id",
        "campaign",
        "af_c",
        "af_sub1",
        "af_referrer_uid",
        "af_status",
        "af_adset",
        "af_ad",
        "referral_type",
        "ad_source",
        "ad_campaign"
    )

    override fun getCampaignKeys(): Array<String> {
        // Returns the same array each time, so a caller changing its entries changes what later
        // calls return.
        return CAMPAIGN_KEYS
    }

    fun getFetchDataFromDbFirstTime(): Long {
        return getLong("fetchDataFromDbFirstTime")
    }

    fun setFetchDataFromDbFirstTime(time: Long) {
        saveLong("fetchDataFromDbFirstTime", time)
    }


    fun readStringPref(key: String): String? {
        return getString(key)
    }

    fun putStringPref(key: String, identifier: String) {
        saveString(key, identifier)
    }

    fun putLongPref(key: String, value: Long) {
        saveLong(key, value)
    }

    fun readLongPref(key: String): Long {
        return getLong(key)
    }

    val unityStringsFolderLocation: String
        get() = getString("unity_strings_folder_location", "") ?: ""

    fun setUnityStringsFolderLocation(location: String) {
        saveString("unity_strings_folder_location", location)
    }


    val AppLaunchCount: Int
        get() = getInt("app_launch_count", 0)

    /**
     * Reads the count, then writes it back plus one. With 4 stored, the next read of
     * AppLaunchCount returns 5.
     */
    fun incrementAppLaunchCount() {
        setInt("app_launch_count", AppLaunchCount + 1)
    }
}
