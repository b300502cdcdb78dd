/*
 * A floating continue-watching card. Construction inflates the layout, gives the background
 * rounded top corners, gives the thumbnail a curved outline and sets the label text. bind then
 * wires the clicks, loads both images and resets the view's position. Tapping close only hides the
 * view, while tapping the card runs the given action and then hides it.
 */
package com.cydeno.zoTV.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.view.FloatingWindowLayout
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ContinueWatchingFloatingViewBinding
import com.cydeno.zoTV.models.ContinueWatchingSeriesCardUIModel

class ContinueWatchingFloatingView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FloatingWindowLayout(
    context,
    attrs,
    defStyleAttr) {

    val binding =
        ContinueWatchingFloatingViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupViews()
    }

    private fun setupViews() {
        binding.continueView.background = createGradientDrawable(
            0, R.color.continue_watching_background, topLeftRadius = 7f, topRightRadius = 7f
        )
        binding.ivThumbnail.apply {
            clipToOutline = true
            outlineProvider = CurvedOutlineProvider(10f)
        }
        binding.continueText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.continue_watching_label)

    }

    private fun setClickListeners(onClick:()->Unit) {
        // The close button is given a TouchAreaConfig built from four 5dp values, each converted
        // to pixels.
        binding.ivClose.setCydenoOnClickListener(
            TouchAreaConfig(5f.dpToPx().toInt(), 5f.dpToPx().toInt(), 5f.dpToPx().toInt(), 5f.dpToPx().toInt())
        ) {
            this.setGone()
        }
        // The action runs before the view is hidden, so it runs even though the card disappears
        // straight after.
        binding.root.setCydenoClickListener {
            onClick.invoke()
            this.setGone()
        }
    }

    private fun setData(data: ContinueWatchingSeriesCardUIModel) {
        // The model's label is loaded into the thumbnail, and its summary into the title image.
        binding.ivThumbnail.loadImage(data.label,true)
        binding.ivThumbnailTitle.loadImage(data.summary,true)
    }

    fun bind(continueWatchingSeriesCardUIModel: ContinueWatchingSeriesCardUIModel, listenerAction:()->Unit) {
        setClickListeners(listenerAction)
        setData(continueWatchingSeriesCardUIModel)
        (parent as? ViewGroup)?.measuredHeight?.takeIf { it > 0 }?.let { setScreenHeight(it) }
        // Resetting translation on each bind puts a view that may have been moved back at its
        // laid-out position.
        translationX = 0f
        translationY = 0f
    }

}
