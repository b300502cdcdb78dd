/*
 * Asks the activity to refresh the user shown in its top bar.
 */
package com.velvonix.tictokgame.activities

internal class UpdateUserImageTask(
    private val activity: BaseHomeActivity
) {

    fun run() {
        activity.refreshTopBarUser()
    }

}
