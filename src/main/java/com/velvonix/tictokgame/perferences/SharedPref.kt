/*
 * Keeps the app's persisted settings as one singleton backed by a single private SharedPreferences
 * file. Most values are delegated properties, each bound to one string key with a default, so
 * reading or assigning the property goes through that file. Many members only give a second name
 * or a function form to a value that is already stored, and @JvmName renames the generated JVM
 * methods where two such forms would otherwise share a JVM name. Structured values are stored as
 * JSON text through Gson or kotlinx.serialization. The permission and audio-tooltip maps also keep
 * an in-memory copy once their setter has run.
 */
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

/**
 * Kotlin creates the object once, on first access, and sets up every property initializer and
 * delegate in declaration order at that time.
 */
object SharedPref : BasePref() {

    /** Callers reach the object as SharedPref.instance as well. */
    val instance: SharedPref get() = this
    /**
     * Only setPermissionObjectMap assigns this field; the getter never does. While it is non-null,
     * reads skip storage entirely, and because it is a public var, code elsewhere can replace it
     * without touching the stored copy.
     */
    var permissionObjectCache: HashMap<PermissionHelper.PermissionNameEnum, ShowPermissionObject>? = null
    /**
     * Public and mutable like permissionObjectCache, so assigning it directly changes what
     * getAudioTooltipViewCounts returns while the stored map stays as it was.
     */
    var audioTooltipViewCountsCache: HashMap<String, Int>? = null

    /**
     * Declared before the delegated properties on purpose. Each delegate calls
     * sharedPreferences while the object initializes, which reads this lazy value, so it must
     * already be set up. The first access to SharedPref therefore needs BaseUI.instance to be
     * available.
     */
    val sharedPrefs: SharedPreferences by lazy {
        // MODE_PRIVATE limits the file to this app. Every delegated key below lives in this one
        // file, named by Key.basePrefName.
        BaseUI.instance.application.getSharedPreferences(
            Key.basePrefName, Context.MODE_PRIVATE
        )
    }

