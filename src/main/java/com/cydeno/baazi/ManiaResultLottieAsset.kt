/*
 * Lists the result-screen Lottie animation files. They default to the same mania_result_assets
 * folder as the image assets.
 */
package com.cydeno.baazi

import java.io.File

/**
 * Both enums share this default folder, so a file name that appears in both refers to one file.
 * The path is built when the enum class initializes.
 */
enum class ManiaResultLottieAsset(override val fileName:String, override val folderName: String = Constants.assetsDirectory.absolutePath + File.separator + "mania_result_assets") : ManiaAssets {
    BENEFITS_TICKET_LOTTIE("result_screen_benefits_ticket.lottie"),
    CONFETTI("confetti.lottie"),
    WINNING_WALLET_RIPPLE("winning_wallet_ripple.lottie"),
    VIP_POINTS("vip_points.lottie"),
    HOURGLASS("hourglass.lottie"),
    COINS_PORTRAIT("coins_portrait.lottie"),
    COINS_LANDSCAPE("coins_landscape.lottie"),
    WALLET_PORTRAIT("wallet_portrait.lottie"),
    WALLET_LANDSCAPE("wallet_landscape.lottie"),
    WINNING_WALLET_RIPPLE_VIP("winning_wallet_ripple_vip.lottie"),
    VIP_PORTRAIT("vip_points_full.lottie"),
    VIP_LANDSCAPE("vip_points_full_landscape.lottie"),
    WINNING_WALLET_IMPACT_VIP("winning_wallet_impact_vip.lottie"),
    VS_ANIMATION_PORTRAIT_TRANSLATE("vs_animation_translate.lottie"),
    VS_ANIMATION_FADE("vs_animation_fade.lottie"),
    VS_ANIMATION_STATIC("vs_animation_static.lottie"),
    OPPONENT_FOUND("opponent_found.lottie");
}
