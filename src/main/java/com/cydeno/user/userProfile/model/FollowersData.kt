/*
 * Label with a string count; dialogInfo may be absent and defaults to null.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class FollowersData(val label: String, val count: String, val dialogInfo: ProfileDialogInfo? = null)