    /**
     * Each delegate binds the property to its key string, and the second argument is the default
     * handed to the BasePref delegate builder. Renaming a key string reads a different entry, so
     * values saved under the old key would no longer be seen.
     */
    var isTouchEventEnabled: Boolean by sharedPreferences.boolean("is_touch_event_enabled", false)
    var isApiEventEnabled: Boolean by sharedPreferences.boolean("is_api_event_enabled", false)
    var isClickEventEnabled: Boolean by sharedPreferences.boolean("is_click_event_enabled", false)
    var isViewEventEnabled: Boolean by sharedPreferences.boolean("is_view_event_enabled", false)
    var isLoyaltyEnabled: Boolean by sharedPreferences.boolean("is_loyalty_enabled", false)
    /**
     * The default here is null, while gaId and the ads keys below use a blank default, so callers
     * must handle null for an unset instance id.
     */
    var firebaseInstanceId: String? by sharedPreferences.string(Key.firebaseInstanceIdPrefKey, null)
    var gaId: String? by sharedPreferences.string("ga_id", "")
    var adsSeriesId: String? by sharedPreferences.string("ads_series_id", "")
    var adsNameDeeplinkPath: String? by sharedPreferences.string("ads_name_deeplink_path", "")
    var adsSeriesIdFromAdjust: String? by sharedPreferences.string("ads_series_id_from_adjust", "")
    var adsNameDeeplinkPathFromAdjust: String? by sharedPreferences.string("ads_name_deeplink_path_from_adjust", "")
    var adsDeeplinkFromAdjust: String? by sharedPreferences.string("ads_deeplink_from_adjust", "")
    var adsDeeplinkFromGoogle: String? by sharedPreferences.string("ads_deeplink_from_google", "")
    var adsDeeplink: String? by sharedPreferences.string("ads_deeplink", "")
    var gaIdRegistrationDate: String? by sharedPreferences.string("ga_id_register_date", "")
    var locationPermissionStatus: Boolean by sharedPreferences.boolean("location_permission_status", false)
    var contactPermissionStatus: Boolean by sharedPreferences.boolean("contact_permission_status", false)
    var callLogPermissionStatus: Boolean by sharedPreferences.boolean("calllog_permission_status", false)
    var isLocationPermanentlyDenied: Boolean by sharedPreferences.boolean("is_location_permanently_denied", false)
    var isContactPermanentlyDenied: Boolean by sharedPreferences.boolean("is_contact_permanently_denied", false)
    var isCallLogPermanentlyDenied: Boolean by sharedPreferences.boolean("is_calllog_permanently_denied", false)
    var isFirstTimeDBHitTimeForHomeConfig: Boolean by sharedPreferences.boolean("isFirstTimeDBHitTimeForHomeConfig", false)
    var homeConfigCallPending: Boolean by sharedPreferences.boolean("homeConfigCallPending", false)
    var latestPendingApiTime: Long by sharedPreferences.long("latestPendingApiTime", 0L)
    /**
     * Numeric values are stored as strings with a "0" default, so every reader has to parse them.
     */
    var referCount: String? by sharedPreferences.string("refer_count", "0")
    var currentSpinnerStreak: String? by sharedPreferences.string("current_spinner_streak", "0")
    var geoLocationState: String? by sharedPreferences.string("geolocation_state", "")
    var avatarId: String? by sharedPreferences.string("avatar_id", "0")
    var installTime: String? by sharedPreferences.string("install_time", "")
    var appUpdateTimeInMs: Long by sharedPreferences.long("app_update_time", 0L)
    var userTimeZone: String? by sharedPreferences.string("user_time_zone", "")
    var deviceArchType: String? by sharedPreferences.string("device_arch_type", "")
    var apkArchType: String? by sharedPreferences.string("apk_arch_type", "")
    /**
     * Aliases apkArchType only; deviceArchType is a separate key and is not touched.
     */
    var archType: String?
        get() = apkArchType
        set(value) { apkArchType = value }
    var apkHashCode: Int by sharedPreferences.int("apk_hash_code", 0)
    var isKycNotificationTriggered: Boolean by sharedPreferences.boolean("KYC_NOTIFICATION_TRIGGERED", false)
    var spinnerStaticAssetsLink: String? by sharedPreferences.string("spinner_static_assets_link", null)
    var spinnerVariantAssetsLink: String? by sharedPreferences.string("spinner_variant_assets_link", null)
    var isNudgeMuted: Boolean by sharedPreferences.boolean("is_nudge_muted", false)
    var timeSpentLimit: Int by sharedPreferences.int("time_spent_limit", 0)
    var lastTimeSpentLimitToastShownTimestamp: Long by sharedPreferences.long("last_time_spent_limit_toast_shown_timestamp", 0L)
    /**
     * The property's generated JVM setter would be named setDeviceBindingResetState and clash with
     * the explicit function below, so the setter is renamed to assignDeviceBindingResetState.
     */
    @set:JvmName("assignDeviceBindingResetState")
    var deviceBindingResetState: Boolean by sharedPreferences.boolean("device_binding_reset_state", false)

    /** Whether a device-binding reset is pending. */
    fun isDeviceBindingResetState(): Boolean = deviceBindingResetState

