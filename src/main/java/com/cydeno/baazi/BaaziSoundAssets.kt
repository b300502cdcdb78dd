/*
 * Names the sound files of the game. Constants.loadSoundUri takes one of these and resolves it to
 * a raw resource id or to a local file.
 */
package com.cydeno.baazi

/**
 * fileName is a bare file name with no directory.
 */
enum class BaaziSoundAssets(val fileName: String) {

    FREE_TICKET_LOTTIE_SOUND("free_ticket_lottie_sound.mp3"),
    OPPONENT_FOUND("opponent_found_sound.mp3"),
    MATCHMAKING_BACKGROUND("matchmaking_background.mp3"),
    BOOT_DIALOG_SLIDE_TUTORIAL("boot_dialog_slide.mp3"),
    INTERACTIVE_TUTORIAL_TICK("confirmation_tick.mp3"),
    RESULT_WIN_WITHOUT_WALLET("rs_win_no_coin.mp3"),
    RESULT_WIN_WALLET("rs_win_coin.mp3"),
    RESULT_VIP_CREDITTED("rs_vip.mp3"),
    RESULT_SCORE_COUNT("rs_score.mp3"),
    RESULT_DECLARE_LOST("rs_lost.mp3"),
    RESULT_GENERATING_HOURGLASS("rs_generating.mp3"),
    RESULT_FREE_TICKET_PROVIDED("rs_freeticket.mp3"),
    RESULT_VIP_FULL("result_vip_full.mp3")

}
