/*
 * Callback for an avatar pick, giving its index, the avatar and an autoSelected flag.
 */
package com.cydeno.user.userProfile.view.adapter

import com.cydeno.user.userProfile.model.ProfileAvatar

fun interface AvatarSelectedListener {
    fun onAvatarSelected(
        index: Int,
        item: ProfileAvatar,
        autoSelected: Boolean
    )
}