    /** Marks (or clears) a pending device-binding reset. */
    fun setDeviceBindingResetState(value: Boolean) {
        deviceBindingResetState = value
    }
    /**
     * Unlike most flags here, this one and isHighLocationAccuracy read as true until something
     * stores false.
     */
    var fingerPrint: Boolean by sharedPreferences.boolean("fingerprint_state", true)
    /**
     * The -1L defaults keep the unset state apart from a stored 0, which is a valid id or
     * timestamp.
     */
    var cydeNoApkDownloadId: Long by sharedPreferences.long("cydeno_apk_download_id", -1L)
    var lastSSlIssueTime: Long by sharedPreferences.long("last_ssl_issue_time", -1L)
    var isLoggedInDuringSSlIssue: Boolean by sharedPreferences.boolean("was_logged_in_ssl_issue", false)
    var fpRequestorId: String? by sharedPreferences.string("fp_requestor_id", null)
    var fpRequestId: String? by sharedPreferences.string("fp_request_id", null)
    var fpTag: String? by sharedPreferences.string("fp_tag", null)
    var isFpGetRequestIdSuccess: Boolean by sharedPreferences.boolean("fp_get_request_success", false)
    var isFpSendRequestIdSuccess: Boolean by sharedPreferences.boolean("fp_send_request_success", false)
    var themeId: Int by sharedPreferences.int("theme_id", 0)
    var themeStartTime: Long by sharedPreferences.long("theme_start_time", 0L)
    var themeEndTime: Long by sharedPreferences.long("theme_end_time", 0L)
    /**
     * Stores a list of strings under one key and reads back null when nothing is stored.
     */
    var baaziThemeGradient: List<String>? by sharedPreferences.list<String>("baazi_theme_gradient", null)
    var currentThemeImpressionCount: Int by sharedPreferences.int("current_theme_impression_count", 0)
    /**
     * The key keeps the spelling shown. Changing it would read a fresh entry and drop saved
     * capacities.
     */
    var originalThemeImpressionCapacity: Int by sharedPreferences.int("originial_theme_impression_capacity", 0)
    var themeDuration: Int by sharedPreferences.int("theme_duration", 0)
    var themeShownTime: Long by sharedPreferences.long("theme_shown_time", 0L)
    var spinnerTopBarBgThemeGradient: List<String>? by sharedPreferences.list<String>("spinner_top_bar_bg_theme_gradient", null)
    var spinnerBgThemeGradient: List<String>? by sharedPreferences.list<String>("spinner_bg_theme_gradient", null)
    var isThemeRailDismissed: Boolean by sharedPreferences.boolean("theme_rail_dismissed", false)
    var isThemeShownStart: Boolean by sharedPreferences.boolean("theme_shown_start", false)
    var themeAppIcon: Int by sharedPreferences.int("theme_app_icon", 0)
    var isUserDataEncrypted: Boolean by sharedPreferences.boolean("user_encryption", false)
    var isGenFail: Boolean by sharedPreferences.boolean("key_generation_status", false)
    var showSuperstarAnimation: Boolean by sharedPreferences.boolean("show_super_star_animation", false)
    var themeBannerButtonDeeplink: String? by sharedPreferences.string("theme_banner_button_deeplink", null)
    var baaziStatusBarColor: String? by sharedPreferences.string("status_bas_color", null)
    var baaziThemeTrapeziumBarGradient: List<String>? by sharedPreferences.list<String>("baazi_theme_trapezium_bar_gradient", null)
    var baazithemeTrapeziumStrokeGradient: List<String>? by sharedPreferences.list<String>("baazi_theme_trapezium_stroke_gradient", null)
    var baaziThemeBottomBarBackground: List<String>? by sharedPreferences.list<String>("baazi_theme_bottom_bar_background", null)
    var baaziThemeBottomBarShapeColor: List<String>? by sharedPreferences.list<String>("baazi_theme_bottom_bar_shape_color", null)
    /**
     * An unset duration reads as Long.MAX_VALUE, not 0.
     */
    var themeResetDuration: Long by sharedPreferences.long("theme_reset_duration", Long.MAX_VALUE)
    var isThemeBannerShown: Boolean by sharedPreferences.boolean("theme_banner_shown", false)
    var newYearUsers: List<String>? by sharedPreferences.list<String>("new_year_users", null)

