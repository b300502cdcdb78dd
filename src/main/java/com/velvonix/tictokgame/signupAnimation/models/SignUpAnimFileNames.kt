/*
 * Lists the file names of the signup animation's images, Lottie JSON and .lottie files and sounds,
 * with each entry carrying its own name. The companion check looks a name up in the signup
 * download folder through FileDownloadHelper. When the file is absent, the check posts an
 * analytics event before returning false.
 */
package com.velvonix.tictokgame.signupAnimation.models

import android.os.Bundle

import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createDeviceTypeBundle

/**
 * fileName is a var on an enum singleton, so any reassignment is seen by every user of that entry
 * for the rest of the process.
 */
@Suppress("EnumEntryName")
enum class SignUpAnimFileNames(var fileName: String) {
    //asset
    card_amount_background("card_amount_background.png"),
    card_background("card_background.png"),
    confetti("confetti.json"),
    energy_bolt("energy_bolt.json"),
    fly_lottie_type_1("fly_lottie_type_1.json"),
    fly_lottie_type_2("fly_lottie_type_2.json"),
    fly_lottie_type_3("fly_lottie_type_3.json"),
    fly_lottie_type_4("fly_lottie_type_4.json"),
    fly_lottie_type_5("fly_lottie_type_5.json"),
    lottie_type_1("lottie_type_1.json"),
    lottie_type_2("lottie_type_2.json"),
    lottie_type_3("lottie_type_3.json"),
    lottie_type_4("lottie_type_4.json"),
    lottie_type_5("lottie_type_5.json"),
    portal("portal.png"),
    side_arrows("side_arrows.json"),
    sunray("sunray.png"),
    circle("circle.png"),
    tick("tick.json"),
    total_benefit_background("total_benefit_background.png"),
    lottie_type_3_img("lottie_type_3.png"),
    lottie_type_4_img("lottie_type_4.png"),
    lottie_type_5_img("lottie_type_5.png"),
    blue_tick("blue_tick.png"),
    lottie_type_2_img("lottie_type_2.png"),
    lottie_type_1_img("lottie_type_1.png"),


    //sounds
    sound_total_benefit_intro("sound_total_benefit_intro.mp3"),
    sound_card_intro("sound_card_intro.mp3"),
    sound_fly_note("sound_fly_note.mp3"),
    sound_fly_coin("sound_fly_coin.mp3"),
    sound_fly_vip("sound_fly_vip.mp3"),
    sound_highlight("sound_highlight.mp3"),
    sound_total_benefit_final("sound_total_benefit_final.mp3"),
    sound_money_count("sound_money_count.mp3"),

    //lottie
    fly_lottie_type_1_LOPS("fly_lottie_type_1_LOPS.lottie"),
    fly_lottie_type_2_LOPS("fly_lottie_type_2_LOPS.lottie"),


    /**
     * The "none" entry's file name is the literal string "none".
     */
    none("none"),
    ;

    companion object {
        fun isFileAvailable(fileName: String?): Boolean {
            // A null name returns false at once and posts no event.
            fileName ?: return false
            // A new helper scoped to SIGNUP_FOLDER is built on each call.
            val fileHelper = FileDownloadHelper(FileFeatureFolder.SIGNUP_FOLDER)
            val pathExists = fileHelper.isDownloaded(fileName)
            // Every missing lookup posts its own event, so repeated checks of the same name post
            // repeated events.
            if (pathExists.not()) {
                // The event bundle starts from createDeviceTypeBundle() and adds an "Error" entry.
                EventX.post(AnalyticsEvent("SR_animation_skipped", createDeviceTypeBundle().apply {
                    putString("Error", "folder_not_found")
                }))
            }
            return pathExists
        }
    }
}
