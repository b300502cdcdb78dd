/*
 * Fetches the chat room progress image as a drawable and sets it as the seek bar's thumb.
 */
package com.velvonix.tictokgame.ui.chatRoom

import androidx.appcompat.widget.AppCompatSeekBar

import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableFromURLWithDefaults

class ProgressThumbLoader(private val bar: AppCompatSeekBar) {
    suspend fun load(){
        // The two dimension resources are converted to pixels and truncated to Int before being
        // passed with the image URL.
        val imageData = ImageData(
            buildAppDrawableUrl("no_land_support/ic_chat_room_progress.png"),
            getDimensionPx(com.zoplay.entertainment.R.dimen.dimen_24).toInt(),
            getDimensionPx(com.zoplay.entertainment.R.dimen.dimen_28).toInt()
        )
        // The result is assigned directly, so a null drawable clears the thumb.
        bar.thumb = getDrawableFromURLWithDefaults(imageData)
    }
}
