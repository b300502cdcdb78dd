/*
 * Defines the signed-in user's profile, session, wallet and settings contract; the companion's
 * defaultUser is the UserImp singleton, which keeps the values in its preferences. Most members
 * are abstract getters and setters. The bodies given here are derived views, such as playerId from
 * id, linkStatus from linkedAccountId and profilePicUrl from profileImage, or thin forwards, such
 * as each named config setter to setConfig and reset to refreshSession. A server WalletBreakUp
 * reaches the individual balance setters through applyWalletBreakUp, whether it is passed to
 * updateWalletBreakup or assigned to walletBreakUp.
 */
package com.velvonix.tictokgame.user

import com.velvonix.tictokgame.data.model.RGSpendLimit
import com.velvonix.tictokgame.data.model.WalletBreakUp
import com.velvonix.tictokgame.model.CurrencyConfig
import com.velvonix.tictokgame.model.UserInterfaceConfig
import com.velvonix.tictokgame.model.UxCamProperty
import com.velvonix.tictokgame.network.RouteHeadersModel
import com.velvonix.tictokgame.perferences.UserImp
import com.velvonix.tictokgame.utils.INTERFACE_TYPE
import kotlinx.serialization.json.JsonObject

interface User {

    /**
     * Key of the user; playerId returns this value unless an implementation overrides playerId.
     */
    val id: String

    /** The player id: the user's id. */
    val playerId: String get() = id

    val token: String

    val sessionId: String?

    var dynamicBaseUrl: String?

    val sessionToken: String

    /**
     * The setter is renamed on the JVM because the property setter and setName(String) below would
     * otherwise share the signature setName(String). The other assign-named setters exist for the
     * same reason, each clashing with a set function declared further down.
     */
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignName")
    var name: String?

    val nickname: String?

    val nicknameOrEmpty: String
        get() = nickname.orEmpty()

    val mobileNumber: String

    val isVerified: Boolean

    val isPremium: Boolean

    val isRegistered: Boolean

    val isSuspended: Boolean

    val isBlocked: Boolean

    val isGuest: Boolean

    /** Whether a user is signed in: the stored "is_logged_in" flag, which isGuest reads (as AppApplication.isLoggedIn does). */
    fun isLoggedIn(): Boolean = isGuest

    val isDeleted: Boolean

    val isActive: Boolean

    val isOnline: Boolean

    val deviceToken: String?

    val deposit: Double
    val cashback: Double
    val bonus: Double
    val coins: Int
    val currency: String
    val promoCode: String?
    val referralCode: String?
    val withdrawalLimit:Double
    /**
     * Renamed so the property setter does not collide with setStreakCount(Int) on the JVM.
     */
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignStreakCount")
    var streakCount: Int
    val timeStamp: Long
    val totalDeposited: Double
    val totalWithdrawn: Double
    val cashBalance: Double
    val withdrawable:Double

    val gameBalance: Double

    val playableBalance: Double

    val pendingAmount: Double
    val lockedAmount: Double

    val totalBalance: Double

    val totalWinnings: Double

    val pendingWithdrawal: Double

    val level: Int
    val rank: Int
    val uxCamProperty: UxCamProperty
    val linkedAccountId: String
    /**
     * Derived only from linkedAccountId: an empty id gives "Not Linked", and any other value, even
     * one made of spaces, gives "Linked".
     */
    val linkStatus: String
        get() = if (linkedAccountId.isEmpty()) "Not Linked" else "Linked"
    val createdAt: Long


    val timeZone: String
    val language: String

    val spendLimit: RGSpendLimit?
    val isSelfExcluded: Boolean

    val userTag: String

    val countryCode: String?

    val userInterfaceConfig: UserInterfaceConfig
    val birthDate: String?

    val uxCamSettings: UxCamProperty
        get() = UxCamProperty(false, mapOf("" to ""))

    /**
     * The default builds a new, fixed config on every read: the local interface type, Indian
     * country codes, and rupee currency with scale 2 and trailing zeroes dropped. An
     * implementation that keeps its own config has to override this to return it.
     */
    val interfaceSettings: UserInterfaceConfig
        get() = UserInterfaceConfig(
            appInterface = INTERFACE_TYPE.LOCAL.type,
            countryCode = "IND",
            currencyConfig = CurrencyConfig(
                currency = "₹",
                scale = 2,
                currencySymbol = "₹",
                keepTrailingZeroes = false,
                maxAmountWithDecimal = 1000
            ),
            countryIso2Code = "IN",
            numberLocale = "en",
        )

    val isKycDone: Boolean

    /** Whether the user has been onboarded (stored with setOnboarded). */
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignOnboarded")
    var onboarded: Boolean

    /** The stored profile image (same store as setProfileImage). */
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignProfileImage")
    var profileImage: String?

    /** The profile picture url (same as profileImage). */
    val profilePicUrl: String? get() = profileImage

    /** Whether the profile is private (locked). */
    var accountLocked: Boolean

    /** The stored avatar url, if any. */
    val avatarUrl: String?

    /** The linked third-party (Truecaller) access token, if any. */
    var trueCallerAccessToken: String?

