/*
 * Maps a row's place within a group to a background drawable, giving single rows, first rows, last
 * rows and rows between distinct backgrounds.
 */
package com.cydeno.user.managePermissions

import androidx.annotation.DrawableRes
import com.cydeno.user.R

enum class PermissionsItemType(@DrawableRes val drawableBackground: Int) {
    SingularObject(R.drawable.bg_permission_item_single),
    ListStartObject(R.drawable.bg_permission_item_start),
    ListMiddleObject(R.drawable.bg_permission_item_middle),
    ListEndObject(R.drawable.bg_permission_item_end);

    companion object {

        /**
         * A size of 1 wins over position. For size 3, position 0 gives the start background, 1 the
         * middle and 2 the end.
         */
        @DrawableRes
        fun getBackgroundForPosition(position: Int, size: Int): Int {
            return when {
                size == 1 -> SingularObject.drawableBackground
                position == 0 -> ListStartObject.drawableBackground
                position == size - 1 -> ListEndObject.drawableBackground
                else -> ListMiddleObject.drawableBackground
            }
        }
    }
}
