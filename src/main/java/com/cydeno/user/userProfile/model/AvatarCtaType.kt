package com.cydeno.user.userProfile.model

/**
 * What tapping an avatar tile does (ProfileAvatar.ctaType): upload a picture from the device, or
 * take it from a linked Instagram, Facebook or Google account. Unknown types give null.
 */
enum class AvatarCtaType(val type: Int) {
    UPLOAD(0),
    INSTAGRAM(1),
    FACEBOOK(2),
    GOOGLE(3);

    companion object {
        fun fromType(type: Int): AvatarCtaType? = entries.find { it.type == type }
    }
}
