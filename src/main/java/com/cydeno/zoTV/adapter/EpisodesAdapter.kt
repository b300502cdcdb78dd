package com.cydeno.zoTV.adapter

import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemEpisodeBinding
import com.cydeno.zoTV.models.EpisodeData
import com.cydeno.zoTV.models.EpisodeState
import com.cydeno.zoTV.models.EpisodesSynopsisConstants

/**
 * The episode grid of the episodes tab: each cell shows the episode number and its state. A lock
 * for a locked episode, a tick for a watched one, the playing animation on the one being played,
 * the trailer mark on a trailer and the free tag on an unpaid one. Taps go to the listener.
 */
class EpisodesAdapter(
    private val constants: EpisodesSynopsisConstants?,
    listener: BaseRecyclerViewAdapter.ItemClickListener<EpisodeData>
) : BaseRecyclerViewAdapter<EpisodeData>(emptyList(), listener) {

    override fun getVariableId(): Int = BR.item

    override fun getLayoutIdAt(position: Int): Int = R.layout.item_episode

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as? ItemEpisodeBinding ?: return
        val episode = getItem(position) ?: return
        binding.episodeNumber.text = episode.episodeNumber
        val state = episode.episodeState

        if (state == EpisodeState.LOCKED) {
            binding.ivLockIcon.setVisible()
            loadImage(binding.ivLockIcon, constants?.episodeLockIcon)
        } else {
            binding.ivLockIcon.setGone()
        }
        if (state == EpisodeState.ALREADY_WATCHED) {
            binding.ivWatchedIcon.setVisible()
            loadImage(binding.ivWatchedIcon, constants?.episodeWatchedIcon)
        } else {
            binding.ivWatchedIcon.setGone()
        }
        if (state == EpisodeState.CURRENT_PLAYING || state == EpisodeState.TRAILER_PLAYING) {
            binding.playLottie.setVisible()
            binding.playLottie.setAnimationFromUrl(LottieHelper.LottieDetails.CYDENO_TV_PLAYING_LOTTIE.url)
            binding.playLottie.playAnimation()
        } else {
            binding.playLottie.cancelAnimation()
            binding.playLottie.setGone()
        }
        if (episode.isTrailer) {
            binding.ivTrailer.setVisible()
            binding.tvTrailer.setVisible()
        } else {
            binding.ivTrailer.setGone()
            binding.tvTrailer.setGone()
        }
        if (!episode.isPaid && !episode.isTrailer) binding.ivFreeTag.setVisible() else binding.ivFreeTag.setGone()
    }
}
