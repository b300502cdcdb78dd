/*
 * Binds a large hero carousel card and drives its auto-play countdown. bindUpdate stores the model
 * and refreshes only the fields listed in a HeroCardUpdate. bindThumbnailAndTitle is a lighter
 * path that loads the two images and hides the other overlays. CardTimerHelper reports each
 * remaining second to updateTimerText and reports the end to onTimerFinished, which calls
 * autoPlay. autoPlay passes the stored model to the listener only when the card is the last
 * visible item of a shown RecyclerView. The VideoCardViewHolder overrides hand callers the stored
 * model's values and specific views of the card.
 */
package com.cydeno.zoTV.viewHolder

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.PromoLink
import com.velvonix.tictokgame.VideoCardViewHolder
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.zoPlay.utils.CardTimerHelper
import com.cydeno.zoTV.adapter.childAdapters.InternalZoTVListAdapter
import com.cydeno.zoTV.compoundViews.TagCompoundView
import com.cydeno.zoTV.compoundViews.ViewCountCompoundView
import com.cydeno.zoTV.databinding.BigCarouselCardViewLayoutBinding
import com.cydeno.zoTV.models.GenreUIModel
import com.cydeno.zoTV.models.HeroCardUpdate
import com.cydeno.zoTV.models.HeroSeriesCardUIModel
import com.cydeno.zoTV.models.TagData
import com.cydeno.zoTV.roundedStrokedG0QcDrawable
import kotlinx.coroutines.flow.SharedFlow

