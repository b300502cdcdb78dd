/*
 * Sets the ivProfile view from bindingOf() to the profileImage from userOf(), using setImageUrl.
 */
package com.cydeno.user.settings

import com.velvonix.tictokgame.utils.setImageUrl

internal fun updateUserImage(newSettingFragment: NewSettingFragment) {
    newSettingFragment.bindingOf().ivProfile.setImageUrl(newSettingFragment.userOf().profileImage)
}
