package com.cydeno.authentication.auth.intelligentLogin

import com.velvonix.tictokgame.utils.requireNotNull

/**
 * Enum class that defines the actions for bottom buttons in the Intelligent Login screen.
 */
enum class BottomDataAction(
    val actionId: String
) {
    /**
     * Action that navigates to Rendavik
     */
    RENDAVIK(actionId = "RENDAVIK"),

    /**
     * Action that goes to the normal flow of login
     */
    LoginModeScreen(actionId = "LOGIN_MODES");

    companion object {
        /**
         * Returns the corresponding [BottomDataAction] for the given action ID, throws an exception if no
         * action has that ID.
         *
         * @param action The action ID string.
         * @return The corresponding [BottomDataAction].
         */
        fun fromActionId(action: String): BottomDataAction {
            // Lookup compares against actionId, not the enum name, so "LOGIN_MODES" maps to
            // LoginModeScreen; matching is exact and case-sensitive.
            return entries.firstOrNull {
                it.actionId == action
            }.requireNotNull("$action is not a defined type in BottomDataAction")
        }
    }
}