class HeroCardViewHolder(
    itemBinding: BigCarouselCardViewLayoutBinding,
    private val position: Int,
    private val tickerFlow: SharedFlow<Long>? = null
) :
    BaseRecyclerViewAdapter.ViewHolder<HeroSeriesCardUIModel>(itemBinding, position),
    VideoCardViewHolder {
    private val binding: BigCarouselCardViewLayoutBinding = itemBinding
    /**
     * Stays null until setItemClickListener is called; in that case autoPlay still resets and
     * hides the timer but reports nothing.
     */
    private var itemClickListener: InternalZoTVListAdapter.ZoTVItemClickListener? = null
    /**
     * Set only by bindUpdate, so the overrides below return values built from null until the first
     * bindUpdate.
     */
    private var currentModel: HeroSeriesCardUIModel? = null
    /**
     * The first callback receives each tick's remaining seconds; the second runs when the
     * countdown ends.
     */
    private val timerHelper = CardTimerHelper(
        itemView, { seconds -> updateTimerText(seconds) },
        { onTimerFinished() })
    /**
     * 6 dp is converted to pixels and truncated, for example 16.5 px at density 2.75 becomes 16,
     * and is added on all four sides of the close button's touch area.
     */
    private val touchAreaPadding = 6f.dpToPx().toInt()

    init {
        // The ticker flow is attached once, at construction, and not on every bind.
        tickerFlow?.let { timerHelper.attachTickerFlow(it) }
    }

    fun bindUpdate(data: HeroSeriesCardUIModel, update: HeroCardUpdate) {
        // Stored before any field check, so autoPlay and the overrides see the latest model even
        // when the update lists no fields.
        currentModel = data
        val fields = update.fields
        with(binding) {
            with(data) {
                if (HeroCardUpdate.Field.THUMBNAIL in fields) {
                    bindThumbnail(binding, label)
                }
                if (com.cydeno.zoTV.models.HeroCardUpdate.Field.TITLE_IMAGE in fields) {
                    bindTitleImage(binding, summary)
                }
                if (com.cydeno.zoTV.models.HeroCardUpdate.Field.CTA_TEXT in fields) {
                    bindCta(binding, ctaText)
                }
                if (com.cydeno.zoTV.models.HeroCardUpdate.Field.VIEWS in fields) {
                    bindViews(binding, views)
                }
                if (com.cydeno.zoTV.models.HeroCardUpdate.Field.GENRES in fields) {
                    bindGenres(binding, genres)
                }
                if (com.cydeno.zoTV.models.HeroCardUpdate.Field.AUTO_PLAY_TIMER in fields) {
                    // Rebinding this field sets the timer background, registers the close button's
                    // listener again and restarts or clears the countdown.
                    bindAutoPlayTimer(binding, autoPlayTimerInSec)
                }
                if (HeroCardUpdate.Field.ZO_PRIME in fields) {
                    // isLive is what controls the zoPrime group's visibility.
                    bindZoPrime(binding, isLive)
                }
            }
        }
    }

    fun bindThumbnailAndTitle(thumbnail: String, titleImage: String) {
        with(binding) {
            bindThumbnail(binding, thumbnail)
            bindTitleImage(binding, titleImage)
            cta.setGone()
            zoPrimeGroup.setGone()
            tag1.setGone()
            tag2.setGone()
            tag3.setGone()
            timerGroup.setGone()
        }
    }

    private fun updateTimerText(seconds: Long) {
        // Each tick shows the raw count, for example 5 becomes "5", and makes the timer group
        // visible again.
        binding.tvTimer.text = seconds.toString()
        binding.timerGroup.setVisible()
    }

    private fun onTimerFinished() {
        autoPlay()
    }

    fun autoPlay() {
        // The reset and the hiding happen before any check, so they take effect even when the
        // auto-play event is not reported.
        timerHelper.reset()
        binding.timerGroup.setGone()
        val currentModel = currentModel ?: return
        // Each early return stops silently: no bound model, the root is not a direct child of a
        // RecyclerView, or the layout manager is not linear.
        val parent = this.binding.root.parent as? RecyclerView ?: return
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val currentItemPosition = parent.getChildAdapterPosition(binding.root)
        // The Rect is discarded; only the boolean matters, and it is false when no part of the
        // list is on screen.
        if (!parent.isShown || !parent.getGlobalVisibleRect(Rect())) return
        // Fires only for the last visible item: with positions 2 to 4 visible, a card at 4 reports
        // auto-play and a card at 3 does not.
        if (currentItemPosition == lastVisibleItemPosition) {
            itemClickListener?.onSeriesAutoPlay(currentModel)
        }
    }

    private fun bindAutoPlayTimer(
        binding: BigCarouselCardViewLayoutBinding,
        autoPlayTimerInSec: Int
    ) {
        with(binding) {
            timerView.background = roundedStrokedG0QcDrawable()
            // Tapping the cross ends the countdown and hides the timer without calling autoPlay.
            ivCross.setCydenoOnClickListener(
                config = TouchAreaConfig(
                    increaseLeftBy = touchAreaPadding,
                    increaseTopBy = touchAreaPadding,
                    increaseRightBy = touchAreaPadding,
                    increaseBottomBy = touchAreaPadding
                )
            ) {
                timerHelper.reset()
                timerGroup.setGone()
            }
        }
        bindTimer(binding, autoPlayTimerInSec)
    }

    private fun bindTitleImage(binding: BigCarouselCardViewLayoutBinding, url: String?) {
        with(binding) {
            ivTitle.loadImageWithListener(url)
        }
    }

    private fun bindThumbnail(binding: BigCarouselCardViewLayoutBinding, url: String) {
        with(binding) {
            ivThumbnail.loadImageWithListener(url)
            // The thumbnail is clipped to a curved outline whose radius comes from the dimension
            // Y0; this is reapplied on every thumbnail bind.
            ivThumbnail.clipToOutline = true
            val outlineProvider =
                CurvedOutlineProvider(getDimensionPx(R.dimen.Y0))
            ivThumbnail.outlineProvider = outlineProvider
        }
    }

    private fun bindCta(binding: BigCarouselCardViewLayoutBinding, cta: String) {
        with(binding) {
            // An empty CTA string hides the button instead of showing an empty label.
            if (cta.isNotEmpty()) {
                this.cta.setVisible()
                this.cta.text = cta
            } else {
                this.cta.setGone()
            }
        }
    }

    private fun bindViews(binding: BigCarouselCardViewLayoutBinding, count: String) {
        with(binding) {
            // tag1 is reserved for the view count with an eye icon; a count that isValidCount
            // rejects hides the tag.
            if (ViewCountCompoundView.isValidCount(count)) {
                bindTag(
                    tag1,
                    count,
                    "no_land_support/ion_eye.png"
                )
            } else {
                tag1.setGone()
            }
        }
    }

    private fun bindGenres(binding: BigCarouselCardViewLayoutBinding, genres: List<GenreUIModel>) {
        with(binding) {
            // Both tags are hidden first so no stale genre remains: an empty list shows none, one
            // genre shows only tag2, and three or more show just the first two.
            tag2.setGone()
            tag3.setGone()
            genres.forEachIndexed { index, model ->
                when (index) {
                    0 -> bindTag(tag2, model.tagName)
                    1 -> bindTag(tag3, genres[1].tagName)
                    else -> return@forEachIndexed
                }
            }
        }
    }

    private fun bindTimer(binding: BigCarouselCardViewLayoutBinding, timerInSec: Int) {
        // Zero or negative clears and hides the timer; for example 10 starts a ten-second
        // countdown.
        if (timerInSec <= 0) {
            timerHelper.reset()
            binding.timerGroup.setGone()
        } else {
            timerHelper.startCountdown(timerInSec)
        }
    }

    fun setItemClickListener(listener: InternalZoTVListAdapter.ZoTVItemClickListener) {
        itemClickListener = listener
    }

    private fun bindTag(
        tagView: TagCompoundView,
        title: String, icon: String? = null
    ) {
        tagView.setVisible()
        // Because of the safe call, the icon stays null when none is given, so genre tags get no
        // icon. The background list holds the same color twice.
        val model = TagData(
            title = title,
            icon = icon?.buildAppDrawableUrl(),
            backgroundColor = arrayListOf(
                com.cydeno.uitoolkit.R.color.kc.getFormattedText(),
                com.cydeno.uitoolkit.R.color.kc.getFormattedText()
            ),
            textColor = com.cydeno.uitoolkit.R.color.Cc.getFormattedText()
        )
        tagView.bindTag(model)
    }

    private fun bindZoPrime(
        binding: BigCarouselCardViewLayoutBinding,
        zoPrime: Boolean?
    ) {
        // Both null and false hide the group.
        if (zoPrime == true) {
            binding.zoPrimeGroup.setVisible()
        } else {
            binding.zoPrimeGroup.setGone()
        }
    }

    override fun getBadgeCount(): Int {
        // Combines numericId and rank into a string hash; for example numericId 12 and rank 3 hash
        // "12_3". Before any bind, it hashes "null_null".
        return "${currentModel?.numericId}_${currentModel?.rank}".hashCode()
    }

    override fun getTitle(): String? {
        return currentModel?.thumbnailUrl
    }

    fun getCardPosition(): Int {
        // Returns RecyclerView.NO_POSITION (-1) while the holder is not bound to an adapter
        // position.
        return bindingAdapterPosition
    }

    /**
     * These overrides map the interface's accessors to fixed views of this card: the thumbnail
     * image, the mute button, the title image and the video container.
     */
    override fun getRootView(): View {
        return binding.ivThumbnail
    }

    override fun getThumbnail(): ImageView {
        return binding.muteButton
    }

    override fun getPromoLink(): PromoLink? {
        return currentModel?.uiObject?.promoLink
    }

    override fun getOverlayView(): View {
        return binding.ivTitle
    }

    override fun getContainer(): FrameLayout {
        return binding.videoContainer
    }

    override fun getActionViews(): List<View> {
        return with(binding) {
            listOf(
                ivThumbnail,
                cta,
                tag1,
                tag2,
                tag3,
                timerGroup,
                zoPrimeGroup
            )
        }
    }

    override fun getTagViews(): List<View> {
        return with(binding) {
            listOf(videoContainer, muteButton)
        }
    }
}