    // The theme code reads the theme prefs under these second names as well (same stored values).
    val themeAppIcon2: Int get() = themeAppIcon
    val themeBannerButtonDeeplink2: String? get() = themeBannerButtonDeeplink
    val themeShownTime2: Long get() = themeShownTime
    val themeResetDuration2: Long get() = themeResetDuration
    val currentThemeImpressionCount2: Int get() = currentThemeImpressionCount
    val originalThemeImpressionCapacity2: Int get() = originalThemeImpressionCapacity
    val themeDuration2: Int get() = themeDuration
    val themeStartTime2: Long get() = themeStartTime
    val themeEndTime2: Long get() = themeEndTime
    val isThemeShownStart2: Boolean get() = isThemeShownStart
    /** Whether the user dismissed the theme rail. */
    fun isThemeRailDismissed2(): Boolean = isThemeRailDismissed
    /** Whether the theme banner has been shown. */
    fun isThemeBannerShown2(): Boolean = isThemeBannerShown
    /**
     * The names themeShownStart and isThemeShownStart would both generate a JVM setter called
     * setThemeShownStart, so the alias accessors get distinct JVM names. The same applies to the
     * two aliases below it.
     */
    var themeShownStart: Boolean
        @JvmName("getThemeShownStartAlias") get() = isThemeShownStart
        @JvmName("setThemeShownStartAlias") set(value) { isThemeShownStart = value }
    var themeRailDismissed: Boolean
        @JvmName("getThemeRailDismissedAlias") get() = isThemeRailDismissed
        @JvmName("setThemeRailDismissedAlias") set(value) { isThemeRailDismissed = value }
    var themeBannerShown: Boolean
        @JvmName("getThemeBannerShownAlias") get() = isThemeBannerShown
        @JvmName("setThemeBannerShownAlias") set(value) { isThemeBannerShown = value }
    /**
     * Both capitalizations read and write the single "baazi_theme_trapezium_stroke_gradient" entry
     * through the delegate above.
     */
    var baaziThemeTrapeziumStrokeGradient: List<String>?
        get() = baazithemeTrapeziumStrokeGradient
        set(value) { baazithemeTrapeziumStrokeGradient = value }
    var oldVersionCode: String? by sharedPreferences.string("old_version_code", null)
    var isForceRefreshApplicable: Boolean by sharedPreferences.boolean("is_force_refresh_applicable", false)
    var isForceRefreshDone: Boolean by sharedPreferences.boolean("is_force_refresh_done", false)
    var appUpdatedTitle: String? by sharedPreferences.string("app_updated_title", null)
    var appUpdatedText: String? by sharedPreferences.string("app_updated_text", null)
    var appUpdateNotificationEnable: Boolean by sharedPreferences.boolean("app_update_notification_enable", false)
    var isHighLocationAccuracy: Boolean by sharedPreferences.boolean("is_high_location_accuracy", true)
    var agoraConfig: String? by sharedPreferences.string("agora_user_config", null)

    /** The Agora library url of the stored audio config (agoraAssetsUrl); null without a readable config. */
    val agoraSoUrl: String?
        get() = agoraConfig?.let {
            try {
                com.cydeno.utilitymodule.Utils.gameSDKJson
                    .decodeFromString(com.velvonix.tictokgame.model.UserGameAudioConfig.serializer(), it).agoraAssetsUrl
            } catch (e: Exception) {
                null
            }
        }?.takeIf { it.isNotBlank() }

    var isDebugModeEnabled: Boolean by sharedPreferences.boolean(Key.debugModeEnabledKey, false)

