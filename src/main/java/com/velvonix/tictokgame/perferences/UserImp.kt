package com.velvonix.tictokgame.perferences

import android.content.SharedPreferences
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.KeystoreHelper
import com.velvonix.tictokgame.LangUtils
import com.velvonix.tictokgame.Network
import com.velvonix.tictokgame.data.model.RGSpendLimit
import com.velvonix.tictokgame.model.UserInterfaceConfig
import com.velvonix.tictokgame.model.UxCamProperty
import com.velvonix.tictokgame.network.RouteHeadersModel
import com.velvonix.tictokgame.remote.encodeSwappedBase64
import com.velvonix.tictokgame.room.DataBaseRegistry
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.utils.ClearAppDataBase
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OnLoginEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Process-wide singleton backed by two preference stores: a late-init store for most fields and a
 * startup store for the six session fields copied over by init.
 */
object UserImp : User {
    private val lateInitPrefs = UserLateInitPref()
    private val startupPrefs = UserStartupPref()

    override var userLevel: Int by lateInitSharedPrefs.int("user_level", -1)

    var oldLevelUpAmount: Float by lateInitSharedPrefs.float("old_level_up_amount", 0f)

    /**
     * This and the other startupSharedPrefs fields are only read directly once hasStoredSession is
     * true; before that, their getters read the same key from the late-init store.
     */
    private var _userId: String? by startupSharedPrefs.string("userId", null)

    private var _encodedRegId: String? by startupSharedPrefs.string("encodedRegId", null)

    private var _token: String? by startupSharedPrefs.string("user_data_token", "")

    private var _mobileNumber: String? by lateInitSharedPrefs.string("mobile_number", "")

    private var _countryMobileNumberPrefix: String? by lateInitSharedPrefs.string("country_mobile_number_prefix", "+91")

    override var actualWalletAmount: Double by lateInitSharedPrefs.double("wallet_amount", 0.0)

    private var userInterest: String? by lateInitSharedPrefs.string("userInterest", null)

    override var emailId: String? by lateInitSharedPrefs.string("emailId", null)

    override var name: String? by lateInitSharedPrefs.string("user_name", null)

    override var profileImageUrl: String? by lateInitSharedPrefs.string("profileImageUrl", null)

    private var _isLoggedIn: Boolean by startupSharedPrefs.boolean("is_logged_in", false)

    private var mobileVerified: Boolean by lateInitSharedPrefs.boolean("mobileVerified", false)

    private var _fbAccessToken: String? by lateInitSharedPrefs.string("fbAccessToken", "")

    private var _fbId: String? by lateInitSharedPrefs.string("fbId", "")

    private var _languageSelected: String? by lateInitSharedPrefs.string("languageSelected", null)

    private var userWinning: Int by lateInitSharedPrefs.int("user_winning", 0)

    private var mLongitude: Double by lateInitSharedPrefs.double("longitude", 0.0)

    private var mLatitude: Double by lateInitSharedPrefs.double("latitude", 0.0)

    private var _timeStamp: Long by startupSharedPrefs.long("timestamp", 0L)

    override var mCity: String? by lateInitSharedPrefs.string("city", null)

    override var showGoldAds: Boolean by lateInitSharedPrefs.boolean("show_gold_ads", false)

    private var isCashAdded: Boolean by lateInitSharedPrefs.boolean("isCashadded", false)

    override var goldAppInstalled: Boolean by lateInitSharedPrefs.boolean("isGoldAppInstalled", false)

    override var privateCallStatus: Int by lateInitSharedPrefs.int("privateCallStatus", 0)

    private var gameToken: String? by lateInitSharedPrefs.string("gameToken", null)

    private var _userStateId: Int by lateInitSharedPrefs.int("userStateId", 0)

    private var _userCountryId: Int by lateInitSharedPrefs.int("userCountryId", 0)

    override var appToken: String? by lateInitSharedPrefs.string("appToken", null)

    override var isSuperStar: Boolean by lateInitSharedPrefs.boolean("isSuperStar", false)

    override var referCode: String? by lateInitSharedPrefs.string("referCode", null)

    override var trueCallerAccessToken: String? by lateInitSharedPrefs.string("trueCallerAccessToken", null)

    override var userLoyaltyLevelId: Int by lateInitSharedPrefs.int("userLoyaltyLevelId", 0)

