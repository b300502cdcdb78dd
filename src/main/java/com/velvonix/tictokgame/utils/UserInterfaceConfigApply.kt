package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.model.UserInterfaceConfig
import com.velvonix.tictokgame.user.User

/**
 * Applies the interface config to the signed-in session: the country it names becomes the
 * user's country code.
 */
fun UserInterfaceConfig.applyUserInterfaceConfig() {
    User.defaultUser.setCountryCode(countryCode)
}
