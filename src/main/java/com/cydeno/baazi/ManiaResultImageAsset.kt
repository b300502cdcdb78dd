/*
 * Lists the result-screen image files. By default, each value's folder is a mania_result_assets
 * subdirectory of Constants.assetsDirectory, joined with the platform separator.
 */
package com.cydeno.baazi

import java.io.File

/**
 * The default folderName is evaluated for each value when the enum class initializes, so
 * Constants.assetsDirectory must be usable by that point.
 */
enum class ManiaResultImageAsset(override val fileName:String, override val folderName: String = Constants.assetsDirectory.absolutePath + File.separator + "mania_result_assets") : ManiaAssets {
    WINNING_WIDGET_BACKGROUND("bg_mania_result_winnings.png"),
    DECLARED_RESULT_RAYS_FOREGROUND("mania_final_result_foreground.png"),
    GOLD_MEDAL("mania_result_gold_medal.png"),
    SILVER_MEDAL("mania_result_silver_medal.png"),
    SCORECARD_BACKGROUND("mania_result_scorecard_bg.png"),
    WALLET_ICON("mania_result_screen_wallet_icon.png"),
    GAME_CONTROLLER_ICON("result_game_controller_icon.png"),
    BENEFITS_COUPON("result_screen_benefits_coupon.png"),
    BENEFITS_LEADERBOARD("result_screen_benefits_leaderboard.png"),
    ADD_CASH_STRIP("result_screen_add_cash_strip.png"),
    GENERIC_INFO_STRIP("result_screen_generic_info_strip.png"),
    BENEFITS_SMALL_STRIP("result_screen_benefit_small_strip.png"),
    REMATCH_POPUP_BACKGROUND("rematch_popup_dialog_bg.png"),
    RESULT_PRIZE_POOL_ICON("result_prize_pool_icon.png");
}
