package com.velvonix.tictokgame.signupAnimation.models

enum class BenefitsLottieType(val type: Int) {
    NONE_TYPE(-1),
    TYPE_0(0),
    TYPE_1(1),
    TYPE_2(2),
    TYPE_3(3),
    TYPE_4(4),
    TYPE_5(5);

    companion object {
        fun fromType(type: Int?): BenefitsLottieType = entries.firstOrNull { it.type == type } ?: NONE_TYPE
    }
}
