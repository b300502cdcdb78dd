/*
 * Holds the nullable, mutable fields shown in a like popup on a private table.
 */
package com.cydeno.baazi.ui.privateTable

data class LikePopUpData(
    var likedByUserName: String? = null,
    var likedByUserImage: String? = null,
    var likedInfoText: String? = null,
    var likedToUserImage: String? = null,
    var isLike: Boolean? = null
)
