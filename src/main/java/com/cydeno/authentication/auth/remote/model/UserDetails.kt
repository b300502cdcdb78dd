/*
 * Serializable user profile whose name defaults to empty and profile image to null.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
class UserDetails(
    var name : String = "",
    var profileImage : String? = null,
)
