/*
 * Shows a rule card that has media as a tile with a title and thumbnail. Tapping it starts
 * FullVideoActivity with the media url. The third createIntent argument is false for image cards
 * and true for video cards. Only video cards that have a url show the start button. Cards without
 * a url get no tap action.
 */
package com.cydeno.arena.ui.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.FullVideoActivity
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.data.RuleCard
import com.cydeno.arena.databinding.HowToPlayVideoBinding

class InfoVideoHolder(val binding: HowToPlayVideoBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(infoVideo: RuleCard, context: Context) {
        binding.titleText.text = infoVideo.title
        // Clears any listener left from a card this recycled holder showed before, so a card
        // without a url does nothing on tap.
        binding.root.setOnClickListener(null)
        val thumbnail = infoVideo.media?.thumbnail
        val url = infoVideo.media?.url
        // fromStatus throws when the type is null or unknown, so a card with no media, or with an
        // unlisted type, makes bind throw.
        when(MediaType.fromStatus(infoVideo.media?.type)) {
            MediaType.IMAGE -> {
                loadImage(binding.tournamentRulesVideo, thumbnail, false)
                binding.startVideoButton.setInvisible()
                // A null url leaves the tile without a click action.
                url?.let {
                    binding.root.setOnClickListener { view ->
                        openVideo(context,it,view)
                    }
                }

            }
            MediaType.VIDEO -> {
                loadImage(binding.tournamentRulesVideo, thumbnail, false)
                url?.let {
                    binding.startVideoButton.setVisible()
                    binding.root.setOnClickListener { view ->
                        openVideoWithSound(context,it,view)
                    }
                } ?: binding.startVideoButton.setInvisible()
            }
        }
    }

    companion object {

        private fun openVideo(
            context: Context,
            url: String,
            view: View
        ) {
            val intent = FullVideoActivity.createIntent(context, url, false)

            context.startActivity(intent)
        }

        private fun openVideoWithSound(
            context: Context,
            url: String,
            view: View
        ) {
            val intent = FullVideoActivity.createIntent(context, url, true)

            context.startActivity(intent)
        }
    }
}
