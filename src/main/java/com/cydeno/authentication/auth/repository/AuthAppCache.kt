/*
 * Holds mutable in-memory authentication session state shared through the repository: login flags,
 * user and device identifiers, tokens, cached server data and selection sets. Callers read and
 * write the fields directly. clear() resets nearly everything so that a new login starts from
 * empty state.
 */
package com.cydeno.authentication.auth.repository

import com.velvonix.tictokgame.data.model.OtherPermission
import com.cydeno.authentication.auth.intelligentLogin.IntelligentData
import com.cydeno.authentication.auth.model.AdjustData
import com.cydeno.authentication.auth.model.FacebookMetaData
import com.cydeno.authentication.auth.model.GoogleMetaData
import com.cydeno.authentication.ui.model.LanguagesData

internal class AuthAppCache{
    var isSocialLogin: Boolean? = null
    var isNewUser: Boolean? = null
    var isGuestUser:Boolean? = null
    var userId: String? = null
    var timestamp: Long? = null
    var isOtpRequired:Boolean? = null
    var removeGuest:Boolean? = null
    var authToken:String? = null
    var intelligentData: IntelligentData? = null
    var backgroundData: AuthBackgroundData? = null
    /**
     * Starts as false rather than null, but clear sets it to null. After a reset, a check for
     * false no longer matches.
     */
    var isFirstLaunch:Boolean? = false
    var languages: ArrayList<LanguagesData>? = null
    var sessionId: String? = null
    var isTermsAccepted:Boolean? = null
    var isPhoneVerified:Boolean? = null
    var permissions:List<OtherPermission>? = null
    var referralCode:String? = null
    /**
     * Only this class can replace adjustData. Outside code can change the existing instance, and
     * clear swaps in a fresh default one.
     */
    var adjustData:AdjustData = AdjustData()
        private set
    /**
     * These collections are vals, so clear empties them in place. Any reference held elsewhere
     * sees the same emptied collection.
     */
    val extraParams:HashMap<String,String> = hashMapOf()
    val seenIds:HashSet<Int> = hashSetOf()
    val selectedIds:HashSet<Int>? = hashSetOf()
    var googleMetaData: GoogleMetaData? = null
    var facebookMetaData: FacebookMetaData? = null
    var isBiometricEnabled:Boolean? = null
    var deviceToken:String? = null
    var deviceId: String? = null
    var phoneNumber: String? = null


    // isTermsAccepted and isPhoneVerified are intentionally kept across a clear
    internal fun clear() {
        isSocialLogin = null
        isNewUser = null
        isGuestUser =  null
        userId = null
        timestamp = null
        isOtpRequired = null
        removeGuest = null
        permissions = null
        authToken = null
        intelligentData = null
        backgroundData = null
        isFirstLaunch = null
        sessionId = null
        languages = null
        referralCode = null
        adjustData = AdjustData()
        facebookMetaData = null
        extraParams.clear()
        seenIds.clear()
        selectedIds?.clear()
        googleMetaData = null
        isBiometricEnabled = null
        deviceToken = null
        deviceId = null
        phoneNumber = null
    }

}
