package com.velvonix.tictokgame.checkinFeature.views.utils

import com.velvonix.tictokgame.checkinFeature.database.Icon
import com.velvonix.tictokgame.checkinFeature.views.CardAnimationDetails

/**
 * Sealed class representing all possible states of a check-in card.
 *
 * Represents the following card states:
 * - **[Available]**: The reward is ready to be claimed.
 * - **[Upgraded]**: The card has been upgraded and carries an optional message.
 * - **[Claimed]**: The reward has been claimed.
 * - **[Inactive]**: The card is inactive.
 * - **[NotAvailable]**: The card cannot be claimed; carries toast messages for that case.
 * - **[Locked]**: The card is locked.
 *
 * Each state holds only the necessary data for UI rendering (labels, messages, flags, etc.).
 */
sealed class CheckInCardState(
    val cardConfig: CardConfig,
    val icon: Icon?,
) {
    /** Which state this is (Available, Claimed, ...), so that two cards' states compare by kind. */
    val status: String get() = this::class.java.simpleName


    /**
     * The reward for this check-in card can be claimed.
     */
    data class Available(
        val config: CardConfig,
        val iconAsset: Icon?,
        val dayLabel: String?,
        val rewardLabel: String?,
        val rewardSubtitle: String?,
        val animationDetails: CardAnimationDetails,
    ) : CheckInCardState(
        cardConfig = config,
        icon = iconAsset
    )

    /**
     * The check-in card has been upgraded.
     */
    data class Upgraded(
        val message: String?,
        val config: CardConfig,
        val iconAsset: Icon?,
        val dayLabel: String?,
        val rewardLabel: String?,
        val rewardSubtitle: String?,
    ) : CheckInCardState(
        cardConfig = config,
        icon = iconAsset
    )

    /**
     * User has already claimed the reward for this card.
     */
    data class Claimed(
        val config: CardConfig,
        val iconAsset: Icon?,
        val dayLabel: String?,
        val rewardLabel: String?,
        val rewardSubtitle: String?,
    ) : CheckInCardState(
        cardConfig = config, icon = iconAsset
    )

    /**
     * The check-in card is inactive.
     */
    data class Inactive(
        val config: CardConfig,
        val iconAsset: Icon?,
        val dayLabel: String?,
        val rewardLabel: String?,
        val rewardSubtitle: String?,
    ) : CheckInCardState(
        cardConfig = config, icon = iconAsset
    )

    /**
     * The check-in card is not available, with toast messages for an
     * unavailable card and for a missed day.
     */
    data class NotAvailable(
        val isNewUser: Boolean,
        val config: CardConfig,
        val iconAsset: Icon?,
        val dayLabel: String?,
        val rewardLabel: String?,
        val rewardSubtitle: String?,
        val toastMessageUnavailable: String?,
        val toastMessageMissedDay: String?,
    ) : CheckInCardState(
        cardConfig = config, icon = iconAsset
    )

    /**
     * The check-in card cannot be claimed yet.
     */
    data class Locked(
        val config: CardConfig,
        val iconAsset: Icon?,
        val dayLabel: String?,
        val rewardLabel: String?,
        val rewardSubtitle: String?,
    ) : CheckInCardState(
        cardConfig = config, icon = iconAsset
    )
}
