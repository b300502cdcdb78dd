package com.velvonix.tictokgame.utils

import android.widget.ImageView
import com.velvonix.tictokgame.GlideApp

/**
 * Loads a chat alert's icon from its URL into the view; a missing URL clears the view, so a
 * recycled row never keeps an earlier alert's icon.
 */
fun loadAlertIcon(view: ImageView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(null)
        return
    }
    GlideApp.with(view.context)
        .load(url)
        .into(view)
}
