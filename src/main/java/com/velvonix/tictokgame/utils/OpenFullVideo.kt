package com.velvonix.tictokgame.utils

import android.content.Context
import com.velvonix.tictokgame.FullVideoActivity

fun openFullVideo(context: Context, videoUrl: String?, isToolbarNeeded: Boolean? = true) {
    context.startActivity(
        FullVideoActivity.createIntent(
            context, videoUrl, true, isToolbarNeeded == true
        )
    )
}
