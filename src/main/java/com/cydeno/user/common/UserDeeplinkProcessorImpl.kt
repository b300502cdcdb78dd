/*
 * Routes an incoming link to a user-module screen by its first path segment and reports whether it
 * handled the link. Each matched branch starts UserContainerActivity, shows a sheet on the
 * activity's supportFragmentManager, or posts events on EventX; some branches go through
 * ProfileNavigationHelper. Branches that need a fragment manager act only when the context is a
 * FragmentActivity. Any branch that does not return true falls through to the final false.
 */
package com.cydeno.user.common

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.DeepLinkProcessor
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenManageAddCashBottomSheet
import com.velvonix.tictokgame.utils.StartSSOActivity
import com.cydeno.user.UserContainerActivity
import com.cydeno.user.settings.NewSettingFragment
import com.cydeno.user.submitIncome.SubmitIncomeBottomSheet
import com.cydeno.user.takeABreak.TakeABreakFragment
import com.cydeno.user.userProfile.view.ui.EditProfileFragment
import com.cydeno.user.verifyEmail.VerifyEmailBottomSheet

object UserDeeplinkProcessorImpl : DeepLinkProcessor {


    override fun processLink(link: String?, activityContext: Context): Boolean {
        val deeplinkUri = Uri.parse(link)
        val bundle = Bundle()
        bundle.putString("bundle_aap_link", link)
        val action = AppLinksUtils.getFirstPathSegment(deeplinkUri)
        // Four actions share one outer branch and are split again by the inner when; an inner case
        // whose check fails does not return, so it ends at return false.
        when (action) {
            "change_state", "profileFbLogin",
            "manage_add_cash", "user" -> {
                when (action) {
                    "change_state" -> {
                        // The raw link string goes to EditProfileFragment.newInstance to build the
                        // container's arguments.
                        UserContainerActivity.start(
                            activityContext,
                            UserContainerActivity.FragmentType.UPDATE_PROFILE_V2,
                            EditProfileFragment.newInstance(link)
                        )
                        return true
                    }

                    "profileFbLogin" -> {
                        // This is not a superstar view, so it opens the own profile or settings
                        // depending on the loyalty flag, with updateProfileForSSO set.
                        ProfileNavigationHelper.openProfileOrSettings(
                            context = activityContext,
                            updateProfileForSSO = true
                        )
                        return true
                    }

                    "user" -> {
                        // The check ignores case, so a link ending in /user/Profile matches. A
                        // link ending in /user has user as its last segment and returns false.
                        if ("profile".equals(deeplinkUri.lastPathSegment, ignoreCase = true)) {
                            ProfileNavigationHelper.openProfileOrSettings(
                                context = activityContext
                            )
                            return true
                        }
                    }

                    "manage_add_cash" -> {
                        if (activityContext is FragmentActivity) {
                            val fragmentManager: FragmentManager =
                                activityContext.supportFragmentManager
                            // Posts the fragment manager on EventX instead of showing a sheet
                            // here.
                            EventX.post(OpenManageAddCashBottomSheet(fragmentManager))
                            return true
                        }
                    }
                }
            }

            "settings" -> {
                // Unlike the other container starts, this one forwards the whole parsed Uri
                // through createArguments.
                UserContainerActivity.start(
                    activityContext,
                    UserContainerActivity.FragmentType.SETTINGS, NewSettingFragment.createArguments(deeplinkUri)
                )
                return true
            }

            "self_restraint" -> {
                if (activityContext is FragmentActivity) {
                    TakeABreakFragment.newInstance().show(activityContext.supportFragmentManager, null)
                    return true
                }
            }

            "rg_income" -> {
                if (activityContext is FragmentActivity) {
                    // The analytics event is posted only when the sheet is about to be shown.
                    EventX.post(AnalyticsEvent("Income_Clicked"))
                    val fragmentManager: FragmentManager = activityContext.supportFragmentManager
                    SubmitIncomeBottomSheet.show(fragmentManager)
                    return true
                }
            }
            "soundsControl" -> {
                UserContainerActivity.start(
                    activityContext,
                    UserContainerActivity.FragmentType.SOUNDS_MANAGER_FRAGMENT
                )
                return true
            }
            "manageSocialMedia" -> {
                val sourceMetadata = deeplinkUri.getQueryParameter("sourceMetadata")
                // A missing or non-numeric authMode becomes null; for example, authMode=2 gives 2
                // and authMode=abc gives null.
                val authMode = deeplinkUri.getQueryParameter("authMode")?.toIntOrNull()
                val dashboardEvent = "profile_v2_social_drawer"
                EventX.post(AnalyticsEvent(dashboardEvent))
                // This branch needs no FragmentActivity, so it always returns true.
                EventX.post(StartSSOActivity(activityContext, authMode, sourceMetadata, null))
                return true
            }
            "edit_profile" -> {
                // Uses the same container type as change_state, but starts it without an arguments
                // bundle.
                UserContainerActivity.start(
                    context = activityContext,
                    fragmentType = UserContainerActivity.FragmentType.UPDATE_PROFILE_V2,
                )
                return true
            }
            "email_verify" -> {
                if (activityContext is FragmentActivity) {
                    // orEmpty turns a missing requestId or source into an empty string before it
                    // reaches the sheet.
                    val requestId = deeplinkUri.getQueryParameter("requestId")
                    val source = deeplinkUri.getQueryParameter("source")
                    VerifyEmailBottomSheet.show(
                        fragmentManager = activityContext.supportFragmentManager,
                        requestId = requestId.orEmpty(),
                        source = source.orEmpty()
                    )
                    return true
                }
            }
        }
        // Reached for unknown segments and for branches whose context or segment check failed.
        return false
    }

}
