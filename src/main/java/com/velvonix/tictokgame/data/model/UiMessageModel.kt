/*
 * Pairs a message text and button text with an optional retry callback, compared by value by hand.
 * The callback takes part in equality, so the same texts with different callback objects make
 * unequal models.
 */
package com.velvonix.tictokgame.data.model

class UiMessageModel(
    val messageText: String,
    val buttonText: String,
    val onRetry: (() -> Unit)?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiMessageModel) return false

        if (messageText != other.messageText) return false
        if (buttonText != other.buttonText) return false
        if (onRetry != other.onRetry) return false

        return true
    }

    override fun hashCode(): Int {
        // With onRetry null its term adds 0, so the result is 31 * (31 * messageText hash +
        // buttonText hash).
        var result = messageText.hashCode()
        result = 31 * result + buttonText.hashCode()
        result = 31 * result + (onRetry?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiMessageModel(messageText=$messageText, buttonText=$buttonText, onRetry=$onRetry)"
    }
}