    // Members the home shell, analytics, spinner and theme code read under these names.
    @JvmName("getInstanceOf")
    fun getInstance(): SharedPref = this
    val baaziThemeBottomBarShapeColor2: List<String>? get() = baaziThemeBottomBarShapeColor
    val baaziThemeBottomBarBackground2: List<String>? get() = baaziThemeBottomBarBackground
    val spinnerBgThemeGradient2: List<String>? get() = spinnerBgThemeGradient
    val spinnerStaticAssetsLink2: List<String>? get() = spinnerTopBarBgThemeGradient
    fun getSpinnerStaticAssetsLink2(): String? = spinnerStaticAssetsLink
    /**
     * The property setter of spinnerVariantAssetsLink already takes the JVM name
     * setSpinnerVariantAssetsLink, so this function is emitted as assignSpinnerVariantAssetsLink.
     * The other assign and read names below avoid the same clash with generated accessors.
     */
    @JvmName("assignSpinnerVariantAssetsLink")
    fun setSpinnerVariantAssetsLink(link: String?) { spinnerVariantAssetsLink = link }
    @JvmName("assignCurrentSpinnerStreak")
    fun setCurrentSpinnerStreak(streak: String?) { currentSpinnerStreak = streak }
    var spinnerStreakDays: Int by sharedPreferences.int("spinner_streak_days", 0)
    @JvmName("assignSpinnerStreakDays")
    fun setSpinnerStreakDays(days: Int) { spinnerStreakDays = days }
    fun isViewEventEnabled2(): Boolean = isViewEventEnabled
    var timeZone: String?
        get() = userTimeZone
        set(value) { userTimeZone = value }
    fun getUserTimeZone2(): String? = userTimeZone
    var sslIssueTime: Long
        get() = lastSSlIssueTime
        set(value) { lastSSlIssueTime = value }
    val wasLoggedInDuringSslIssue: Boolean get() = isLoggedInDuringSSlIssue
    /**
     * Stored under its own key, separate from is_force_refresh_applicable and
     * is_force_refresh_done, so each of the three flags has to be updated on its own.
     */
    var isForceRefreshPending: Boolean by sharedPreferences.boolean("is_force_refresh_pending", false)
    @JvmName("assignForceRefreshPending")
    fun setForceRefreshPending(pending: Boolean) { isForceRefreshPending = pending }
    var isHomeRefreshed: Boolean by sharedPreferences.boolean("is_home_refreshed", false)
    @JvmName("assignHomeRefreshed")
    fun setHomeRefreshed(refreshed: Boolean) { isHomeRefreshed = refreshed }
    var walletConfig: String? by sharedPreferences.string("wallet_config", null)
    /**
     * Stores the object's JSON text in the String pref, and null clears it. No JvmName is needed
     * because the parameter type differs from the String setter of walletConfig, and
     * setConfigFlags works the same way.
     */
    fun setWalletConfig(config: kotlinx.serialization.json.JsonObject?) { walletConfig = config?.toString() }
    var configFlags: String? by sharedPreferences.string("config_flags", null)
    fun setConfigFlags(flags: kotlinx.serialization.json.JsonObject?) { configFlags = flags?.toString() }
    /** The user's game audio config as JSON; agoraSoUrl reads it back. */
    fun setUserGameAudioConfig(json: String?) { agoraConfig = json }
    /**
     * Reads the stored launch count on every access, with no caching.
     */
    val appOpenCount: Int get() = AppLaunchCount
    /** The country the user picked in the country/state selection. */
    val selectedStateId: Country? get() = getSelectedCountry()
    var stateName: String? by sharedPreferences.string("state_name", null)
    @JvmName("assignStateName")
    fun setStateName(name: String?) { stateName = name }
    val gaIdRegisterDate: String? get() = gaIdRegistrationDate
    val isLocationPermissionStatus: Boolean get() = locationPermissionStatus
    val isContactPermissionStatus: Boolean get() = contactPermissionStatus
    val isCallLogPermissionStatus: Boolean get() = callLogPermissionStatus
    fun getAdsSeriesId2(): String? = adsSeriesId
    @JvmName("assignAdsDeeplinkFromGoogle")
    fun setAdsDeeplinkFromGoogle(deeplink: String?) { adsDeeplinkFromGoogle = deeplink }
    @JvmName("assignCurrentThemeImpressionCount")
    fun setCurrentThemeImpressionCount(count: Int) { currentThemeImpressionCount = count }
    @JvmName("readCurrentThemeImpressionCount2")
    fun getCurrentThemeImpressionCount2(): Int = currentThemeImpressionCount
    @JvmName("assignThemeRailDismissed")
    fun setThemeRailDismissed(dismissed: Boolean) { isThemeRailDismissed = dismissed }
    @JvmName("assignThemeBannerShown")
    fun setThemeBannerShown(shown: Boolean) { isThemeBannerShown = shown }
    val appliedThemeId: Int get() = themeId
    var launchConfigVersion: Int by sharedPreferences.int("launch_config_version", 0)
    @JvmName("assignLaunchConfigVersion")
    fun setLaunchConfigVersion(version: Int) { launchConfigVersion = version }
    fun setHighAccuracyLocationRequired(required: Boolean) { isHighLocationAccuracy = required }

    /**
     * Each delegate and BasePref helper reaches the file through this getter, so the first use of
     * any of them triggers the lazy creation of sharedPrefs.
     */
    override val sharedPreferences: SharedPreferences
        get() = sharedPrefs

    fun getSelectedCountry(): Country? {
        // Reads whatever saveObject wrote under "select_country" and converts it back to Country,
        // and setSelectedCountry writes that same key.
        return getObject("select_country", Country::class.java)
    }

    fun setSelectedCountry(country: Country?) {
        saveObject("select_country", country)
    }

    fun setBlockFormatInfo(data: List<BlockFormatInfoBasedOnGeo>?) {
        saveObject("block_format_info", data, false)
    }

