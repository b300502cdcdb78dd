/*
 * Tells apart the two profile screens: user profile and superstar profile.
 */
package com.cydeno.user.userProfile.model

enum class ProfileScreenType {
    UserProfileScreen,
    SuperstarProfileScreen
}
