/*
 * Waits enableAfter seconds, shows the education, waits dismissTime seconds, then hides the
 * overlay.
 */
package com.cydeno.gt.ui.teams.view

import com.cydeno.gt.model.UserEducation
import kotlinx.coroutines.delay

internal suspend fun TeamsFragmentNew.showUserEducation(
    education: UserEducation
) {
    delay(education.enableAfter.times(1000L))
    onUserEducationShown(education)
    delay(education.dismissTime.times(1000L))
    hideEducationOverlay()
}
