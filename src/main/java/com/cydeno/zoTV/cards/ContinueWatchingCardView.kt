/*
 * Shows a continue-watching card: the constructor inflates the binding into this view, and init
 * applies the rounded backgrounds and the layered progress drawable once. setData then fills the
 * title, the episode counter, the progress bar and two shimmer-loaded images from a
 * ContinueWatchingSeriesCardUIModel. Its helper setters are public and can also be called on their
 * own.
 */
package com.cydeno.zoTV.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.utils.bindImage
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemContinueWatchingCardBinding
import com.cydeno.zoTV.models.ContinueWatchingSeriesCardUIModel
import com.cydeno.zoTV.roundedSolidRadius4Drawable
import com.cydeno.zoTV.layeredProgressDrawable

class ContinueWatchingCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    var continueWatchingBinding: ItemContinueWatchingCardBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.N,
            this,
            true
        )

    /**
     * This block must stay below the binding declaration, because Kotlin runs property
     * initializers and init blocks in source order.
     */
    init {
        applyCardDrawables()
    }

    private fun applyCardDrawables() {
        continueWatchingBinding.root.background = roundedSolidRadius4Drawable()
        continueWatchingBinding.ivThumbnail.foreground = roundedSolidRadius4Drawable()
        continueWatchingBinding.progressBar.progressDrawable = layeredProgressDrawable()
    }

    fun setEpisodeProgressText(current: Int, total: Int) {
        // For current 3 and total 10, the text "3/10" is passed as the argument to
        // getStringFromHelper with resource g.
        continueWatchingBinding.episodeProgress.text = R.string.g.getStringFromHelper(
            "$current/$total"
        )
    }

    fun setProgressValue(progress: Float) {
        // toInt drops the fraction, so 42.9 becomes 42, and ProgressBar clamps any value outside
        // its range.
        continueWatchingBinding.progressBar.progress = progress.toInt()
    }

    fun setData(data: ContinueWatchingSeriesCardUIModel) {
        continueWatchingBinding.seriesTitle.text = data.titleText
        setEpisodeProgressText(data.continueWatching.currentEpisode, data.continueWatching.totalEpisodes)
        setProgressValue(data.continueWatching.progress)
        continueWatchingBinding.ivThumbnail.bindImage(data.label, showShimmer = true)
        continueWatchingBinding.ivThumbnailTitle.bindImage(data.summary, showShimmer = true)
    }
}