    override var localLoginTime: Long by lateInitSharedPrefs.long("localLoginTime", 0L)

    override var isRegisteredAsNewUser: Boolean by lateInitSharedPrefs.boolean("isRegisteredAsNewUser", false)

    private var _uRoute: Boolean by startupSharedPrefs.boolean("uRoute", false)

    private var _kycStatus: String? by lateInitSharedPrefs.string("kycStatus", "KYC_NOT_REQUIRED")

    override var registrationDate: Long by lateInitSharedPrefs.long("reg_date", 0L)

    override var hasAddedCash: Boolean by lateInitSharedPrefs.boolean("hasAddedCash", false)

    override var hasUserReffered: Boolean by lateInitSharedPrefs.boolean("hasUserReffered", false)

    override var actualBonusAmount: Double by lateInitSharedPrefs.double("bonus_amount", 0.0)

    override var shouldWaitForLocation: Boolean by lateInitSharedPrefs.boolean("should_wait_for_location", false)

    override var isKycOptional: Boolean by lateInitSharedPrefs.boolean("isKycOptional", true)

    private var _apiGenericHeaders: ArrayList<RouteHeadersModel>? by lateInitSharedPrefs.list<RouteHeadersModel>("api_generic_headers")

    override var showAds: Boolean by lateInitSharedPrefs.boolean("show_ads", false)

    override var isUserActive: Boolean by lateInitSharedPrefs.boolean("is_user_active", true)

    override var actualWinnings: Double by lateInitSharedPrefs.double("winnings", 0.0)

    override var actualAddCash: Double by lateInitSharedPrefs.double("addCash", 0.0)

    override var displayWinningsAmount: Double by lateInitSharedPrefs.double("display_winnings", 0.0)

    override var displayAddCashAmount: Double by lateInitSharedPrefs.double("display_addCash", 0.0)

    override var displayBonusAmount: Double by lateInitSharedPrefs.double("display_bonus_amount", 0.0)

    override var actualDiscountPoints: Double by lateInitSharedPrefs.double("actual_discount_points", 0.0)

    override var displayDiscountPoints: Double by lateInitSharedPrefs.double("display_discount_points", 0.0)

    override var actualVipPoints: Double by lateInitSharedPrefs.double("actual_vip_points", 0.0)

    override var displayVipPoints: Double by lateInitSharedPrefs.double("display_vip_points", 0.0)

    override var rgSpendLimit: RGSpendLimit? by lateInitSharedPrefs.Object<RGSpendLimit>(Key.rb_spent_limit)

    override var displayWalletAmount: Double by lateInitSharedPrefs.double("display_wallet_amount", 0.0)

    override var actualUnplayedAmount: Double by lateInitSharedPrefs.double("actual_unplayed_amount", 0.0)

    override var displayUnplayedAmount: Double by lateInitSharedPrefs.double("display_unplayed_amount", 0.0)

    private var _userInterfaceConfig: UserInterfaceConfig? by lateInitSharedPrefs.Object<UserInterfaceConfig>(Key.user_interface_config)

    private var _uxCamProperty: UxCamProperty? by lateInitSharedPrefs.Object<UxCamProperty>(Key.ux_cam_property)

    private var _uxCamPreLogin: UxCamProperty? by lateInitSharedPrefs.Object<UxCamProperty>(Key.ux_cam_pre_login)

    override var enableDebugLogs: Boolean by lateInitSharedPrefs.boolean(Key.enableDebugLogs, false)

    override var isPremiumUser: Boolean by lateInitSharedPrefs.boolean(Key.isPremiumUser, false)

    override var premiumCallNumber: String? by lateInitSharedPrefs.string(Key.premiumCallNumber, null)

    override var isPrivateProfile: Boolean by lateInitSharedPrefs.boolean(Key.isPrivateProfile, false)

    private var _numberLocale: String? by lateInitSharedPrefs.string(Key.numberLocale, "en")

    override var isUserBlocked: Boolean by lateInitSharedPrefs.boolean("isUserBlocked", false)

    private var _iso2Code: String? by lateInitSharedPrefs.string(Key.numberCountry, "IN")

    private var _iso3Code: String? by lateInitSharedPrefs.string(Key.numberiso3Country, "IND")

    //login_mode default value as null
    private var _userLoginMode: String? by lateInitSharedPrefs.string("LOGIN_MODE", null)
    override var dynamicBaseUrl: String? by lateInitSharedPrefs.string("dynamic_base_url", null)

