/*
 * An Event carrying nullable referral data, a referral code and a referral link.
 */
package com.velvonix.tictokgame.utils

class HandleGoogleReferral(val referralData: Any?, val referralCode: String?, val referralLink: String?) : Event()
