/*
 * Lists two remote sound assets for the withdrawal flow; each constant holds the URL string of one
 * MP3 file.
 */
package com.cydeno.bridaVik.payouts

enum class WithdrawSoundFiles(val fileUrl: String) {
    WITHDRAW_SUCCESS_COIN_SOUND("https://assets.example/productionbackoffice/payment-assets/withdrawal/wd_success_sound-1728911774299.mp3"),
    WITHDRAW_SUCCESS_SCROLL_SOUND("https://assets.example/productionbackoffice/payment-assets/withdrawal/bottom_sheet_scroll-1728911776396.mp3")
}