    /**
     * A getter rather than a stored value, so every delegate access goes through
     * getSharedPreferences2() again.
     */
    val lateInitSharedPrefs: SharedPreferences
        get() = lateInitPrefs.getSharedPreferences2()

    private val startupSharedPrefs: SharedPreferences
        get() = startupPrefs.getSharedPreferences2()

    // true once the session values have been moved into the startup preferences
    private val hasStoredSession: Boolean
        get() = startupSharedPrefs.contains(Key.userStartupMigratedKey)

    // the stored token is decrypted first when user data encryption is on
    fun getAuthToken(): String? {
        // Both branches pass the result through encodeSwappedBase64; only the encrypted branch
        // decrypts first, so the stored token's form depends on isUserDataEncrypted2().
        if (SharedPref.instance.isUserDataEncrypted2()) {
            return encodeSwappedBase64(KeystoreHelper.instance.decrypt(getToken()))
        }
        return encodeSwappedBase64(getToken())
    }

    override fun getUxCamProperty(): UxCamProperty = _uxCamPreLogin ?: defaultUxCamProperty

    override fun setUxCamProperty(value: UxCamProperty) {
        _uxCamPreLogin = value
    }

    override fun setCountryCode(value: String) {
        _iso3Code = value
    }

    override fun setLanguage(language: String) {
        _userLoginMode = language
    }

    override fun setUserInterfaceConfig(value: UserInterfaceConfig) {
        _userInterfaceConfig = value
    }

    override fun getInterfaceSettings(): UserInterfaceConfig = _userInterfaceConfig ?: defaultUserInterfaceConfig

    override fun getUxCamSettings(): UxCamProperty = _uxCamProperty ?: defaultUxCamProperty

    override fun setUxCamSettings(value: UxCamProperty) {
        _uxCamProperty = value
    }

    override fun setCurrency(value: String) {
        _countryMobileNumberPrefix = value
    }

    /**
     * Same fallback as the delegate default, so a stored null reads the same as an unset key.
     */
    override fun getCurrency(): String = _countryMobileNumberPrefix ?: "+91"

    override fun setMobileNumber(value: String) {
        _mobileNumber = value
    }

    override fun setLevel(value: Int) {
        // The databases are cleared only when the stored value actually changes; writing the
        // current value again does nothing.
        if (value != _userCountryId) {
            _userCountryId = value
            DataBaseRegistry.clearDbs(ClearAppDataBase(ClearAppDataBase.LocationChange))
        }
    }

    override fun getCoins(): Int = _userCountryId

    /**
     * Before migration the value is read from the late-init store under the same key, so callers
     * get the old value while init's copy has not run or finished.
     */
    override fun getNickname(): String? = if (hasStoredSession) {
        _userId
    } else {
        lateInitPrefs.getSharedPreferences2().getString("userId", null)
    }

    override fun getReferralCode(): String? = if (hasStoredSession) {
        _encodedRegId
    } else {
        lateInitPrefs.getSharedPreferences2().getString("encodedRegId", null)
    }

    override fun setRegion(value: String?) {
        _encodedRegId = value
    }

    override fun getRank(): Int = _userStateId

    override fun getSessionToken(): String = _userLoginMode ?: "0"

    override fun setToken(value: String) {
        _token = value
        // Notify after the write so that getAuthToken() and the values passed to Network reflect
        // the new token.
        notifySessionChanged()
    }

    override fun setDeviceId(value: String) {
        _languageSelected = value
        notifySessionChanged()
    }

    override fun setKycStatus(value: String) {
        _kycStatus = value
    }

    override fun setKycDone(value: Boolean) {
        _uRoute = value
        // Logging follows isOnline(), which is read after the write above.
        Network.instance.setLoggingEnabled(isOnline())
    }

    override fun getCountryCode(): String = if (hasStoredSession) {
        _languageSelected ?: LangUtils.LANGUAGE.EN.getLanguageCode()
    } else {
        lateInitPrefs.getSharedPreferences2().getString("languageSelected", null) ?: LangUtils.LANGUAGE.EN.getLanguageCode()
    }

