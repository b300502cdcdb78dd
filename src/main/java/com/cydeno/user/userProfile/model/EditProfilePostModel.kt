/*
 * Edit-profile submission payload for kotlinx.serialization. Every field has a default, so it can
 * be built with no arguments.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class EditProfilePostModel(
    val formData: HashMap<String, String>? = null,
    val selectedAvatar: ProfileAvatar? = null,
    val truecallerSignInFlow: Boolean = false
)
