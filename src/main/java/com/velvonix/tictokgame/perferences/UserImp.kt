/*
 * Keeps a user's profile, session, wallet and settings values in two SharedPreferences files and
 * exposes them through the User interface. Most members are property delegates over the late-init
 * file. A small session set lives in the startup file: user id, encoded registration id, token,
 * login flag, timestamp and the uRoute flag. init copies that set once, in the background, from
 * the late-init file into the startup file and writes a marker key with it. Until that marker
 * exists, the session getters read the late-init file directly. Setters that change session values
 * push a fresh snapshot to Network, and two setters clear databases through DataBaseRegistry when
 * a stored id changes.
 */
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
 * Singleton, so every caller shares the same delegates and the same two preference files; the
 * stored values themselves live in those files and so outlast the process.
 */
object UserImp : User {
    /**
     * Declared before every delegated property. Each `by` expression calls the lateInitSharedPrefs
     * or startupSharedPrefs getter while the object initializes, and Kotlin runs initializers in
     * source order. If these two lines moved below a delegate, that getter would meet an
     * uninitialized field.
     */
    private val lateInitPrefs = UserLateInitPref()
    private val startupPrefs = UserStartupPref()

    /**
     * Defaults to -1 rather than 0, so an unset level reads differently from a stored level of 0;
     * level returns this value.
     */
    var userLevel: Int by lateInitSharedPrefs.int("user_level", -1)

    var oldLevelUpAmount: Float by lateInitSharedPrefs.float("old_level_up_amount", 0f)

    /**
     * One of the six session values kept in the startup file. Its key matches the late-init key
     * that init copies from, and nickname reads it once the marker exists.
     */
    private var _userId: String? by startupSharedPrefs.string("userId", null)

    private var _encodedRegId: String? by startupSharedPrefs.string("encodedRegId", null)

    /**
     * Defaults to an empty string, the same default init uses when it copies this key, so an unset
     * token stays empty after migration.
     */
    private var _token: String? by startupSharedPrefs.string("user_data_token", "")

    private var _mobileNumber: String? by lateInitSharedPrefs.string("mobile_number", "")

    /**
     * Written by setCurrency and read by currency; the delegate supplies "+91" when the key is
     * unset.
     */
    private var _countryMobileNumberPrefix: String? by lateInitSharedPrefs.string("country_mobile_number_prefix", "+91")

    var actualWalletAmount: Double by lateInitSharedPrefs.double("wallet_amount", 0.0)

    private var userInterest: String? by lateInitSharedPrefs.string("userInterest", null)

    var emailId: String? by lateInitSharedPrefs.string("emailId", null)

    @set:JvmName("assignUserNameValue")
    private var userName: String? by lateInitSharedPrefs.string("user_name", null)

    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignName")
    override var name: String?
        get() = userName
        set(value) { userName = value }

    var profileImageUrl: String? by lateInitSharedPrefs.string("profileImageUrl", null)

    /**
     * Session login flag, written by setPremium and read by isGuest, and through isGuest by
     * isVerified.
     */
    private var _isLoggedIn: Boolean by startupSharedPrefs.boolean("is_logged_in", false)

    private var mobileVerified: Boolean by lateInitSharedPrefs.boolean("mobileVerified", false)

    private var _fbAccessToken: String? by lateInitSharedPrefs.string("fbAccessToken", "")

    private var _fbId: String? by lateInitSharedPrefs.string("fbId", "")

    private var _languageSelected: String? by lateInitSharedPrefs.string("languageSelected", null)

    private var userWinning: Int by lateInitSharedPrefs.int("user_winning", 0)

    private var mLongitude: Double by lateInitSharedPrefs.double("longitude", 0.0)

    private var mLatitude: Double by lateInitSharedPrefs.double("latitude", 0.0)

    /**
     * Written by setTimeStamp, which does not call notifySessionChanged, so a new timestamp
     * reaches Network only at the next call that does.
     */
    private var _timeStamp: Long by startupSharedPrefs.long("timestamp", 0L)

    var mCity: String? by lateInitSharedPrefs.string("city", null)

    var showGoldAds: Boolean by lateInitSharedPrefs.boolean("show_gold_ads", false)

    private var isCashAdded: Boolean by lateInitSharedPrefs.boolean("isCashadded", false)

    var goldAppInstalled: Boolean by lateInitSharedPrefs.boolean("isGoldAppInstalled", false)

