/*
 * An Event carrying a single untyped, nullable piece of referral data.
 */
package com.velvonix.tictokgame.utils

class HandleFacebookReferral(val referralData: Any?) : Event()
