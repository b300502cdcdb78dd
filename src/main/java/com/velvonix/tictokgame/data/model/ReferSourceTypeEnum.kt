/*
 * Defines a closed set of eighteen named source constants with no properties or behaviour of their
 * own.
 */
package com.velvonix.tictokgame.data.model

/**
 * Declaration order fixes each ordinal, so reordering changes any ordinal-based value.
 */
enum class ReferSourceTypeEnum {
    FANTASY_TEAM_SHARE,
    FANTASY_PRIVATE_CONTEST,
    FANTASY_CONTEST_JOINED,
    FEATURED_TOURNAMENT,
    SS_UNLOCK_COMMISSION,
    FLUTTER_REFER,
    SUPERSTAR,
    ZERO_REFER_SCREEN,
    WALKTHROUGH_REFER_SCREEN,
    CYDENO_STORE,
    WITHDRAW_SCREEN,
    WALLET_SCREEN,
    REFER_NEW_PROFILE,
    SETTINGS_REFER,
    GENERIC_LEADERBOARD,
    SWAG_KIT,
    ENGAGEMENT_NUDGE,
    CYDENO_TV
}
