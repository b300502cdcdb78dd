package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHome
import com.velvonix.tictokgame.model.TncUpdateData
import com.velvonix.tictokgame.model.UserDetails
import com.velvonix.tictokgame.model.UserGameAudioConfig
import com.velvonix.tictokgame.model.UserInterfaceConfig
import com.velvonix.tictokgame.model.UxCamProperty
import com.velvonix.tictokgame.network.RouteHeadersModel
import com.velvonix.tictokgame.nudge.CydenoFloatingNudge
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import com.velvonix.tictokgame.spinner.HomeSpinnerDetails
import com.velvonix.tictokgame.spinner.model.SpinnerDetailsV2
import com.velvonix.tictokgame.ui.baazi.RummyPromotions
import com.velvonix.tictokgame.ui.selfRestraint.SelfRestraintHomeConfigDataModel
import com.velvonix.tictokgame.zoPlay.models.network.ZoPlayTopNavItem
import com.cydeno.user.takeABreak.StandardDialogObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
@KotlinXMigrationFeature(names = ["Home"])
data class Model(
    @SerializedName("LOYALTY_LEVEL")
    @SerialName("LOYALTY_LEVEL")
    val loyaltyLevel: Int,

    @SerializedName("isLoyaltyEnabled")
    val isLoyaltyEnabled: Boolean,

    @SerializedName("themeData")
    val themeData: ThemeData? = null,

    @SerializedName("REFERRAL_USED")
    @SerialName("REFERRAL_USED")
    var isReferralUsed: Boolean = false,

    @SerializedName("TAB_DETAILS")
    @SerialName("TAB_DETAILS")
    var tabsWithImagesList: ArrayList<HomeTabItem>? = null,

    @SerializedName("NAV_DETAILS")
    @SerialName("NAV_DETAILS")
    var navsWithImagesList: ArrayList<ZoPlayTopNavItem>? = null,

    @SerializedName("USER_DETAILS")
    @SerialName("USER_DETAILS")
    var userDetails: UserDetails? = null,

    @SerializedName("spinner_details")
    @SerialName("spinner_details")
    var spinnerDetails: HomeSpinnerDetails? = null,

    @SerializedName("checkinDetails")
    var checkinDetails: DailyCheckInModel? = null,

    @SerializedName("spinnerExperimentVariant")
    var spinnerExperimentVariant: Int? = null,

    @SerializedName("spinnerDetailsV2")
    var spinnerDetailsV2: SpinnerDetailsV2? = null,

    @SerializedName("APK_UPDATE")
    @SerialName("APK_UPDATE")
    var apkInfoModel: ApkInfoModel? = null,

    @SerializedName("ON_GOLD")
    @SerialName("ON_GOLD")
    var isHasGoldApp: Boolean = false,

    @SerializedName("NEW_LOGIN")
    @SerialName("NEW_LOGIN")
    var isShowGoldAds: Boolean = false,

    @SerializedName("CASH_ADDED")
    @SerialName("CASH_ADDED")
    var isCashAdded: Boolean = false,

    @SerializedName("PVT_CALL")
    @SerialName("PVT_CALL")
    var privateCallStatus: Int = 0,

    @SerializedName("PVT_TABLE_ACTIVE")
    @SerialName("PVT_TABLE_ACTIVE")
    var isPvtTableActive: Boolean = true,

    @SerializedName("CALL_SUPPORT")
    @SerialName("CALL_SUPPORT")
    var isCallSupportEnable: Boolean = false,

    @SerializedName("BOTTOM_TABS_INFO")
    @SerialName("BOTTOM_TABS_INFO")
    var bottomTabs: ArrayList<BottomTabsModel>? = ArrayList(),

    @SerializedName("UROUTE")
    @SerialName("UROUTE")
    var uRoute: Boolean = false,

    @SerializedName("IS_TOUCH_EVENT_ENABLED")
    @SerialName("IS_TOUCH_EVENT_ENABLED")
    var isTouchEventEnabled: Boolean = false,

    @SerializedName("IS_SCREEN_EVENT_ENABLED")
    @SerialName("IS_SCREEN_EVENT_ENABLED")
    var isScreenEventEnabled: Boolean = false,

    @SerializedName("KYC_STATUS")
    @SerialName("KYC_STATUS")
    var kycStatus: String = "",

    @SerializedName("IS_KYC_OPTIONAL")
    @SerialName("IS_KYC_OPTIONAL")
    var kycOptional: Boolean = true,

    @SerializedName("selfRestraintDetails")
    var selfRestraintDetails: SelfRestraintHomeConfigDataModel? = null,

    @SerializedName("tncUpdateData")
    var tncUpdateData: TncUpdateData? = null,

    @kotlinx.serialization.Transient
    @kotlin.jvm.Transient
    var welcomeBackMessage: StandardDialogObject? = null,

    @SerializedName("backgroundGradientData")
    @SerialName("backgroundGradientData")
    var backgroundGradientList: List<BackgroundGradientData>? = null,

    @SerializedName("INTERFACE_CONFIG")
    @SerialName("INTERFACE_CONFIG")
    var interfaceConfig: UserInterfaceConfig,

    @SerializedName("uxCamProperty")
    val uxCamProperty: UxCamProperty? = null,

    @SerializedName("PERMISSIONS")
    @SerialName("PERMISSIONS")
    var permissions: HomeGeoPermissionsModel? = null,

    @SerializedName("geoLocationControls")
    var geoLocationControls: GeoLocationControls? = null,

    @SerializedName("formatUpdateData")
    var formatUpdateData: List<FormatUpdateObject>? = null,

    @SerializedName("SHOW_AD")
    @SerialName("SHOW_AD")
    var isShowAds: Boolean = false,

    @SerializedName("IS_API_EVENT_ENABLED")
    @SerialName("IS_API_EVENT_ENABLED")
    var isApiEventEnabled: Boolean = false,

    @SerializedName("IS_CLICK_EVENT_ENABLED")
    @SerialName("IS_CLICK_EVENT_ENABLED")
    var isClickEventEnabled: Boolean = false,

    @SerializedName("IS_VIEW_EVENT_ENABLED")
    @SerialName("IS_VIEW_EVENT_ENABLED")
    var isViewEventEnabled: Boolean = false,

    @SerializedName("addCashEnabledInBottomTabs")
    @SerialName("addCashEnabledInBottomTabs")
    var isAddCashEnabledInBottomTabs: Boolean = false,

    @SerializedName("SUPERSTAR")
    @SerialName("SUPERSTAR")
    var isSuperStar: Boolean = false,

    @SerializedName("PRIVACY_VERSION")
    @SerialName("PRIVACY_VERSION")
    var termsPrivacyVer: Int = 0,

    @SerializedName("SEND_CLICKSTREAM_DATA")
    @SerialName("SEND_CLICKSTREAM_DATA")
    var isEnableCydeNoAnalytics: Boolean = false,

    @SerializedName("ROUTE_HEADERS")
    @SerialName("ROUTE_HEADERS")
    val routeHeaders: ArrayList<RouteHeadersModel>? = null,

    @SerializedName("WAIT_FOR_LOCATION")
    @SerialName("WAIT_FOR_LOCATION")
    var isWaitForLocation: Boolean = false,

    @SerializedName("app_engine_url")
    @SerialName("app_engine_url")
    var appSOEngineUrl: String? = "",

    @SerializedName("agora_so_url")
    @SerialName("agora_so_url")
    var agoraSOUrl: String? = null,

    @SerializedName("agoraConfigs")
    @SerialName("agoraConfigs")
    var userGameAudioConfig: UserGameAudioConfig? = null,

    @SerializedName("PREMIUM_USER")
    @SerialName("PREMIUM_USER")
    val isPremiumUser: Boolean = false,

    @SerializedName("PREMIUM_CALL_NUMBER")
    @SerialName("PREMIUM_CALL_NUMBER")
    val premiumCallNumber: String = "",

    @SerializedName("surveyData")
    @SerialName("surveyData")
    var surveyConfigModel: SurveyConfigModel? = null,

    @SerializedName("enableDebugLogs")
    val enableDebugLogs: Boolean = false,

    @SerializedName("isRGProfile")
    @SerialName("isRGProfile")
    val isRGSpendLimitProfile: Boolean? = false,

    @SerializedName("carouselData")
    @SerialName("carouselData")
    val rummyPromotions: RummyPromotions? = null,

    @SerializedName("enableSSE")
    val enableSSE: Boolean = false,

    @SerializedName("forceRefresh")
    @SerialName("forceRefresh")
    val forceRefreshData: ForceRefreshData? = null,

    @SerializedName("isWalletVisible")
    val isWalletVisible: Boolean = true,

    @SerializedName("isWalletAvailable")
    val isWalletAvailable: Boolean = true,

    @SerializedName("engagementNudge")
    val engagementNudge: EngagementNudgeHome?,

    @SerializedName("requestPermissionDialogData")
    val requestPermissionDialogData: RequestPermissionDialogData? = null,

    @SerializedName("enableBuyWithVIP")
    val enableBuyWithVIP: Boolean = false,

    @SerializedName("isLiveOpsEnabled")
    val isLiveOpsEnabled: Boolean = false,

    @SerializedName("floatingNudge")
    var floatingNudge: CydenoFloatingNudge? = null,

    @SerializedName("isHomeScrollEnabled")
    val isHomeScrollEnabled: Boolean = false,

    @SerializedName("configVersion")
    val configVersion: Int = 0,

    @SerializedName("serverTime")
    val serverTime: HomeServerTime? = null,

    @SerializedName("shouldClearAppPref")
    val shouldClearAppPref: Boolean = false,

    @SerializedName("isWalletFragmentEnabled")
    val isWalletFragmentEnabled: Boolean = false,

    @SerializedName("showWalletBadge")
    val showWalletBadge: Boolean? = null,

    @SerializedName("isChatRoomEnabled")
    val isChatRoomEnabled: Boolean = false,

    @SerializedName("cdnBaseUrl")
    val cdnBaseUrl: String? = null,

    @SerializedName("isVipEnabled")
    val isVipEnabled: Boolean = false,

    @SerializedName("isNotificationBellEnabled")
    val isNotificationBellEnabled: Boolean = true,

    /** The popup that came with this config; not kept in the cached copy. */
    @SerializedName("popupData")
    var popupData: JsonObject? = null,

    /** The nudge that came with this config; not kept in the cached copy. */
    @SerializedName("nudgeData")
    var nudgeData: JsonObject? = null,

    /** The offers that came with this config; not kept in the cached copy. */
    @SerializedName("offerData")
    var offerData: JsonObject? = null,

    @SerializedName("isWalletVerificationEnabled")
    val isWalletVerificationEnabled: Boolean = true,

    @SerializedName("isDepositEnabled")
    val isDepositEnabled: Boolean = true,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("paymentConfig")
    val paymentConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("gameplayConfig")
    val gameplayConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("subscriptionConfig")
    val subscriptionConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("leaderboardConfig")
    val leaderboardConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("rewardsConfig")
    val rewardsConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("inviteConfig")
    val inviteConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("withdrawalConfig")
    val withdrawalConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("referralConfig")
    val referralConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("supportConfig")
    val supportConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("walletConfig")
    val walletConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("winningsConfig")
    val winningsConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("kycLimitConfig")
    val kycLimitConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("gstConfig")
    val gstConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("depositConfig")
    val depositConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("locationConfig")
    val locationConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("gameConfig")
    val gameConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("analyticsEventsConfig")
    val analyticsEventsConfig: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("analyticsUserProperties")
    val analyticsUserProperties: JsonObject? = null,

    /** Stored as it comes (JSON) by the pref that takes it. */
    @SerializedName("configFlags")
    val configFlags: JsonObject? = null,

    ) : BaseConfigModel(), java.io.Serializable {

    /** The home tabs: the TAB_DETAILS list. */
    val tabItems: ArrayList<HomeTabItem>? get() = tabsWithImagesList

    /** Whether the self-restraint dialog of this config is on (set from its dialog data). */
    @kotlinx.serialization.Transient
    @kotlin.jvm.Transient
    private var selfRestraintDialogEnabled: Boolean = false

    fun setSelfRestraintDialogEnabled(enabled: Boolean) {
        selfRestraintDialogEnabled = enabled
    }

    fun isSelfRestraintDialogEnabled(): Boolean = selfRestraintDialogEnabled
}

/** The server clock that came with the home config. */
@Serializable
data class HomeServerTime(
    @SerializedName("serverTime")
    val serverTime: Long? = null
) : java.io.Serializable
