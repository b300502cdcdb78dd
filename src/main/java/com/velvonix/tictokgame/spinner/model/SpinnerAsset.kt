/*
 * Maps each spinner image, Lottie and sound asset to one file name for high-end devices and one
 * for low-end devices. Either name can be null where the asset has no file for that tier.
 * getActualFileName picks between the two names from a single flag. isStaticData defaults to true
 * and is false for exactly six entries: the two background Lotties and four high-end sounds.
 */
package com.velvonix.tictokgame.spinner.model

/**
 * Enum representing all possible spinner-related assets and their formats.
 */
enum class SpinnerAsset(
    private val highEndFileName: String?,
    private val lowEndFileName: String?,
    val isStaticData: Boolean = true
) {
    // ---- Image Assets ----
    IC_POSITIVE_REWARD_BG("ic_positive_reward_bg.webp", "ic_positive_reward_bg.webp"),
    BG_STREAK_REWARD_BIG("bg_streak_reward_big.webp", "bg_streak_reward_big.webp"),
    BG_STREAK_REWARD_SMALL("bg_streak_reward_small.webp", "bg_streak_reward_small.webp"),
    IC_BOTTOM_SHINE_CARD("ic_bottom_shine_card.webp", "ic_bottom_shine_card.webp"),
    IC_NEGATIVE_REWARD_BG("ic_negative_reward_bg.webp", "ic_negative_reward_bg.webp"),
    IC_PAST_REWARD_INFO_GRAY("ic_info_grey.png", "ic_info_grey.png"),
    IC_PAST_REWARD_INFO("ic_past_reward_info.png", "ic_past_reward_info.png"),
    /**
     * The low-end file differs from the high-end one only by format, here .webp instead of .png.
     */
    IC_REWARD_INNER_BG("ic_reward_inner_bg.png", "ic_reward_inner_bg.webp"),
    IC_SPINNER_CENTER_FLORAL_OVERLAY("ic_spinner_center_floral_overlay.png", "ic_spinner_center_floral_overlay.webp"),
    IC_SPINNER_SINGLE_FLORAL("ic_spinner_single_floral.png", "ic_spinner_single_floral.png"),
    IC_STAGE_BASE("ic_stage_base.webp", "ic_stage_base.webp"),
    IC_STAGE_LIGHT("ic_stage_light.png", "ic_stage_light.webp"),

    // ---- Lottie Assets ----
    LOTTIE_CIRCULAR_SHIMMER("lottie_circular_shimmer.lottie", null),
    /**
     * Every Lottie in this group has a null low-end name, so a low-end lookup returns null for it.
     */
    LOTTIE_INITIAL_LEVER("lottie_initial_lever.lottie", null),
    LOTTIE_LEVER_GLOW("lottie_lever_glow.lottie", null),
    LOTTIE_NON_WINGS_LEVER("lottie_non_wings_lever.lottie", null),
    LOTTIE_PORTAL("lottie_portal.lottie", null),
    LOTTIE_SPINNER_FRAME("lottie_spinner_frame.lottie", null),
    LOTTIE_WINGS_LEVER("lottie_wings_lever.lottie", null),

    // ---- Low End Lottie Assets ----
    LOTTIE_LOW_END_REWARD_LEVER(null, "lottie_dynamic_reward_lever.lottie"),

    // ---- Low End Static Assets ----
    IC_SPINNER_FRAME(null, "ic_spinner_frame.png"),
    /**
     * This entry and IC_SPINNER_FRAME have only a low-end file, so a high-end lookup returns null.
     */
    IC_INITIAL_REWARD_LEVER(null, "ic_initial_lever.png"),

    // ---- Specific Gradients & Overlays ----
    IC_BLUE_AURA_GRADIENT("ic_blue_aura_gradient.png", "ic_blue_aura_gradient.webp"),
    IC_GREEN_AURA_GRADIENT("ic_green_aura_gradient.png", "ic_green_aura_gradient.webp"),
    IC_HEADER_BG("ic_header_bg.png", "ic_header_bg.png"),
    IC_NON_REWARD_LEVER("ic_non_reward_lever.png", "ic_non_reward_lever.webp"),
    IC_REWARD_LEVER("ic_reward_lever.png", "ic_reward_lever.webp"),
    REWARD_BG_RAYS("reward_bg_rays.webp", "reward_bg_rays.webp"),
    /**
     * This entry is low-end only, so getActualFileName(false) returns null.
     */
    IC_LOW_END_SUNRAY(null, "ic_low_end_sunray.png"),

    // ---- VIP Lottie Assets ----
    VIP_POINTS_LOTTIE("lottie_vip_points.lottie", null),

    // ---- Background Lottie Assets ----
    VARIABLE_BACKGROUND_LOTTIE("variable_background_lottie.lottie", null, false),
    /**
     * Like the entry above, this passes false for isStaticData.
     */
    RIPPLE_BACKGROUND_LOTTIE("ripple_background_lottie.lottie", null, false),

    // ---- Audio Assets ----
    SOUND_FLY_SOUND("sound_fly_sound.mp3", null),
    /**
     * SOUND_CASHBACK_FLY and SOUND_CASHBACK exist only for low-end devices.
     */
    SOUND_CASHBACK_FLY(null, "sound_cashback_fly.mp3"),
    SOUND_CASHBACK(null, "sound_cashback.mp3"),
    SOUND_SPINNER_ROTATION("sound_spinner_rotation.mp3", "sound_spinner_rotation.mp3"),
    SOUND_OFFER_RIPPLE("sound_offer_ripple.mp3", "sound_offer_ripple.mp3"),
    SOUND_STREAK_CARD_REWARD("sound_streak_card_reward.mp3", "sound_streak_card_reward.mp3"),

    /**
     * This sound is split by tier into two entries. The high-end entry has isStaticData false. The
     * low-end entry below uses the same file name and keeps the default true.
     */
    SOUND_BG_MUSIC("sound_bg_music.mp3", null, false),
    SOUND_STATIC_BG_MUSIC(null, "sound_bg_music.mp3"),

    /**
     * This sound follows the same split as the background music, with a high-end entry whose
     * isStaticData is false and a low-end counterpart.
     */
    SOUND_REWARD_CARD_SHOWN("sound_reward_card_shown.mp3", null, false),
    SOUND_LOW_END_SPINNER_REWARD_CARD_SHOWN(null, "sound_reward_card_shown.mp3"),

    SOUND_SPINNER_RESULT_SHOWN("sound_spinner_result_shown.mp3", null, false),
    SOUND_LOW_END_SPINNER_RESULT_SHOWN(null, "sound_spinner_result_shown.mp3"),

    /**
     * This is the same high/low split, but here the low-end entry is listed first.
     */
    SOUND_LOW_END_SPINNER_APPEAR(null, "sound_spinner_appear.mp3"),
    SOUND_SPINNER_APPEAR("sound_spinner_appear.mp3", null, false),
    /**
     * This entry uses the same file for both tiers, so either lookup returns
     * "sound_better_luck.mp3".
     */
    SOUND_BETTER_LUCK("sound_better_luck.mp3", "sound_better_luck.mp3"),

    // ---- Fallback ----
    NONE("none", "none");

    /**
     * A null result means the asset has no file for that tier, so callers must handle it. For
     * example, IC_REWARD_INNER_BG with isLowEnd true gives "ic_reward_inner_bg.webp" and with
     * false gives "ic_reward_inner_bg.png". LOTTIE_PORTAL with isLowEnd true gives null.
     */
    fun getActualFileName(isLowEnd: Boolean): String? {
        return if (isLowEnd) lowEndFileName else highEndFileName
    }
}
