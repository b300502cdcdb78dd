/*
 * Maps each claim mode to the lowercase string held in value.
 */
package com.velvonix.tictokgame.model.winzostreak

enum class ClaimType(val value: String) {
    USER_CLAIM("user_claim"),
    AUTO_CLAIM("auto_claim"),
    USER_CLAIM_BEFORE_AUTO_CLAIM("user_claim_before_auto_claim"),
}