    /** The game language (same store as setGameLanguage). */
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignGameLanguage")
    var gameLanguage: String?

    /** The phone verification id (same store as setPhoneVerificationId). */
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignPhoneVerificationId")
    var phoneVerificationId: String?

    /** Stores the user's city and state ids. */
    fun setSizeInfo(cityId: Int, stateId: Int)

    /** The whole wallet balance. */
    fun getTotalWalletBalance(): Double = totalBalance

    val routeHeaders: ArrayList<RouteHeadersModel>?

    fun clearSession()
    /**
     * Pushes one server breakup into the stored balances with one setter call per field. The eight
     * non-null amounts go first, then the spend limit, then the optional amounts with their
     * fallbacks. updateWalletBreakup and the walletBreakUp setter both end here.
     */
    fun applyWalletBreakUp(walletBreakUp: WalletBreakUp) {
        setWinnings(walletBreakUp.actualTotalAmount)
        setBonusBalance(walletBreakUp.actualBonusAmount)
        setDepositedAmount(walletBreakUp.actualWinnings)
        setCashBalance(walletBreakUp.actualAddCashAmount)
        setPlayedAmount(walletBreakUp.displayBonusAmount)
        setWinningBalance(walletBreakUp.displayAddCash)
        setDepositBalance(walletBreakUp.displayWinnings)
        setTotalWithdrawn(walletBreakUp.displayWalletAmount)
        // A null limit leaves the previously stored spend limit as it was; it is not cleared.
        if (walletBreakUp.rgSpendLimit != null)
            setSpendLimit(walletBreakUp.rgSpendLimit)

        // When the unplayed amounts are missing, the add-cash amounts stand in. For example, a
        // null actualUnplayedAmount and an actualAddCashAmount of 50.0 give
        // setWithdrawableBalance(50.0), the same value already passed to setCashBalance above.
        setWithdrawableBalance(walletBreakUp.actualUnplayedAmount ?: walletBreakUp.actualAddCashAmount)
        setBonusTotal(walletBreakUp.displayUnplayedAmount ?: walletBreakUp.displayAddCash)
        // Missing discount and VIP values become 0.0. These four balances are therefore reset, not
        // kept, when the server leaves the fields out.
        setExtraBonus(walletBreakUp.actualDiscountPoints ?: 0.0)
        setReferralBonus(walletBreakUp.displayDiscountPoints ?: 0.0)
        setLockedAmount(walletBreakUp.actualVipPoints ?: 0.0)
        setPendingAmount(walletBreakUp.displayVipPoints ?: 0.0)
    }

    /**
     * Write-only: assigning a breakup applies it through applyWalletBreakUp; null is ignored.
     */
    var walletBreakUp: WalletBreakUp?
        get() = null
        set(value) {
            if (value != null) applyWalletBreakUp(value)
        }

    fun setLevelAndStreak(level: Int, streakCount: Int) {
        setLevel(level)
        setGamesPlayed(streakCount)
    }

    fun setSoundEnabled(soundEnabled: Boolean)

    fun setVibrationEnabled(vibrationEnabled: Boolean)

    fun setNotificationsEnabled(notificationsEnabled: Boolean)

    fun setUserInterfaceConfig(userInterfaceConfig: UserInterfaceConfig)

    fun setDepositedAmount(totalDeposited: Double)

    fun setWithdrawableBalance(totalDeposited: Double)
    fun setBonusTotal(bonus: Double)
    fun setTotalWithdrawn(totalDeposited: Double)
    fun setCashBalance(totalDeposited: Double)
    fun setWinningBalance(totalDeposited: Double)
    fun setDepositBalance(totalDeposited: Double)

    fun setPlayedAmount(totalDeposited: Double)
    fun setLockedAmount(totalDeposited: Double)

    fun setPendingAmount(totalDeposited: Double)

    fun setSpendLimit(spendLimit: RGSpendLimit?)

    fun setReferralBonus(referralBonus: Double)

    fun setExtraBonus(extraBonus: Double)

    fun setWinnings(winning: Double)

    fun setBonusBalance(bonus: Double)

    fun setRouteHeaders(routes: ArrayList<RouteHeadersModel>?)

    fun setGamesPlayed(gamesPlayed: Int)

    fun setLevel(level: Int)

    fun setCoins(coins: Int)

    fun setStreakCount(streakCount: Int)

    fun setActive(active: Boolean)

    fun setVerified(verified: Boolean)

    fun setPremium(premium: Boolean)

    fun setRegistered(registered: Boolean)

    fun setLoggedIn(loggedIn: Boolean)

    fun setSelfExcluded(selfExcluded: Boolean)

    fun setPermissions(name: String)
    fun setToken(token: String)
    fun setSessionToken(name: String?)

    fun setAge(age: Int)
    fun setKycDone(kycDone: Boolean)
    fun setMarketingOptIn(opt: Boolean)
    fun setBetaUser(beta: Boolean)
    fun setLastLogin(lastLogin: Long)
    fun setTimeStamp(ts: Long)
    fun setCountryCode(countryCode: String)
    fun setRegion(region: String?)
    fun setOptedIn(optedIn: Boolean)
    fun setNickname(nickName: String?)
    fun setProfileImage(image: String?)
    fun setTutorialShown(hasShown: Boolean)

