package com.velvonix.tictokgame.engagementNudge

enum class RewardType(val type: Int) {
    Wallet(0),
    Vip(1),
    Offers(2),
    NoFly(3),
    BetterLuckNextTime(4),
    SpinnerIntro(5),
    Referral(6),
    VipIntro(7),
    ZoPass(8),

    LiveOps(101);

    companion object {
        /** The reward type for a type code (the same as [fromType]). */
        fun getRewardType(type: Int): RewardType = fromType(type)

        fun fromType(type: Int): RewardType {
            // Unknown type codes fall back to NoFly instead of throwing.
            return entries.find { it.type == type } ?: NoFly
        }
    }
}
