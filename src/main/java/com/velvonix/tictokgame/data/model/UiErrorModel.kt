/*
 * Carries an error message, an optional button label and error body, and an optional retry
 * callback, with value equality written out by hand. Equality and hash take in onRetry, so two
 * models with the same texts count as different unless their callback objects themselves compare
 * equal.
 */
package com.velvonix.tictokgame.data.model

class UiErrorModel(
    val message: String = "",
    val actionBtnLabel: String? = null,
    val errorBody: String? = null,
    val onRetry: (() -> Unit)? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiErrorModel) return false

        if (message != other.message) return false
        if (actionBtnLabel != other.actionBtnLabel) return false
        if (errorBody != other.errorBody) return false
        if (onRetry != other.onRetry) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash with the usual 31 multiplier, where each null field adds 0; with all defaults,
        // every term is 0 and the result is "".hashCode(), which is 0.
        var result = message.hashCode()
        result = 31 * result + (actionBtnLabel?.hashCode() ?: 0)
        result = 31 * result + (errorBody?.hashCode() ?: 0)
        result = 31 * result + (onRetry?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UiErrorModel(message=$message, actionBtnLabel=$actionBtnLabel, errorBody=$errorBody, onRetry=$onRetry)"
    }
}