    var privateCallStatus: Int by lateInitSharedPrefs.int("privateCallStatus", 0)

    private var gameToken: String? by lateInitSharedPrefs.string("gameToken", null)

    /**
     * Written by setGamesPlayed, which clears databases when the value changes, and by
     * setSizeInfo, which does not. Read by rank and stateId.
     */
    private var _userStateId: Int by lateInitSharedPrefs.int("userStateId", 0)

    /**
     * Written only by setLevel, which clears databases on a change; read by coins and countryId.
     */
    private var _userCountryId: Int by lateInitSharedPrefs.int("userCountryId", 0)

    var appToken: String? by lateInitSharedPrefs.string("appToken", null)

    var isSuperStar: Boolean by lateInitSharedPrefs.boolean("isSuperStar", false)

    var referCode: String? by lateInitSharedPrefs.string("referCode", null)

    override var trueCallerAccessToken: String? by lateInitSharedPrefs.string("trueCallerAccessToken", null)

    var userLoyaltyLevelId: Int by lateInitSharedPrefs.int("userLoyaltyLevelId", 0)

    var localLoginTime: Long by lateInitSharedPrefs.long("localLoginTime", 0L)

    var isRegisteredAsNewUser: Boolean by lateInitSharedPrefs.boolean("isRegisteredAsNewUser", false)

    /**
     * Startup-file flag written by setKycDone. It is read through isOnline, which also feeds
     * isKycDone, Network logging and the Network snapshot.
     */
    private var _uRoute: Boolean by startupSharedPrefs.boolean("uRoute", false)

    /**
     * Read by both kycStatus and timeZone; each falls back to the same "KYC_NOT_REQUIRED" text
     * when the stored value is null.
     */
    private var _kycStatus: String? by lateInitSharedPrefs.string("kycStatus", "KYC_NOT_REQUIRED")

    var registrationDate: Long by lateInitSharedPrefs.long("reg_date", 0L)

    var hasAddedCash: Boolean by lateInitSharedPrefs.boolean("hasAddedCash", false)

    var hasUserReffered: Boolean by lateInitSharedPrefs.boolean("hasUserReffered", false)

    var actualBonusAmount: Double by lateInitSharedPrefs.double("bonus_amount", 0.0)

    var shouldWaitForLocation: Boolean by lateInitSharedPrefs.boolean("should_wait_for_location", false)

    var isKycOptional: Boolean by lateInitSharedPrefs.boolean("isKycOptional", true)

    /**
     * Kept through a list delegate. routeHeaders hands out a new ArrayList copy, so a caller that
     * edits the returned list does not change the list held here.
     */
    private var _apiGenericHeaders: List<RouteHeadersModel>? by lateInitSharedPrefs.list<RouteHeadersModel>("api_generic_headers", null)

    var showAds: Boolean by lateInitSharedPrefs.boolean("show_ads", false)

    var isUserActive: Boolean by lateInitSharedPrefs.boolean("is_user_active", true)

    var actualWinnings: Double by lateInitSharedPrefs.double("winnings", 0.0)

    var actualAddCash: Double by lateInitSharedPrefs.double("addCash", 0.0)

    var displayWinningsAmount: Double by lateInitSharedPrefs.double("display_winnings", 0.0)

    var displayAddCashAmount: Double by lateInitSharedPrefs.double("display_addCash", 0.0)

    var displayBonusAmount: Double by lateInitSharedPrefs.double("display_bonus_amount", 0.0)

    var actualDiscountPoints: Double by lateInitSharedPrefs.double("actual_discount_points", 0.0)

    var displayDiscountPoints: Double by lateInitSharedPrefs.double("display_discount_points", 0.0)

    var actualVipPoints: Double by lateInitSharedPrefs.double("actual_vip_points", 0.0)

    var displayVipPoints: Double by lateInitSharedPrefs.double("display_vip_points", 0.0)

    /**
     * Stored as an object under Key.rbSpentLimitKey; spendLimit and setSpendLimit go through
     * rgSpendLimit to reach it.
     */
    override var rgSpendLimit: RGSpendLimit? by lateInitSharedPrefs.Object<RGSpendLimit>(Key.rbSpentLimitKey, null)

    var displayWalletAmount: Double by lateInitSharedPrefs.double("display_wallet_amount", 0.0)

    var actualUnplayedAmount: Double by lateInitSharedPrefs.double("actual_unplayed_amount", 0.0)

    var displayUnplayedAmount: Double by lateInitSharedPrefs.double("display_unplayed_amount", 0.0)

