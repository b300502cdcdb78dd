/*
 * Options for getting a picture, by camera or from the gallery, each with a string resource id.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import androidx.annotation.StringRes
import com.velvonix.tictokgame.kycmodule.R

enum class SelectPickOption(@StringRes val stringId: Int) {
  TAKE_PICTURE(R.string.y),
  GALLERY(R.string.n)
}
