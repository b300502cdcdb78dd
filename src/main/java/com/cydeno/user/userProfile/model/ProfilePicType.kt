/*
 * Kinds of profile picture, each mapped to an uppercase string value.
 */
package com.cydeno.user.userProfile.model

enum class ProfilePicType(val value: String) {
    Facebook("FACEBOOK"),
    Avataar("AVATAAR"),
    Nft("NFT")
}
