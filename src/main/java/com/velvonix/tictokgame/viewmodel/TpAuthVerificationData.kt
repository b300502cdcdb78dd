/*
 * Pairs a caller's result code with a JSON authentication response string.
 */
package com.velvonix.tictokgame.viewmodel

data class TpAuthVerificationData(
    val resultCode:Int,
    val authResponse:String
)
