/*
 * Drives a "random pick" section: a two-row, horizontally staggered grid of cards that
 * slow-scrolls while attached, plus a button. A tap on the button locks further taps and slides
 * the button face down. As the slide starts, it darkens the face, picks a random card from the
 * last bound list, logs an analytics event and routes the click. The face then slides back while
 * the tint fades, and the lock is released at the end. currentList comes from bind, and
 * isClickLocked ties the tap handler to the end of the animation chain.
 */
package com.velvonix.tictokgame.zoPlay.factories

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvonix.tictokgame.core.databinding.ItemRandomSectionBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.parseColorWithAlpha
import com.velvonix.tictokgame.utils.prefetchViewHolder.PrefetchedViewHolderManager
import com.velvonix.tictokgame.utils.startSlowScrolling
import com.velvonix.tictokgame.utils.stopSlowScrolling
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.adapters.RandomScrollAdapter
import com.velvonix.tictokgame.zoPlay.models.ui.SectionData
import com.velvonix.tictokgame.zoPlay.utils.ZoPlayRandomSectionItemDecoration
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.zoplay.entertainment.R
import kotlin.random.Random

@SuppressLint("SetBackgroundDetector")
class RandomSectionViewHolder(
    itemBinding: ItemRandomSectionBinding,
    viewPool: RecyclerView.RecycledViewPool,
    prefetchViewPool: PrefetchedViewHolderManager,
    router: CardActionRouter?,
) : ZOPlayBaseViewHolder<SectionData.RandomList>(itemBinding, router = router) {

    private val binding = itemBinding
    private val sharedPool = viewPool
    /**
     * Set on an accepted tap and cleared only in onSlideOutEnd, once the return slide has
     * finished.
     */
    private var isClickLocked = false
    /**
     * Null until the first bind, so a tap before that runs the animations but opens no card.
     */
    private var currentList: SectionData.RandomList? = null

    /**
     * Animates 0 to 80. Dividing by 255 gives an alpha fraction from 0 to about 0.31 for a white
     * overlay drawn SRC_ATOP on the button face.
     */
    private val darkenAnimator =
        ValueAnimator.ofInt(0, 80).apply {
        duration = 200L
        addUpdateListener { animator ->
            val progress = animator.animatedValue as Int / 255f
            binding.buttonFrontImage.setColorFilter(parseColorWithAlpha("#FFFFFF", progress), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * The reverse ramp, 80 back to 0, started when the return slide begins and held for its own
     * 100 ms start delay.
     */
    private val restoreAnimator =
        ValueAnimator.ofInt(80, 0).apply {
        duration = 200L
        startDelay = 100
        addUpdateListener { animator ->
            val progress = animator.animatedValue as Int / 255f
            binding.buttonFrontImage.setColorFilter(parseColorWithAlpha("#FFFFFF", progress), PorterDuff.Mode.SRC_ATOP)
        }
    }


    companion object {}

    /**
     * The layout manager and pool are set up before the adapter is attached at the end of init.
     */
    init {
        setupInnerRecycler()
        setupButtonClick()
        registerAttachListener()

        binding.randomSectionView.background = createGradientDrawable(
            0,
            startColor = R.color.dark_royal_purple,
            endColor = R.color.deep_purple_dark,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0)

        binding.cardView.background = createGradientDrawable(0, R.color.kit_black_53, cornerRadius = 4f)

        binding.innerRecyclerView.adapter = RandomScrollAdapter(prefetchViewPool, true)
    }

    override fun bind(item: SectionData.RandomList, payload: Any?) {
        super.bind(item, payload)
        currentList = item

        // The guard keeps rebinds from stacking extra copies of the decoration.
        if (binding.innerRecyclerView.itemDecorationCount == 0) {
            binding.innerRecyclerView.addItemDecoration(ZoPlayRandomSectionItemDecoration(2))
        }
        binding.buttonText.text = item.buttonText
        binding.cardName.text = item.description
        (binding.innerRecyclerView.adapter as RandomScrollAdapter).submitList(item.cards)
    }

    /**
     * Registered once per holder. Each attach restarts slow scrolling from position 0, and each
     * detach stops it, so an off-screen section does not keep scrolling.
     */
    private fun registerAttachListener() {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                binding.innerRecyclerView.startSlowScrolling()
                binding.innerRecyclerView.scrollToPosition(0)
            }

            override fun onViewDetachedFromWindow(v: View) {
                binding.innerRecyclerView.stopSlowScrolling()
            }
        })
    }

    /**
     * Two spans with horizontal orientation give two rows that scroll sideways. Item animations
     * are switched off for list updates.
     */
    private fun setupInnerRecycler() {
        binding.innerRecyclerView.setRecycledViewPool(sharedPool)
        binding.innerRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
        binding.innerRecyclerView.itemAnimator = null
    }

    /**
     * The card pick happens as the downward slide starts, and its end action chains the return
     * slide.
     */
    private fun slideContentTo(targetTranslationY: Float) {
        binding.buttonFrontContainer.animate()
            .translationY(targetTranslationY)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .withStartAction { handleRandomCta() }
            .withEndAction { slideBackIn() }
            .start()
    }
    /**
     * Waits 100 ms, starts fading the tint, and on completion releases the click lock.
     */
    private fun slideBackIn() {
        binding.buttonFrontContainer.animate()
            .translationY(0f)
            .setStartDelay(100)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .withStartAction { startRestoreAnimation() }
            .withEndAction { onSlideOutEnd() }
            .start()
    }

    /**
     * Clearing the filter removes any tint left by the animators before taps are accepted again.
     */
    private fun onSlideOutEnd() {
        binding.buttonFrontImage.clearColorFilter()
        isClickLocked = false
    }

    private fun startRestoreAnimation() {
        restoreAnimator.start()
    }

    private fun handleRandomCta() {
        darkenAnimator.start()
        // With no bound list or an empty card list, only the darken animation runs. No event is
        // posted and the router is not called.
        currentList?.cards?.takeIf { it.isNotEmpty() }?.random()?.let {
            val params = bundleOf(
                "Vertical_Card_Position" to it.serverPosition.verticalPosition,
                "Horizontal_Card_Position" to it.serverPosition.horizontalPosition,
                "Page" to router?.pageName,
                "Action_Type" to it.actionType.name,
            )
            EventX.post(AnalyticsEvent("Random_CTA_Clicked", params))
            router?.onCardClicked(it)
        }
    }

    private fun setupButtonClick() {
        binding.buttonView.setBaseClickListener {
            // Ignore taps while the press animation is still running.
            if (!isClickLocked) {
                isClickLocked = true
                // The slide distance is the gap between the two bottoms. For example, a front
                // bottom of 120 and a back bottom of 132 move the face 12 px down.
                val startTranslationY = binding.buttonFrontContainer.bottom.toFloat()
                val endTranslationY = binding.buttonBackgroundImage.bottom.toFloat()
                val yDelta = endTranslationY - startTranslationY
                slideContentTo(yDelta)
            }
        }
    }
}
