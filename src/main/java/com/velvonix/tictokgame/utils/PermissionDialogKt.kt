/*
 * Data-binding support for the permission list rows. The image_url attribute takes the whole
 * ListItem and shows a remote image, the installed app's icon for its package name, or nothing.
 */
package com.velvonix.tictokgame.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.velvonix.tictokgame.BaseUI

/**
 * Any failure gives null: a null packageName makes !! throw inside the try, and a package that is
 * not installed makes the lookup throw. Both are caught.
 */
private val PermissionDialog.ListItem.appIcon: Drawable?
    get() {
        val pm = BaseUI.instance.application.packageManager

        return try {
            val appInfo = pm.getApplicationInfo(packageName!!, 0)
            pm.getApplicationIcon(appInfo)
        } catch (e: Exception) {
            null
        }
    }

/**
 * imageUrl wins even when packageName is also set. The last branch clears the image so that a
 * recycled row does not keep the previous item's picture.
 */
@BindingAdapter("image_url")
fun setSrc(image: ImageView, listItem: PermissionDialog.ListItem) {
    if (listItem.imageUrl != null) {
        image.setRemoteImageSrc(listItem.imageUrl)
    } else if (listItem.packageName.isNullOrEmpty().not()) {
        image.setImageDrawable(listItem.appIcon)
    } else {
        image.setImageDrawable(null)
    }
}
