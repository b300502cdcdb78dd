package com.cydeno.user.common

import android.app.Activity
import com.cydeno.user.UserContainerActivity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getFormattedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserDeeplinkProcessorImplTest {

    /** The edit_profile link goes through the Application's processors to the user one, which opens profile editing in the user container. */
    @Test
    fun editProfileLinkOpensProfileEditingInTheUserContainer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val host = getFormattedString(R.string.n0)
        AppLinksUtils.handleDeepLink(activity, "https://$host/edit_profile")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(UserContainerActivity::class.java.name, next?.component?.className)
        assertEquals(UserContainerActivity.FragmentType.UPDATE_PROFILE_V2, next.getSerializableExtra("bundle_fragment"))
    }

    /** The change_state link opens profile editing in the user container too, with the link handed to the screen. */
    @Test
    fun changeStateLinkOpensProfileEditingInTheUserContainer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        AppLinksUtils.handleDeepLink(activity, "https://${getFormattedString(R.string.n0)}/change_state")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(UserContainerActivity::class.java.name, next?.component?.className)
        assertEquals(UserContainerActivity.FragmentType.UPDATE_PROFILE_V2, next.getSerializableExtra("bundle_fragment"))
        assertEquals(true, next.getBundleExtra("bundle_fragment_argument")?.keySet()?.isNotEmpty())
    }
}
