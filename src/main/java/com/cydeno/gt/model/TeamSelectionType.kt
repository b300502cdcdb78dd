/*
 * Pairs the two team selection modes with their string codes, AUTO and USER.
 */
package com.cydeno.gt.model

enum class TeamSelectionType(val value: String) {
    AUTO_TEAM_SELECTION("AUTO"), USER_TEAM_SELECTION("USER");

    companion object {

    }
}
