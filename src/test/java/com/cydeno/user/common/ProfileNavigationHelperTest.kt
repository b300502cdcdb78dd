package com.cydeno.user.common

import com.cydeno.user.UserContainerActivity.FragmentType
import com.velvonix.tictokgame.perferences.SharedPref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileNavigationHelperTest {

    /** Without loyalty the profile entry opens settings; another user's (superstar) profile opens the profile whatever loyalty says. */
    @Test
    fun withoutLoyaltyOnlyAnotherUsersProfileOpensTheProfile() {
        SharedPref.isLoyaltyEnabled = false
        assertEquals(FragmentType.SETTINGS, ProfileNavigationHelper.resolveContainerFragment(false, "u7", false, null, null).first)

        val (type, args) = ProfileNavigationHelper.resolveContainerFragment(true, "u7", false, null, null)
        assertEquals(FragmentType.NEW_USER_PROFILE_FRAGMENT, type)
        assertEquals(true to "u7", args.getBoolean("IS_OPPONENT_PROFILE") to args.getString("OPPONENT_REG_ID"))
    }
}