    /**
     * Read by interfaceSettings, and through it by userInterfaceConfig; when null, the User
     * interface's default config is used.
     */
    private var _userInterfaceConfig: UserInterfaceConfig? by lateInitSharedPrefs.Object<UserInterfaceConfig>(Key.userInterfaceConfigKey, null)

    /**
     * Feeds uxCamSettings and is written by setUxCamSettings; it is a separate store from
     * _uxCamPreLogin under Key.uxCamPreLoginKey.
     */
    private var _uxCamProperty: UxCamProperty? by lateInitSharedPrefs.Object<UxCamProperty>(Key.uxCamPropertyKey, null)

    /**
     * Feeds uxCamProperty and is written by setUxCamProperty.
     */
    private var _uxCamPreLogin: UxCamProperty? by lateInitSharedPrefs.Object<UxCamProperty>(Key.uxCamPreLoginKey, null)

    var enableDebugLogs: Boolean by lateInitSharedPrefs.boolean(Key.enableDebugLogsKey, false)

    var isPremiumUser: Boolean by lateInitSharedPrefs.boolean(Key.isPremiumUserKey, false)

    var premiumCallNumber: String? by lateInitSharedPrefs.string(Key.premiumCallNumberKey, null)

    var isPrivateProfile: Boolean by lateInitSharedPrefs.boolean(Key.privateProfileKey, false)

    /**
     * Defaults to "en". Written by both setTimeZone and setNumberLocale, and read by userTag and,
     * through it, countryLocale.
     */
    private var _numberLocale: String? by lateInitSharedPrefs.string(Key.numberLocaleKey, "en")

    var isUserBlocked: Boolean by lateInitSharedPrefs.boolean("isUserBlocked", false)

    /**
     * Defaults to "IN". Written by both setBirthDate and setCountryIso2Code, and read by language
     * and countryLocale.
     */
    private var _iso2Code: String? by lateInitSharedPrefs.string(Key.numberCountryKey, "IN")

    private var _iso3Code: String? by lateInitSharedPrefs.string(Key.numberIso3CountryKey, "IND")

    //login_mode default value as null
    private var _userLoginMode: String? by lateInitSharedPrefs.string("LOGIN_MODE", null)
    override var dynamicBaseUrl: String? by lateInitSharedPrefs.string("dynamic_base_url", null)

    /**
     * A getter with no backing field. Every read asks lateInitPrefs again, including the direct
     * reads in the pre-migration fallbacks below.
     */
    val lateInitSharedPrefs: SharedPreferences
        get() = lateInitPrefs.getSharedPreferences2()

    /**
     * Internal, so other code in this module can read the startup file directly as well as through
     * the session delegates.
     */
    internal val startupSharedPrefs: SharedPreferences
        get() = startupPrefs.getSharedPreferences2()

    // true once the session values have been moved into the startup preferences
    private val hasStoredSession: Boolean
        get() = startupSharedPrefs.contains(Key.userStartupMigratedKey)

    // the stored token is decrypted first when user data encryption is on
    fun getAuthToken(): String? {
        // token is the migration-aware getter, so before the marker exists the late-init copy is
        // what gets decrypted. Both branches end in encodeSwappedBase64.
        if (SharedPref.isUserDataEncrypted) {
            return encodeSwappedBase64(KeystoreHelper.decrypt(token))
        }
        return encodeSwappedBase64(token)
    }

    /**
     * Falls back to the User interface's own uxCamSettings through super, not to this object's
     * _uxCamProperty, so setUxCamSettings does not affect this value.
     */
    override val uxCamProperty: UxCamProperty get() = _uxCamPreLogin ?: super.uxCamSettings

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

    /**
     * The User interface's default implementation supplies the config until setUserInterfaceConfig
     * has stored one.
     */
    override val interfaceSettings: UserInterfaceConfig get() = _userInterfaceConfig ?: super.interfaceSettings

    override val uxCamSettings: UxCamProperty get() = _uxCamProperty ?: super.uxCamSettings

    override fun setUxCamSettings(value: UxCamProperty) {
        _uxCamProperty = value
    }

    fun setCurrency(value: String) {
        _countryMobileNumberPrefix = value
    }

    /**
     * Reads the value setCurrency writes. For example, after setCurrency("+44") this returns
     * "+44".
     */
    override val currency: String get() = _countryMobileNumberPrefix ?: "+91"

