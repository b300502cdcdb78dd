package com.velvonix.tictokgame.compundViews.topBarHandler

import android.widget.ImageView
import com.velvonix.tictokgame.utils.loadProfileImage
import com.velvonix.tictokgame.utils.setVisible

/**
 * @brief Default implementation of [ProfileUIHandler] that updates [profilePic] and [secondaryProfilePic] images.
 *
 * Loads the provided image URL using image loader.
 * Optionally supports a [secondaryProfilePic] image which is loaded independently.
 *
 * @param profilePic The primary [ImageView] where the profile image is shown.
 * @param secondaryProfilePic Optional secondary [ImageView] where a profile image is shown.
 */
class DefaultProfileUIHandler(
    private val profilePic: ImageView,
    private val secondaryProfilePic: ImageView? = null
) :
    ProfileUIHandler {

    /**
     * @brief Loads [profileUrl] into [profilePic] and [secondaryProfileUrl] into [secondaryProfilePic] using [loadProfileImage].
     *
     * Also makes the image views visible after loading.
     *
     * @param profileUrl The URL of the profile picture to load.
     * @param secondaryProfileUrl The URL loaded into the secondary image view, skipped when null or empty.
     */
    override fun updateProfile(profileUrl: String?, secondaryProfileUrl: String?) {
        // The primary image is loaded and made visible even when profileUrl is null or empty.
        loadProfileImage(profilePic, profileUrl)
        profilePic.setVisible()

        // When the secondary URL is null or empty, the secondary view is left untouched and keeps
        // its earlier image and visibility.
        if (secondaryProfileUrl.isNullOrEmpty().not()) {
            secondaryProfilePic?.let { loadProfileImage(it, secondaryProfileUrl) }
            secondaryProfilePic?.setVisible()
        }
    }
}
