/*
 * Two variants, each passing a message looked up by getStringFromHelper to the base; ExitType, an
 * object, resolves its message once, on first access.
 */
package com.cydeno.authentication.ui.activity

import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.authentication.R
import com.velvonix.tictokgame.core.R as CoreR

sealed class GuestLoginFailureType(val message: String) {

    data class RendavikType(val rendavikData: String) : GuestLoginFailureType(getStringFromHelper(CoreR.string.rendavik))

    data object ExitType : GuestLoginFailureType(getStringFromHelper(R.string.exit))
}
