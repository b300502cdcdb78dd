/*
 * Lists the wheel screen's sounds, Lottie animations and images, each tied to the file name it is
 * stored under.
 */
package com.velvonix.tictokgame.wof.views

// Enum class to define all assets (sounds, animations and images)
enum class WofAsset(val filename: String) {
    /**
     * Names include the extension, so the file type travels with each constant.
     */
    APPEAR_SOUND("appearSound.mp3"),
    BG_SOUND("bgSound.mp3"),
    FLY_SOUND("fly.mp3"),
    MEGA_REWARD_SOUND("megaReward.mp3"),
    REWARD_SOUND("reward.mp3"),
    RIM_LOTTIE("rim.lottie"),
    LEVER_LOTTIE("lever.lottie"),
    LOTTIE_WHEEL_BG("wheel_bg.lottie"),
    IMAGE_WHEEL("wheelImage.webp"),
    LEVER_MEGA_IMAGE("lever_mega.png"),
    LEVER_NORMAL_IMAGE("lever_normal.png"),
    PODIUM_IMAGE("podium.webp"),
    TORCH_IMAGE("rays.webp"),
    IC_WHEEL_RING_GLOW("ic_wheel_ring_glow.png"),
    IC_WHEEL_STATIC_RAYS_BG("wheel_static_bg_rays.webp")
}
