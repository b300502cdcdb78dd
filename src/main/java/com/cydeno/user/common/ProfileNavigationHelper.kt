/*
 * Decides where a profile request lands. It opens a superstar profile for the given userId, the
 * user's own profile when SharedPref.isLoyaltyEnabled is true, or the settings screen otherwise.
 * getProfileFragment returns a fragment instance with its arguments for callers that host it
 * themselves. resolveContainerFragment returns the matching UserContainerActivity.FragmentType
 * with the same arguments, and openProfileOrSettings starts that container. The loyalty flag is
 * read on each call, so the same inputs can land on different screens between calls.
 */
package com.cydeno.user.common

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.velvonix.tictokgame.perferences.SharedPref
import com.cydeno.user.UserContainerActivity
import com.cydeno.user.settings.NewSettingFragment
import com.cydeno.user.userProfile.view.ui.MainProfileFragment

object ProfileNavigationHelper {

    fun getProfileFragment(
        showAsSuperStarProfile: Boolean = false,
        userId: String? = null,
        updateProfileForSSO: Boolean = false,
        sourceTag: String? = null,
        uri : Uri? = null
    ): Pair<Fragment, Bundle> {
        // The superstar branch ignores the loyalty flag and forwards userId with true.
        return if (showAsSuperStarProfile) {
            Pair(
                MainProfileFragment(),
                MainProfileFragment.newArguments(userId, true, updateProfileForSSO, sourceTag)
            )
        } else {
            if(SharedPref.isLoyaltyEnabled) {
                // The own-profile branch passes null instead of userId, so a userId given without
                // showAsSuperStarProfile is dropped.
                Pair(
                    MainProfileFragment(),
                    MainProfileFragment.newArguments(null, false, updateProfileForSSO, sourceTag)
                )
            } else {
                // Only this branch uses uri; both profile branches ignore it.
                Pair(
                    NewSettingFragment(),
                    NewSettingFragment.createArguments(uri)
                )
            }
        }
    }

    /**
     * Same decision order as getProfileFragment, but yields a container type; keep the two in
     * step.
     */
    fun resolveContainerFragment(
        showAsSuperStarProfile: Boolean,
        userId: String?,
        updateProfileForSSO: Boolean,
        sourceTag: String?,
        uri : Uri?
    ): Pair<UserContainerActivity.FragmentType, Bundle> {
        return if (showAsSuperStarProfile) {
            Pair(
                UserContainerActivity.FragmentType.NEW_USER_PROFILE_FRAGMENT,
                MainProfileFragment.newArguments(userId, true, updateProfileForSSO, sourceTag)
            )
        } else if (SharedPref.isLoyaltyEnabled) {
            Pair(
                UserContainerActivity.FragmentType.NEW_USER_PROFILE_FRAGMENT,
                MainProfileFragment.newArguments(null, false, updateProfileForSSO, sourceTag)
            )
        } else {
            Pair(
                UserContainerActivity.FragmentType.SETTINGS,
                NewSettingFragment.createArguments(uri)
            )
        }
    }

    fun openProfileOrSettings(
        context: Context,
        showAsSuperStarProfile: Boolean = false,
        userId: String? = null,
        updateProfileForSSO: Boolean = false,
        sourceTag: String? = null,
    ) {
        // Passes null for uri, so a settings screen opened this way receives
        // createArguments(null).
        val (type, bundle) = resolveContainerFragment(
            showAsSuperStarProfile, userId, updateProfileForSSO, sourceTag, null
        )
        UserContainerActivity.start(context, type, bundle)
    }
}
