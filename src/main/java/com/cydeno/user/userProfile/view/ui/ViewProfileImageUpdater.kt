/*
 * Loads the current user's profile image from the given fragment into its header profile view
 * through loadImageWithPlaceholder.
 */
package com.cydeno.user.userProfile.view.ui

import com.velvonix.tictokgame.utils.loadImageWithPlaceholder

class ViewProfileImageUpdater(private val fragment: ViewProfileFragment) {

    fun updateProfileImage() {
        fragment.binding.profileHeader.ivProfile.loadImageWithPlaceholder(fragment.currentUser.profileImage)
    }
}
