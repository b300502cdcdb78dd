package com.velvonix.tictokgame.signupAnimation.models

/**
 * A benefit card's kind, with the files its card animation, fly animation, fly sound and low-end
 * image come from. TYPE_3 flies to the wallet, TYPE_4 to the VIP points, the others to the offer.
 */
enum class BenefitsLottieType(
    val type: Int,
    val lottie: SignUpAnimFileNames,
    val flyLottie: SignUpAnimFileNames,
    val flyLottieSound: SignUpAnimFileNames,
    val image: SignUpAnimFileNames
) {
    NONE_TYPE(-1, SignUpAnimFileNames.none, SignUpAnimFileNames.none, SignUpAnimFileNames.none, SignUpAnimFileNames.none),
    TYPE_0(0, SignUpAnimFileNames.none, SignUpAnimFileNames.none, SignUpAnimFileNames.none, SignUpAnimFileNames.none),
    TYPE_1(1, SignUpAnimFileNames.lottie_type_1, SignUpAnimFileNames.fly_lottie_type_1, SignUpAnimFileNames.sound_fly_coin, SignUpAnimFileNames.lottie_type_1_img),
    TYPE_2(2, SignUpAnimFileNames.lottie_type_2, SignUpAnimFileNames.fly_lottie_type_2, SignUpAnimFileNames.sound_fly_coin, SignUpAnimFileNames.lottie_type_2_img),
    TYPE_3(3, SignUpAnimFileNames.lottie_type_3, SignUpAnimFileNames.fly_lottie_type_3, SignUpAnimFileNames.sound_fly_note, SignUpAnimFileNames.lottie_type_3_img),
    TYPE_4(4, SignUpAnimFileNames.lottie_type_4, SignUpAnimFileNames.fly_lottie_type_4, SignUpAnimFileNames.sound_fly_vip, SignUpAnimFileNames.lottie_type_4_img),
    TYPE_5(5, SignUpAnimFileNames.lottie_type_5, SignUpAnimFileNames.fly_lottie_type_5, SignUpAnimFileNames.sound_fly_coin, SignUpAnimFileNames.lottie_type_5_img);

    companion object {
        fun fromType(type: Int?): BenefitsLottieType = entries.firstOrNull { it.type == type } ?: NONE_TYPE
    }
}
