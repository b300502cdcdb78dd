/*
 * Binds an expert's profile data onto a small portrait card view and routes taps to the card
 * action router. The init block sets up clipping and background drawables once per view. Each bind
 * stores the ListCardModel and, when its display model is an Expert, fills name, image,
 * designations, experience, rating, online status, badge and title. Each optional field shows its
 * view when present and hides it when null. The stored item is what the click listener later
 * reports to the router.
 */
package com.cydeno.gallaDor.ui

import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.remote.SocialCardActionType
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.gallaDor.data.Designation
import com.cydeno.gallaDor.data.Expert
import com.cydeno.gallaDor.data.OnlineStatus
import com.cydeno.gallaDor.ui.utils.createBgColorBorderDrawable
import com.cydeno.gallaDor.ui.utils.createCornerGradientDrawable
import com.cydeno.gallaDor.ui.utils.gradientCornerDrawable
import com.cydeno.gallaDor.ui.utils.roundedDrawableY
import com.cydeno.gallaDor.ui.utils.roundedStrokeDrawable
import com.cydeno.gallador.databinding.SocialPortraitSmallCardBinding

class SocialPortraitSmallCardViewHolder(
    private val binding: SocialPortraitSmallCardBinding,
    router: CardActionRouter?
) : ZOPlayBaseViewHolder<ListCardModel>(binding, router = router) {

    /**
     * The four label slots in display order. Designations beyond the fourth are never shown.
     */
    private val designationViews: List<CydenoTextView> = listOf(
        binding.labelText2,
        binding.labelText3,
        binding.labelText4,
        binding.labelText5
    )

    /**
     * Both the root and the inner layout are clipped to the same curved outline, so images and
     * backgrounds cannot draw past the rounded edge.
     */
    init {
        binding.root.apply {
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(getDimensionPx(R.dimen.i0))
        }

        binding.rootLayout.apply {
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(getDimensionPx(R.dimen.i0))
        }

        val colors1 = listOf("#00000000", "#00000000")
        // This drawable is recolored per expert in bindExpert, but only if it is a
        // GradientBorderDrawable; otherwise the update is skipped.
        binding.divider.background = createBgColorBorderDrawable(colors1)

        binding.expText.background = gradientCornerDrawable()
        binding.bottomDivider.background = createCornerGradientDrawable()
        binding.onlineStatus.background = roundedStrokeDrawable()
    }

    /**
     * Written in bind before bindExpert runs, and captured by the click listener. It stays null if
     * bindExpert is called without a prior bind.
     */
    private var currentItem: ListCardModel? = null

    override fun bind(item: ListCardModel, actionHandler: Any?) {
        super.bind(item, actionHandler)

        currentItem = item

        val model = item.displayModel
        // Models that are not Expert leave every view as the previous bind left it.
        if (model is Expert) {
            bindExpert(model)
        }
    }

    /**
     * Public so an Expert can be bound directly. Each section either fills and shows its view or
     * hides it, so a recycled card never keeps stale data from another expert.
     */
    fun bindExpert(data: Expert) {

        // ---------- DIVIDER BORDER ----------
        (binding.divider.background as? GradientBorderDrawable)
            ?.update(Constants.toGradientColors(data.bgColor))

        // ---------- NAME ----------
        binding.nameText.text = data.name

        // The placeholder drawable shows until the profile image loads.
        binding.image.loadImageWithListener(
            imageUrl = data.profileImage,
            circle = false,
            placeholder = com.cydeno.gallador.R.drawable.a
        )

        // ---------- DESIGNATIONS ----------
        bindDesignations(data.designation)

        // ---------- EXPERIENCE ----------
        data.experience?.let {
            binding.expText.text = it
            binding.expText.setVisible()
        } ?: binding.expText.setGone()

        // ---------- RATING ----------
        if (data.rating != null) {
            binding.priceText.text = data.rating
            binding.ratingsGroup.setVisible()
        } else {
            binding.ratingsGroup.setGone()
        }

        // ---------- ONLINE STATUS ----------
        if (data.onlineStatus != null) {
            (binding.onlineStatus.background as? GradientDrawable)
                ?.setColor(onlineStatusColor(data.onlineStatus!!))
            binding.onlineStatus.setVisible()
        } else {
            binding.onlineStatus.setGone()
        }

        // ---------- ZOPASS BADGE ----------
        if (data.zoPassIcon != null) {
            binding.zopassIcon.loadImageWithListener(
                imageUrl = data.zoPassIcon,
                circle = true,
            )
            binding.zopassIcon.setVisible()
        } else {
            binding.zopassIcon.setGone()
        }

        // ---------- TITLE LABEL ----------
        data.expertTitle?.let {
            binding.title.text = it
            binding.title.setVisible()
        } ?: binding.title.setGone()

        // ---------- CLICK ----------
        if (data.cardInteraction != null) {
            // The click section is last, so returning here skips nothing else. However, the root
            // keeps whatever listener it had before.
            val currentActivity = currentItem ?: return
            // Reports the captured card with action CARD. If the router is null, the tap does
            // nothing.
            binding.root.setCydenoClickListener {
                router?.onCardClicked(
                    currentActivity,
                    SocialCardActionType.CARD
                )
            }
        } else {
            // Clears any listener left over from an earlier bind of this recycled view.
            binding.root.setCydenoClickListener(null)
        }
    }

    private fun bindDesignations(designations: List<Designation>?) {

        // Hides every slot first, so an expert with fewer designations than the last one bound
        // leaves no stale labels.
        designationViews.forEach { it.setGone() }

        if (designations.isNullOrEmpty()) return

        // Caps the count at the number of slots. For example, 6 designations give min(6, 4) = 4,
        // while 2 designations fill labelText2 and labelText3 and leave the other two hidden.
        val maxCount = minOf(designations.size, designationViews.size)

        for (i in 0 until maxCount) {
            val view = designationViews[i]
            val model = designations[i]

            view.text = model.name
            view.background = roundedDrawableY()
            view.setVisible()
        }
    }

    /**
     * Maps the status type code to a dot color. Any unknown code falls back to the same color as
     * OFFLINE.
     */
    private fun onlineStatusColor(status: Int): Int =
        when (status) {
            OnlineStatus.ONLINE.type -> getColorCompat(com.cydeno.uitoolkit.R.color.N7)
            OnlineStatus.BUSY.type -> getColorCompat(com.cydeno.gallador.R.color.w)
            OnlineStatus.OFFLINE.type -> getColorCompat(R.color.a3)
            else -> getColorCompat(R.color.a3)
        }
}