    fun setMobileNumber(number: String)

    fun setTimeZone(timeZome: String)
    fun setBirthDate(birthDate: String)

    fun setDeviceName(deviceName: String)

    fun setDeviceToken(deviceToken: String?)
    fun setOnboarded(onBoarded: Boolean)

    fun setName(name: String)

    fun setLanguage(language: String)
    fun setHasDeposited(value: Boolean)
    fun setWalletId(walletId: String?)
    fun setCurrencyCode(currencyCode: String?)
    fun setPromoCode(promoCode: String?)
    fun setPhoneVerificationId(phoneVerificationId: String?)
    fun setDeviceId(deviceId: String?)

    fun setGameLanguage(gameLanguage: String?)

    fun setUxCamProperty(property: UxCamProperty)

    fun refreshSession()

    fun setUxCamSettings(uxCamSettings: UxCamProperty)

    // Read by the home shell, analytics and features; UserImp keeps each one in its preferences.
    var kycStatus: String
    val rgSpendLimit: RGSpendLimit?
    val loyaltyLevel: Int
    var loyaltyLevelName: String?
    val loyaltyPoints: Int
    val email: String?
    val displayName: String?
    val gamesWon: Int
    val countryLocale: String
    val nickName: String?
    @set:Suppress("INAPPLICABLE_JVM_NAME") @set:JvmName("assignVibrationEnabled")
    var isVibrationEnabled: Boolean
    val countryId: Int
    val stateId: Int
    val isNewUser: Boolean
    val isBlueTick: Boolean
    val isVipEnabled: Boolean
    val themeName: String?
    val themeMode: String?

    fun setUserName(userName: String) = setName(userName)
    fun setEmail(email: String?)
    fun setDateOfBirth(dateOfBirth: String?)
    fun setLoyalty(level: Int, points: Int)
    fun setBlueTick(blueTick: Boolean)
    fun setVipEnabled(enabled: Boolean)
    fun setThemeName(themeName: String?)
    fun setThemeMode(themeMode: String?)
    fun setNumberLocale(numberLocale: String?)
    fun setCountryIso2Code(iso2Code: String?)
    fun setSelfRestraintCompleted(completed: Boolean)
    fun setSelfRestraintShown(shown: Boolean)
    fun setUserProperties(properties: Map<String, String>)
    fun setUserType(userType: String?)
    fun setUserTags(userTags: List<String>?)
    fun setRegistrationTime(registrationTime: Long)

    /** Server configs from the home config, each kept as its JSON text under its own name. */
    fun setConfig(name: String, config: JsonObject?)
    /**
     * Returns what setConfig stored under the same name. The wrappers below use fixed names, so
     * getConfig("paymentConfig") reads back the value given to setPaymentConfig.
     */
    fun getConfig(name: String): JsonObject?
    fun setPaymentConfig(config: JsonObject?) = setConfig("paymentConfig", config)
    fun setGameplayConfig(config: JsonObject?) = setConfig("gameplayConfig", config)
    fun setSubscriptionConfig(config: JsonObject?) = setConfig("subscriptionConfig", config)
    fun setLeaderboardConfig(config: JsonObject?) = setConfig("leaderboardConfig", config)
    fun setRewardsConfig(config: JsonObject?) = setConfig("rewardsConfig", config)
    fun setInviteConfig(config: JsonObject?) = setConfig("inviteConfig", config)
    fun setWithdrawalConfig(config: JsonObject?) = setConfig("withdrawalConfig", config)
    fun setReferralConfig(config: JsonObject?) = setConfig("referralConfig", config)
    fun setWinningsConfig(config: JsonObject?) = setConfig("winningsConfig", config)
    fun setKycLimitConfig(config: JsonObject?) = setConfig("kycLimitConfig", config)
    fun setGstConfig(config: JsonObject?) = setConfig("gstConfig", config)
    fun setDepositConfig(config: JsonObject?) = setConfig("depositConfig", config)
    fun setLocationConfig(config: JsonObject?) = setConfig("locationConfig", config)

    fun updateWalletBreakup(walletBreakUp: WalletBreakUp) = applyWalletBreakUp(walletBreakUp)

    /** Signs the user out locally: both preference stores are cleared. */
    fun reset() = refreshSession()

    /**
     * Static-style access for callers that have no User instance at hand.
     */
    companion object {

        // Always the same UserImp object, so each read of defaultUser refers to one shared,
        // preference-backed user.
        val defaultUser: User = UserImp

        /** Clears the signed-in user's session and returns the user, for chained setters. */
        fun clearSession(): User {
            // The session is cleared before the user is returned, so chained calls such as
            // User.clearSession().setToken(t) write into the fresh session.
            defaultUser.clearSession()
            return defaultUser
        }

        /** Player ids that keep the new-year app icon (stored by the theme config). */
        fun newYearUsers(): List<String> =
            com.velvonix.tictokgame.perferences.SharedPref.newYearUsers.orEmpty()
    }
}
