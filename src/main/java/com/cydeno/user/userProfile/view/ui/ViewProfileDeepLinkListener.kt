/*
 * Opens the verified data's deep link, if it has one, each time the play/pause callback fires,
 * using the fragment's context.
 */
package com.cydeno.user.userProfile.view.ui

import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.view.PlayPauseRecordingListener
import com.cydeno.user.userProfile.model.VerifiedData

internal class ViewProfileDeepLinkListener(
    private val data: VerifiedData,
    private val fragment: ViewProfileFragment
) : PlayPauseRecordingListener {
    override fun onPlayPauseChanged() {
        // A null deep link does nothing, and requireContext throws if the fragment is detached at
        // that moment.
        data.deepLink?.let { deepLink ->
            AppLinksUtils.handleDeepLink(
                fragment.requireContext(),
                deepLink
            )
        }
    }
}
