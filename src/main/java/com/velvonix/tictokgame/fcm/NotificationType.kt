/*
 * Maps integer notification codes to named notification kinds, and resolves a code back to its
 * kind by scanning the constants in declaration order.
 */
package com.velvonix.tictokgame.fcm

enum class NotificationType(val type: Int) {
    CHAT_CHALLENGE(1),
    CLEAR_DB(2),
    LOGOUT_USER(3),
    UPDATE_REMOTE_CONFIG(4),
    GT_WINNING_LOOSING_POPUP(5),
    /**
     * Codes 6 and 9 have no constant, so fromType returns null for them.
     */
    JOIN_PRIVATE_TABLE(7),
    CREATE_PRIVATE_TABLE(8),
    FANTASY_CONTEST_JOIN(10),
    KYC(11),
    GENERIC(12),
    SUPERSTAR_ANIMATION(13),
    KYC_MANDATORY(14),
    FETCH_COUPON(15),
    ASTRO_TALK(16),
    PLAY_REVIEW(17),
    UPDATE_HOME_SPINNER(18),
    DISASTER_FLOW(19),
    BAAZI_WINNING_LOSING_POPUP(20),
    RG_SPEND_LIMIT_CHANGE(21),
    TIMER_NOTIFICATION(22),
    TRANSACTION_STATUS(23),
    FESTIVE_THEME_DATA_DOWNLOAD(24),
    FP_PUSH_NOTIFICATION(25),
    SPINNER_UNLOCK_NOTIFICATION(26),
    CURRENT_LOYALTY_LEVEL_NOTIFICATION(27),
    GAME_UP_NOTIFICATION(28),
    AUDIO_CHECK_DATA(29),
    MSG_STYLE_NOTIF(30),
    BUDDY_INCOMING_CALL(31),
    UPDATE_DAILY_CHECKIN(32);

    companion object {
        /**
         * Returns null when value is null or matches no constant's code; for example, fromType(13)
         * gives SUPERSTAR_ANIMATION.
         */
        fun fromType(value: Int?): NotificationType? {
            NotificationType.values().forEach {
                if (value != null && it.type == value) {
                    return it
                }
            }
            return null
        }
    }
}