    override fun init() {
        // Once the marker exists the copy never runs again, so a later init cannot overwrite the
        // startup store with late-init values.
        if (hasStoredSession) return
        BaseUI.instance.getScope().launch(Dispatchers.IO) {
            // move the session values from the late-init preferences into the startup preferences
            val oldPrefs = lateInitPrefs.getSharedPreferences2()
            // The marker goes in the same apply() as the copied values, so the in-memory store
            // never shows the marker without them. The defaults match those of the delegates
            // above.
            startupSharedPrefs.edit()
                .putString("userId", oldPrefs.getString("userId", null))
                .putString("encodedRegId", oldPrefs.getString("encodedRegId", null))
                .putString("user_data_token", oldPrefs.getString("user_data_token", ""))
                .putBoolean("is_logged_in", oldPrefs.getBoolean("is_logged_in", false))
                .putLong("timestamp", oldPrefs.getLong("timestamp", 0L))
                .putBoolean("uRoute", oldPrefs.getBoolean("uRoute", false))
                .putBoolean(Key.userStartupMigratedKey, true)
                .apply()
        }
    }

    /**
     * Same default as the _kycStatus delegate.
     */
    override fun getTimeZone(): String = _kycStatus ?: "KYC_NOT_REQUIRED"

    override fun setRouteHeaders(value: ArrayList<RouteHeadersModel>?) {
        _apiGenericHeaders = value
        // The provider is a lambda, so Network reads the header list when it is invoked rather
        // than keeping this snapshot.
        Network.instance.setApiGenericHeadersProvider { getRouteHeaders() }
    }

    /**
     * The store is cleared but the marker is written back, so the session getters keep reading the
     * now-empty startup store instead of falling back to values left in the late-init store.
     */
    override fun refreshSession() {
        lateInitPrefs.initialize()

        val editor = startupSharedPrefs.edit()
        editor.clear()
        editor.putBoolean(Key.userStartupMigratedKey, true)
        // Unlike init, this uses the synchronous commit(), so the cleared state is on disk when
        // this returns.
        editor.commit()
    }

    override fun isOnline(): Boolean = if (hasStoredSession) _uRoute
    else lateInitPrefs.getSharedPreferences2().getBoolean("uRoute", false)

    /**
     * Timestamp, guest flag, ids, route flag and country code are passed as values read now, so
     * this is rerun after each session field changes. Route headers and the auth token are passed
     * as lambdas and read on every use.
     */
    private fun notifySessionChanged() {
        Network.instance.configure(
            getTimeStamp(),
            getIsGuest(),
            getNickname(),
            getReferralCode(),
            isOnline(),
            { getRouteHeaders() },
            getCountryCode(),
            { getAuthToken() }
        )
    }

    override fun getIsGuest(): Boolean {
        return if (hasStoredSession) _isLoggedIn else {
            lateInitPrefs.getSharedPreferences2().getBoolean("is_logged_in", false)
        }
    }

    override fun getLanguage(): String = _iso2Code ?: "IN"

    override fun setTimeZone(value: String) {
        _numberLocale = value
    }

    override fun setBirthDate(value: String) {
        _iso2Code = value
    }

    override fun getLinkedAccountId(): String = _fbId ?: ""

    override fun getRouteHeaders(): ArrayList<RouteHeadersModel>? = _apiGenericHeaders

    override fun setPremium(value: Boolean) {
        // OnLoginEvent is posted before Network is reconfigured with the new value.
        _isLoggedIn = value
        EventX.post(event = OnLoginEvent)
        notifySessionChanged()
    }

    override fun setGamesPlayed(value: Int) {
        // Same rule as setLevel: the databases are cleared only when the stored value changes.
        if (value != _userStateId) {
            _userStateId = value
            DataBaseRegistry.clearDbs(ClearAppDataBase(ClearAppDataBase.LocationChange))
        }
    }

    override fun setSessionToken(value: String?) {
        _userId = value
        notifySessionChanged()
    }

    override fun getUserTag(): String {
        return _numberLocale ?: "en"
    }

    override fun getMobileNumber(): String = _mobileNumber ?: ""

    override fun getTimeStamp(): Long {
        return if (hasStoredSession) _timeStamp else lateInitPrefs.getSharedPreferences2()
            .getLong("timestamp", 0L)

    }

    /**
     * Returns an empty string, not null, when no token is stored in either store.
     */
    override fun getToken(): String {
        return if (hasStoredSession) (_token ?: "")
        else lateInitPrefs.getSharedPreferences2().getString("user_data_token", "") ?: ""

    }
}