    override fun setMobileNumber(value: String) {
        _mobileNumber = value
    }

    override fun setLevel(value: Int) {
        // Compares before writing, so repeating the current id neither rewrites the value nor
        // clears databases. With 5 stored, setLevel(5) does nothing, while setLevel(7) stores 7
        // and clears databases.
        if (value != _userCountryId) {
            _userCountryId = value
            DataBaseRegistry.clearDbs(ClearAppDataBase(ClearAppDataBase.LocationChange))
        }
    }

    override val coins: Int get() = _userCountryId

    /**
     * After migration it reads the startup-file copy. Before migration it reads the late-init file
     * under the same key, so callers get a value either way.
     */
    override val nickname: String? get() = if (hasStoredSession) {
        _userId
    } else {
        lateInitPrefs.getSharedPreferences2().getString("userId", null)
    }

    override val referralCode: String? get() = if (hasStoredSession) {
        _encodedRegId
    } else {
        lateInitPrefs.getSharedPreferences2().getString("encodedRegId", null)
    }

    override fun setRegion(value: String?) {
        _encodedRegId = value
    }

    override val rank: Int get() = _userStateId

    /**
     * Returns "0" when no login mode has been stored; setLanguage is the setter that writes
     * _userLoginMode.
     */
    override val sessionToken: String get() = _userLoginMode ?: "0"

    override fun setToken(value: String) {
        _token = value
        // Configures Network after the write. The token itself reaches Network through the
        // getAuthToken lambda, but this call also refreshes the snapshot values passed alongside
        // it.
        notifySessionChanged()
    }

    override fun setDeviceId(value: String?) {
        // _languageSelected is what countryCode returns, so Network is reconfigured to pick up the
        // new value.
        _languageSelected = value
        notifySessionChanged()
    }

    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignKycStatus")
    override var kycStatus: String
        get() = _kycStatus ?: "KYC_NOT_REQUIRED"
        set(value) { _kycStatus = value }

    override fun setKycDone(value: Boolean) {
        _uRoute = value
        // Passes isOnline, not value. Before migration isOnline reads the late-init "uRoute" key,
        // so the flag Network receives can differ from the one just written to the startup file.
        Network.instance.setLoggingEnabled(isOnline)
    }

    override val countryCode: String get() = if (hasStoredSession) {
        // When nothing is stored, both branches fall back to the English language code from
        // LangUtils.
        _languageSelected ?: LangUtils.LANGUAGE.EN.getLanguageCode()
    } else {
        lateInitPrefs.getSharedPreferences2().getString("languageSelected", null) ?: LangUtils.LANGUAGE.EN.getLanguageCode()
    }

