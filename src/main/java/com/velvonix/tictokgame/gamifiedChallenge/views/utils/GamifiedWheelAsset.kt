package com.velvonix.tictokgame.gamifiedChallenge.views.utils

/**
 * Assets of the gamified wheel, paired with their file names.
 */
enum class GamifiedWheelAsset(val filename: String) {
    LOTTIE_WHEEL_BG("lottie_wheel_bg.lottie"),
    IC_WHEEL_BASE("ic_wheel_base.webp"),
    IC_WHEEL_FRAME("ic_wheel_frame.webp"),
    IC_WHEEL_LEVER("ic_wheel_lever.webp"),
    IC_WHEEL_CENTER("ic_wheel_center.webp"),
    IC_WHEEL_SUNRAY_BG("ic_wheel_sunray_bg.webp"),
    IC_WHEEL_AURA("ic_wheel_aura.webp"),
    /**
     * This entry's file name drops the prefix its constant name suggests: it is background.webp.
     */
    IC_REWARD_BG("background.webp")
}