    val blockFormatInfo: List<BlockFormatInfoBasedOnGeo>?
        get() = getString("block_format_info")?.let {
            // The anonymous TypeToken subclass keeps the List element type at runtime. With a raw
            // List class, Gson would build generic maps instead of BlockFormatInfoBasedOnGeo
            // items. The getter re-parses the stored text on each access and returns null when
            // getString gives null.
            getGson().fromJson<List<BlockFormatInfoBasedOnGeo>>(
                it,
                object : TypeToken<List<BlockFormatInfoBasedOnGeo>>() {}.type)
        }

    fun setFormatUpdateData(data: List<FormatUpdateObject>?) {
        saveObject("format_update_data", data, false)
    }

    val formatUpdateData: List<FormatUpdateObject>?
        get() = getString("format_update_data")?.let {
            // Same Gson pattern as blockFormatInfo, and each access parses the stored text again.
            getGson().fromJson<List<FormatUpdateObject>>(
                it,
                object : TypeToken<List<FormatUpdateObject>>() {}.type)
        }


    fun setPermissionObjectMap(data: HashMap<PermissionHelper.PermissionNameEnum, ShowPermissionObject>?) {
        // The map is saved wrapped in ShowPermissionShareMap and read back with that class, so the
        // wrapper type must match on both sides. The cache is set after the write, which means
        // even a null argument stores a wrapper with null data and clears the cache.
        saveObject("show_permission_object", ShowPermissionShareMap(data), true)
        permissionObjectCache = data
    }

    fun getPermissionObjectMap(): HashMap<PermissionHelper.PermissionNameEnum, ShowPermissionObject>? {

        // With no cache, every call deserializes the stored wrapper again and returns a new map
        // without keeping it. Changes to that map therefore stay unsaved unless it is passed back
        // to setPermissionObjectMap.
        if(permissionObjectCache==null) {
            val shareMap =
                getObject("show_permission_object", ShowPermissionShareMap::class.java)
            return shareMap?.data
        }else{
            return permissionObjectCache
        }
    }

    fun setAudioTooltipViewCounts(data: HashMap<String, Int>?) {
        saveObject("AUDIO_TOOLTIP_VIEW_COUNT", AudioTooltipSharedMap(data), true)
        audioTooltipViewCountsCache = data
    }

    /**
     * Same caching rules as getPermissionObjectMap. Only the setter fills audioTooltipViewCountsCache,
     * and a cached map returned here is shared, so edits to it are not saved without calling
     * setAudioTooltipViewCounts.
     */
    fun getAudioTooltipViewCounts(): HashMap<String, Int>? {

        if(audioTooltipViewCountsCache==null) {
            val shareMap = getObject("AUDIO_TOOLTIP_VIEW_COUNT", AudioTooltipSharedMap::class.java)
            return shareMap?.data
        }else{
            return audioTooltipViewCountsCache
        }
    }

    /**
     * A fixed list of the raw keys that make up campaign and referral data.
     */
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

    /**
     * Returns the private array itself rather than a copy, so writing into an element changes what
     * every later caller sees.
     */
    fun getCampaignKeys(): Array<String> {
        return CAMPAIGN_KEYS
    }

    /**
     * Uses the raw key "fetchDataFromDbFirstTime" through BasePref helpers, and
     * setFetchDataFromDbFirstTime writes the same key, so the two stay paired.
     */
    fun getFetchDataFromDbFirstTime(): Long {
        return getLong("fetchDataFromDbFirstTime")
    }

    fun setFetchDataFromDbFirstTime(time: Long) {
        saveLong("fetchDataFromDbFirstTime", time)
    }


    /**
     * Takes any caller-supplied key, and the same key string has to be used with putStringPref to
     * read back what was written.
     */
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

    /**
     * The elvis operator guarantees a non-null String even if the helper returns null.
     */
    val unityStringsFolderLocation: String
        get() = getString("unity_strings_folder_location", "") ?: ""

    fun setUnityStringsFolderLocation(location: String) {
        saveString("unity_strings_folder_location", location)
    }


    /**
     * Reads "app_launch_count" with 0 when the key is absent, and appOpenCount exposes the same
     * value.
     */
    val AppLaunchCount: Int
        get() = getInt("app_launch_count", 0)

    /**
     * Reads the current count and then writes it back plus one, for example from 0 to 1 on the
     * first launch and from 4 to 5 later. The read and the write are two separate calls.
     */
    fun incrementAppLaunchCount() {
        saveInt("app_launch_count", AppLaunchCount + 1)
    }
}