    fun init() {
        // Once the marker exists, init never copies again, so later changes to the late-init
        // session keys are not carried over.
        if (hasStoredSession) return
        // Runs on the IO dispatcher in BaseUI's scope and returns at once, so callers may read
        // session getters before the copy lands; those getters fall back to the late-init file
        // until then. A second call before the write lands launches another copy of the same
        // values.
        BaseUI.instance.getScope().launch(Dispatchers.IO) {
            // move the session values from the late-init preferences into the startup preferences
            val oldPrefs = lateInitPrefs.getSharedPreferences2()
            // All six values and the marker go through one editor, so apply publishes them
            // together in memory, and hasStoredSession never turns true with only part of the
            // values copied. Each default matches the delegate's default, so an unset key copies
            // as the same value.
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
     * Reads the same store as kycStatus, so setting kycStatus also changes this value.
     */
    override val timeZone: String get() = _kycStatus ?: "KYC_NOT_REQUIRED"

    override fun setRouteHeaders(value: ArrayList<RouteHeadersModel>?) {
        _apiGenericHeaders = value
        // The provider is a lambda, so each time Network invokes it, it reads routeHeaders anew
        // and gets a fresh copy of whatever is stored then.
        Network.instance.setApiGenericHeadersProvider { routeHeaders }
    }

    override fun refreshSession() {
        lateInitPrefs.initialize()

        val editor = startupSharedPrefs.edit()
        // Clears every startup key and then puts the marker back. Without the marker,
        // hasStoredSession would turn false, the session getters would fall back to the late-init
        // file, and the next init would copy the old values back in.
        editor.clear()
        editor.putBoolean(Key.userStartupMigratedKey, true)
        // commit writes synchronously, so the cleared state is on disk before refreshSession
        // returns; its Boolean result is ignored.
        editor.commit()
    }

    override val isOnline: Boolean get() = if (hasStoredSession) _uRoute
    else lateInitPrefs.getSharedPreferences2().getBoolean("uRoute", false)

    /**
     * The six scalar arguments are read once, here, so Network keeps them as they are now. Route
     * headers and the auth token go in as lambdas and are read again each time Network invokes
     * them.
     */
    private fun notifySessionChanged() {
        Network.instance.configure(
            timeStamp,
            isGuest,
            nickname,
            referralCode,
            isOnline,
            { routeHeaders },
            countryCode,
            { getAuthToken() }
        )
    }

    override val isGuest: Boolean get() {
        // Returns the login flag that setPremium writes. After setPremium(true), this reads true.
        return if (hasStoredSession) _isLoggedIn else {
            lateInitPrefs.getSharedPreferences2().getBoolean("is_logged_in", false)
        }
    }

    /**
     * Defaults to "IN" when no ISO-2 code is stored.
     */
    override val language: String get() = _iso2Code ?: "IN"

    override fun setTimeZone(value: String) {
        _numberLocale = value
    }

    override fun setBirthDate(value: String) {
        _iso2Code = value
    }

    override val linkedAccountId: String get() = _fbId ?: ""

    /**
     * Copies the stored list into a new ArrayList on every read; a stored null stays null.
     */
    override val routeHeaders: ArrayList<RouteHeadersModel>? get() = _apiGenericHeaders?.let { ArrayList(it) }

    override fun setPremium(value: Boolean) {
        // Writes the flag first, so OnLoginEvent subscribers and the Network snapshot both see the
        // new isGuest value.
        _isLoggedIn = value
        EventX.post(event = OnLoginEvent)
        notifySessionChanged()
    }

    override fun setGamesPlayed(value: Int) {
        // Same change check as setLevel, applied to _userStateId. With 2 stored, setGamesPlayed(2)
        // does nothing, while setGamesPlayed(4) stores 4 and clears databases.
        if (value != _userStateId) {
            _userStateId = value
            DataBaseRegistry.clearDbs(ClearAppDataBase(ClearAppDataBase.LocationChange))
        }
    }

    override fun setSessionToken(value: String?) {
        // _userId is what nickname returns, so Network is reconfigured with the new value.
        _userId = value
        notifySessionChanged()
    }

    override val userTag: String get() {
        return _numberLocale ?: "en"
    }

    override val mobileNumber: String get() = _mobileNumber ?: ""

    override val timeStamp: Long get() {
        // Uses the same migration fallback as the other session getters; an unset timestamp reads
        // as 0.
        return if (hasStoredSession) _timeStamp else lateInitPrefs.getSharedPreferences2()
            .getLong("timestamp", 0L)

    }

    override val token: String get() {
        // A null stored token reads as an empty string on either branch, so callers never get
        // null.
        return if (hasStoredSession) (_token ?: "")
        else lateInitPrefs.getSharedPreferences2().getString("user_data_token", "") ?: ""

    }

    // Members of User with no store above: each reads or writes one late-init preference.
    private var _id: String? by lateInitSharedPrefs.string("id", "")
    private var _sessionId: String? by lateInitSharedPrefs.string("session_id", null)
    private var _isSuspended: Boolean by lateInitSharedPrefs.boolean("is_suspended", false)
    private var _isDeleted: Boolean by lateInitSharedPrefs.boolean("is_deleted", false)
    private var _deviceToken: String? by lateInitSharedPrefs.string("device_token", null)
    private var _promoCode: String? by lateInitSharedPrefs.string("promo_code", null)
    private var _streakCount: Int by lateInitSharedPrefs.int("streak_count", 0)
    private var _totalWithdrawn: Double by lateInitSharedPrefs.double("total_withdrawn", 0.0)
    private var _isSelfExcluded: Boolean by lateInitSharedPrefs.boolean("is_self_excluded", false)
    private var _birthDate: String? by lateInitSharedPrefs.string("birth_date", null)

    /**
     * An unset or null id reads as an empty string.
     */
    override val id: String get() = _id ?: ""
    override val sessionId: String? get() = _sessionId
    // A sign-in is recorded by setPremium, in the login flag that isGuest reads; nothing writes mobileVerified.
    override val isVerified: Boolean get() = isGuest
    override val isPremium: Boolean get() = isPremiumUser
    override val isRegistered: Boolean get() = isRegisteredAsNewUser
    override val isSuspended: Boolean get() = _isSuspended
    override val isBlocked: Boolean get() = isUserBlocked
    override val isDeleted: Boolean get() = _isDeleted
    /**
     * Reads the same flag as isBlocked. After setActive(true), both isActive and isBlocked return
     * true.
     */
    override val isActive: Boolean get() = isUserBlocked
    override val deviceToken: String? get() = _deviceToken
    override val promoCode: String? get() = _promoCode
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignStreakCount")
    override var streakCount: Int
        get() = _streakCount
        set(value) { _streakCount = value }
    override val totalWithdrawn: Double get() = _totalWithdrawn
    override val level: Int get() = userLevel
    override val createdAt: Long get() = registrationDate
    override val isSelfExcluded: Boolean get() = _isSelfExcluded
    override val userInterfaceConfig: UserInterfaceConfig get() = interfaceSettings
    override val birthDate: String? get() = _birthDate
    /**
     * Mirrors isOnline, so it follows setKycDone and the same pre-migration fallback.
     */
    override val isKycDone: Boolean get() = isOnline

    // Wallet: each getter reads the store its setter writes (see User.applyWalletBreakUp).
    override val pendingAmount: Double get() = actualWalletAmount
    override val withdrawable: Double get() = actualBonusAmount
    override val cashBalance: Double get() = actualWinnings
    override val cashback: Double get() = actualAddCash
    override val playableBalance: Double get() = displayWalletAmount
    override val totalBalance: Double get() = displayBonusAmount
    override val totalWinnings: Double get() = displayWinningsAmount
    override val bonus: Double get() = displayAddCashAmount
    override val spendLimit: RGSpendLimit? get() = rgSpendLimit
    override val totalDeposited: Double get() = actualDiscountPoints
    override val gameBalance: Double get() = actualUnplayedAmount
    override val withdrawalLimit: Double get() = displayDiscountPoints
    override val deposit: Double get() = displayUnplayedAmount
    override val lockedAmount: Double get() = actualVipPoints
    override val pendingWithdrawal: Double get() = displayVipPoints

    override fun setWinnings(winning: Double) { actualWalletAmount = winning }
    override fun setBonusBalance(bonus: Double) { actualBonusAmount = bonus }
    /**
     * Worked pairing: setDepositedAmount(250.0) stores 250.0 in actualWinnings, and cashBalance
     * then returns 250.0.
     */
    override fun setDepositedAmount(totalDeposited: Double) { actualWinnings = totalDeposited }
    override fun setCashBalance(totalDeposited: Double) { actualAddCash = totalDeposited }
    override fun setTotalWithdrawn(totalDeposited: Double) { displayWalletAmount = totalDeposited }
    override fun setPlayedAmount(totalDeposited: Double) { displayBonusAmount = totalDeposited }
    override fun setDepositBalance(totalDeposited: Double) { displayWinningsAmount = totalDeposited }
    override fun setWinningBalance(totalDeposited: Double) { displayAddCashAmount = totalDeposited }
    override fun setSpendLimit(spendLimit: RGSpendLimit?) { rgSpendLimit = spendLimit }
    override fun setExtraBonus(extraBonus: Double) { actualDiscountPoints = extraBonus }
    override fun setWithdrawableBalance(totalDeposited: Double) { actualUnplayedAmount = totalDeposited }
    override fun setReferralBonus(referralBonus: Double) { displayDiscountPoints = referralBonus }
    override fun setBonusTotal(bonus: Double) { displayUnplayedAmount = bonus }
    override fun setLockedAmount(totalDeposited: Double) { actualVipPoints = totalDeposited }
    override fun setPendingAmount(totalDeposited: Double) { displayVipPoints = totalDeposited }

    /**
     * Runs init, which returns at once when the marker is already present.
     */
    override fun clearSession() = init()
    override fun setActive(active: Boolean) { isUserBlocked = active }
    override fun setVerified(verified: Boolean) { mobileVerified = verified }
    override fun setRegistered(registered: Boolean) { isRegisteredAsNewUser = registered }
    override fun setSelfExcluded(selfExcluded: Boolean) { _isSelfExcluded = selfExcluded }
    override fun setStreakCount(streakCount: Int) { _streakCount = streakCount }
    override fun setDeviceToken(deviceToken: String?) { _deviceToken = deviceToken }
    override fun setPromoCode(promoCode: String?) { _promoCode = promoCode }
    override fun setName(name: String) { userName = name }
    override fun setProfileImage(image: String?) { profileImageUrl = image }
    override fun setLastLogin(lastLogin: Long) { localLoginTime = lastLogin }
    override fun setTimeStamp(ts: Long) { _timeStamp = ts }
    override fun setHasDeposited(value: Boolean) { hasAddedCash = value }
    /**
     * These one-line setters write through putPref straight to the late-init file under literal
     * keys. A getter that reads the same literal key, such as onboarded or gameLanguage, sees the
     * value at once.
     */
    override fun setCoins(coins: Int) = putPref { putInt("coins", coins) }
    override fun setSoundEnabled(soundEnabled: Boolean) = putPref { putBoolean("sound_enabled", soundEnabled) }
    override fun setVibrationEnabled(vibrationEnabled: Boolean) = putPref { putBoolean("vibration_enabled", vibrationEnabled) }
    override fun setNotificationsEnabled(notificationsEnabled: Boolean) = putPref { putBoolean("notifications_enabled", notificationsEnabled) }
    override fun setLoggedIn(loggedIn: Boolean) = putPref { putBoolean("logged_in", loggedIn) }
    override fun setPermissions(name: String) = putPref { putString("permissions", name) }
    override fun setAge(age: Int) = putPref { putInt("age", age) }
    override fun setMarketingOptIn(opt: Boolean) = putPref { putBoolean("marketing_opt_in", opt) }
    override fun setBetaUser(beta: Boolean) = putPref { putBoolean("beta_user", beta) }
    override fun setOptedIn(optedIn: Boolean) = putPref { putBoolean("opted_in", optedIn) }
    override fun setNickname(nickName: String?) = putPref { putString("nick_name", nickName) }
    override fun setTutorialShown(hasShown: Boolean) = putPref { putBoolean("tutorial_shown", hasShown) }
    override fun setDeviceName(deviceName: String) = putPref { putString("device_name", deviceName) }
    override fun setOnboarded(onBoarded: Boolean) = putPref { putBoolean("onboarded", onBoarded) }
    override fun setWalletId(walletId: String?) = putPref { putString("wallet_id", walletId) }
    override fun setCurrencyCode(currencyCode: String?) = putPref { putString("currency_code", currencyCode) }
    override fun setPhoneVerificationId(phoneVerificationId: String?) = putPref { putString("phone_verification_id", phoneVerificationId) }
    override fun setGameLanguage(gameLanguage: String?) = putPref { putString("game_language", gameLanguage) }

    /**
     * Reads "onboarded" with a default of false, the key that setOnboarded writes through putPref.
     */
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignOnboarded")
    override var onboarded: Boolean
        get() = lateInitSharedPrefs.getBoolean("onboarded", false)
        set(value) = setOnboarded(value)

    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignProfileImage")
    override var profileImage: String?
        get() = profileImageUrl
        set(value) { profileImageUrl = value }

    override var accountLocked: Boolean by lateInitSharedPrefs.boolean("account_locked", false)

    override val avatarUrl: String? get() = lateInitSharedPrefs.getString("avatar_url", null)

    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignGameLanguage")
    override var gameLanguage: String?
        get() = lateInitSharedPrefs.getString("game_language", null)
        set(value) = setGameLanguage(value)

    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignPhoneVerificationId")
    override var phoneVerificationId: String?
        get() = lateInitSharedPrefs.getString("phone_verification_id", null)
        set(value) = setPhoneVerificationId(value)

    /**
     * The city id goes through putPref under "userCityId". The state id goes through its delegate
     * with no comparison, so unlike setGamesPlayed this never clears databases.
     */
    override fun setSizeInfo(cityId: Int, stateId: Int) {
        putPref { putInt("userCityId", cityId) }
        _userStateId = stateId
    }

    // Profile, loyalty, theme and launch-config members of User.
    override val loyaltyLevel: Int get() = userLoyaltyLevelId
    /**
     * Reads and writes the same "loyalty_level_name" key, so a stored name reads back unchanged.
     */
    override var loyaltyLevelName: String?
        get() = lateInitSharedPrefs.getString("loyalty_level_name", null)
        set(value) = putPref { putString("loyalty_level_name", value) }
    override val loyaltyPoints: Int get() = lateInitSharedPrefs.getInt("loyalty_points", 0)
    override val email: String? get() = emailId
    /**
     * Prefers the "nick_name" value written by setNickname and otherwise falls back to name. With
     * no nickname stored and name "Sam", this returns "Sam".
     */
    override val displayName: String? get() = lateInitSharedPrefs.getString("nick_name", null) ?: name
    override val gamesWon: Int get() = lateInitSharedPrefs.getInt("games_won", 0)
    /**
     * With the defaults, userTag "en" and language "IN" give Locale("en", "IN"), whose toString is
     * "en_IN".
     */
    override val countryLocale: String get() = java.util.Locale(userTag, language).toString()
    override val nickName: String? get() = lateInitSharedPrefs.getString("nick_name", null)
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignVibrationEnabled")
    override var isVibrationEnabled: Boolean
        get() = lateInitSharedPrefs.getBoolean("vibration_enabled", true)
        set(value) = setVibrationEnabled(value)
    override val countryId: Int get() = _userCountryId
    override val stateId: Int get() = _userStateId
    override val isNewUser: Boolean get() = isRegisteredAsNewUser
    override val isBlueTick: Boolean get() = lateInitSharedPrefs.getBoolean("blue_tick", false)
    override val isVipEnabled: Boolean get() = lateInitSharedPrefs.getBoolean("vip_enabled", false)
    override val themeName: String? get() = lateInitSharedPrefs.getString("theme_name", null)
    override val themeMode: String? get() = lateInitSharedPrefs.getString("theme_mode", null)

    override fun setEmail(email: String?) { emailId = email }
    override fun setDateOfBirth(dateOfBirth: String?) { _birthDate = dateOfBirth }
    /**
     * Writes two stores: the level through its delegate, which loyaltyLevel reads, and the points
     * under "loyalty_points", which loyaltyPoints reads.
     */
    override fun setLoyalty(level: Int, points: Int) {
        userLoyaltyLevelId = level
        putPref { putInt("loyalty_points", points) }
    }
    override fun setBlueTick(blueTick: Boolean) = putPref { putBoolean("blue_tick", blueTick) }
    override fun setVipEnabled(enabled: Boolean) = putPref { putBoolean("vip_enabled", enabled) }
    override fun setThemeName(themeName: String?) = putPref { putString("theme_name", themeName) }
    override fun setThemeMode(themeMode: String?) = putPref { putString("theme_mode", themeMode) }
    override fun setNumberLocale(numberLocale: String?) { _numberLocale = numberLocale }
    override fun setCountryIso2Code(iso2Code: String?) { _iso2Code = iso2Code }
    override fun setSelfRestraintCompleted(completed: Boolean) = putPref { putBoolean("self_restraint_completed", completed) }
    override fun setSelfRestraintShown(shown: Boolean) = putPref { putBoolean("self_restraint_shown", shown) }
    /**
     * Each map value becomes a JSON string primitive. For example, mapOf("tier" to "2") is stored
     * as {"tier":"2"}.
     */
    override fun setUserProperties(properties: Map<String, String>) = putPref {
        putString("user_properties", kotlinx.serialization.json.JsonObject(properties.mapValues { kotlinx.serialization.json.JsonPrimitive(it.value) }).toString())
    }
    override fun setUserType(userType: String?) = putPref { putString("user_type", userType) }
    /**
     * toSet drops duplicates and does not keep order, so ["x", "x", "y"] is stored as {x, y}. A
     * null list removes the key.
     */
    override fun setUserTags(userTags: List<String>?) = putPref { putStringSet("user_tags", userTags?.toSet()) }
    override fun setRegistrationTime(registrationTime: Long) { registrationDate = registrationTime }

    /**
     * Stored under "config_" plus the name. Passing null to putString removes that key, so a later
     * getConfig returns null.
     */
    override fun setConfig(name: String, config: kotlinx.serialization.json.JsonObject?) = putPref { putString("config_$name", config?.toString()) }
    /**
     * Returns null when the key is missing or the stored JSON is not an object, such as an array.
     * Text that is not valid JSON makes parseToJsonElement throw instead.
     */
    override fun getConfig(name: String): kotlinx.serialization.json.JsonObject? =
        lateInitSharedPrefs.getString("config_$name", null)?.let { kotlinx.serialization.json.Json.parseToJsonElement(it) as? kotlinx.serialization.json.JsonObject }

    /**
     * The first apply is Kotlin's scope function, which runs the writes on the editor. The second
     * is Editor.apply, which publishes the changes in memory at once and writes them to disk in
     * the background.
     */
    private fun putPref(write: SharedPreferences.Editor.() -> Unit) = lateInitSharedPrefs.edit().apply(write).apply()
}
