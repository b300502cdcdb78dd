/*
 * Shows subscription plans in a RecyclerView and draws every row with one of four card layouts.
 * The layout is chosen from layoutMode and from whether the list holds exactly one plan.
 * onCreateViewHolder turns that view type into a holder, and onBindViewHolder passes each plan to
 * the holder's bind, which loads images and text, shows the trial or benefit section, recolours
 * the gradient drawables and sets the selection marks. A selection_changed payload skips the full
 * bind and only flips the selection views. Each holder builds its colours and drawables from
 * sectionTitle once, when it is created, and a tap sends the plan to onItemSelected.
 */
package com.cydeno.bridaVik.payins.payWall.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseListAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getFormattedText
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.parseColorWithAlpha
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.common.bindGradientText
import com.cydeno.bridaVik.common.loadBadgeImage
import com.cydeno.bridaVik.common.loadImage
import com.cydeno.bridaVik.common.orDefaultList
import com.cydeno.bridaVik.common.utils.ovalStroked
import com.cydeno.bridaVik.common.utils.setGradientColors
import com.cydeno.bridaVik.common.utils.strokedRoundedRect11
import com.cydeno.bridaVik.common.utils.topRoundedSolid
import com.cydeno.bridaVik.databinding.ItemSubscriptionPlanBinding
import com.cydeno.bridaVik.databinding.ItemSubscriptionPlanImageBinding
import com.cydeno.bridaVik.databinding.ItemSubscriptionPlanImageLargeBinding
import com.cydeno.bridaVik.databinding.ItemSubscriptionPlanSingleBinding
import com.cydeno.bridaVik.payins.models.BenefitObject
import com.cydeno.bridaVik.payins.models.CardType
import com.cydeno.bridaVik.payins.models.SubscriptionPlan

/**
 * Every holder passes sectionTitle to parseColorOrDefault and parseColorWithAlpha. layoutMode
 * picks the card family, and onItemSelected receives the plan of the tapped card.
 */
class SubscriptionPlanAdapter(
    private val sectionTitle: String?,
    private val layoutMode: Int,
    private val onItemSelected: (SubscriptionPlan) -> Unit
) : BaseListAdapter<SubscriptionPlan, RecyclerView.ViewHolder>(
    diffUtil = SubscriptionPlanDiffUtil()
) {

    /**
     * The position is ignored, so all rows share one view type. Only layoutMode and the current
     * itemCount feed into it, so when the list grows from one plan to two, every row may change
     * type and get new holders.
     */
    override fun getItemViewType(position: Int): Int = resolveCardType(layoutMode)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val cardType = SubscriptionPlanCardType.findByItemViewType(viewType)
        return when (cardType) {
            // Each branch inflates its binding with attachToParent false, because RecyclerView
            // attaches the item view itself.
            SubscriptionPlanCardType.OldSubscriptionLargeCardType -> SingleViewHolder(
                ItemSubscriptionPlanSingleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            SubscriptionPlanCardType.OldSubscriptionSmallCardType -> MultipleCardsViewHolder(
                ItemSubscriptionPlanBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            SubscriptionPlanCardType.ImageSubscriptionLargeCardType -> SingleCardNewViewHolder(
                ItemSubscriptionPlanImageLargeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            SubscriptionPlanCardType.ImageSubscriptionSmallCardType -> MultipleCardsNewViewHolder(
                ItemSubscriptionPlanImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, so each holder gets the bind for the layout it inflated.
        // The when has no else branch, so a holder of any other class is left unbound.
        val item = getItem(position)
        when (holder) {
            is SingleViewHolder -> holder.bind(item)
            is MultipleCardsViewHolder -> holder.bind(item)
            is SingleCardNewViewHolder -> holder.bind(item)
            is MultipleCardsNewViewHolder -> holder.bind(item)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only a payload equal to the string selection_changed takes the light path. For example,
        // payloads [selection_changed, x] only update selection and ignore x, while [x] or an
        // empty list run the full bind.
        if (payloads.isNotEmpty() && payloads.contains("selection_changed")) {
            // Payload-only update: Just flip visibilities for selection state
            val item = getItem(position)
            // The flag is read from the item currently at this position, so it follows the most
            // recently submitted list.
            val isSelected = item.isSelected
            
            when (holder) {
                is SingleViewHolder -> holder.updateSelection(isSelected)
                is MultipleCardsViewHolder -> holder.updateSelection(isSelected)
                is SingleCardNewViewHolder -> holder.updateSelection(isSelected)
                is MultipleCardsNewViewHolder -> holder.updateSelection(isSelected)
            }
        } else {
            // Full rebind
            onBindViewHolder(holder, position)
        }
    }

    /**
     * findByTypeAndSingle gets the layout mode and a single flag. For example, with layoutMode m
     * and one plan in the list it looks up (m, true); with three plans it looks up (m, false). The
     * itemViewType of the result becomes the view type.
     */
    private fun resolveCardType(type: Int): Int {
        return SubscriptionPlanCardType
            .findByTypeAndSingle(type, itemCount == 1)
            .itemViewType
    }

    // Default gradient colours: border, fill and bottom
    private fun buildColorPalettes(): Triple<List<String>, List<String>, List<String>> {
        // Each colour resource is turned into a String by getFormattedText, the form the gradient
        // lists use. The palettes are rebuilt on every call, which means once per bindCardDisplay
        // that has data.
        val q6 = getFormattedText(R.color.Q6)
        val j6 = getFormattedText(R.color.j6)
        val t6 = getFormattedText(R.color.T6)
        val z9 = getFormattedText(R.color.Z9)
        val transparent = getFormattedText(R.color.v2)

        val border = listOf(q6, j6)
        val fill = listOf(t6, z9)
        // Only the single-card holder uses the bottom pair; the multiple-cards holder discards it
        // when destructuring.
        val bottom = listOf(j6, transparent)
        return Triple(border, fill, bottom)
    }

    /**
     * Both text-card holders use this helper. A null benefit hides the whole group with setGone;
     * otherwise the group is shown and filled from the benefit's colour, icons and texts.
     */
    private fun applyBenefit(
        benefit: BenefitObject?,
        group: Group,
        background: View,
        icon: ImageView,
        text: TextView,
        roundIcon: ImageView,
        roundText: GradientTextView
    ) {
        if (benefit != null) {
            group.setVisible()
            // benefit.color must be a string Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB, or the call throws IllegalArgumentException during bind.
            background.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(benefit.color))

            icon.loadImage(benefit.icon, makeGray = true)
            text.text = benefit.text
            roundIcon.loadImageWithOptions(url = benefit.roundIcon, makeGray = true)
            // Without round text the circle text is left as it is
            benefit.roundText?.let {
                roundText.bindGradientText(it)
            } ?: noOpAction()
        } else {
            group.setGone()
        }
    }

    /**
     * Gives the elvis operator above an explicit do-nothing right-hand side.
     */
    private fun noOpAction() = Unit
    /**
     * Image-only large card: bind sets only newCardImage, the click handler and the selection
     * marks, with no text.
     */
    private inner class SingleCardNewViewHolder(val binding: ItemSubscriptionPlanImageLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Computed once per holder from the adapter's sectionTitle. sectionTitle is a val, so
         * these values hold for every item this holder binds.
         */
        private val primaryColor = parseColorOrDefault(sectionTitle)
        private val colorPrimary10 = parseColorWithAlpha(sectionTitle, 0.1f)

        /**
         * Each holder owns its own drawable instances; they are assigned once in initBackgrounds,
         * not on every bind.
         */
        private val topDividerDrawable = colorPrimary10.ovalStroked()
        private val selectedBorderDrawable = primaryColor.strokedRoundedRect11()

        init {
            // Kotlin runs property initialisers and init blocks in textual order, so the drawables
            // above already exist when initBackgrounds assigns them.
            initBackgrounds()
        }

        private fun initBackgrounds() {
            binding.topDivider.background = topDividerDrawable
            binding.selectedItemCheck.backgroundTintList =
                ColorStateList.valueOf(getColorCompat(R.color.Z9))
            binding.selectionBorder.background = selectedBorderDrawable
        }

        fun bind(item: SubscriptionPlan) = with(binding) {
            largeCardItem.loadImageWithOptions(item.newCardImage)

            // The listener captures this item instance. A selection_changed payload update does
            // not rebind it, so it is replaced only by a full bind.
            root.setCydenoClickListener { onItemSelected(item) }
            updateSelection(item.isSelected)
            // Forces pending data-binding work to run now, so the row is current before
            // RecyclerView measures it.
            binding.executePendingBindings()
        }

        /**
         * Selected shows both the border and the check group. Deselected hides the border with
         * setGone but the check group with setInvisible. Full binds and payload updates both go
         * through this method.
         */
        fun updateSelection(isSelected: Boolean) {
            if (isSelected) {
                binding.selectionBorder.setVisible()
                binding.selectedCheckGroup.setVisible()
            } else {
                binding.selectionBorder.setGone()
                binding.selectedCheckGroup.setInvisible()
            }
        }
    }

    /**
     * Same as the large image card, except it inflates the small layout and loads newCardImage
     * into smallCardItem.
     */
    private inner class MultipleCardsNewViewHolder(val binding: ItemSubscriptionPlanImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val primaryColor = parseColorOrDefault(sectionTitle)
        private val colorPrimary10 = parseColorWithAlpha(sectionTitle, 0.1f)

        private val topDividerDrawable = colorPrimary10.ovalStroked()
        private val selectedBorderDrawable = primaryColor.strokedRoundedRect11()

        init {
            initBackgrounds()
        }

        private fun initBackgrounds() {
            binding.topDivider.background = topDividerDrawable
            binding.selectedItemCheck.backgroundTintList =
                ColorStateList.valueOf(getColorCompat(R.color.Z9))
            binding.selectionBorder.background = selectedBorderDrawable
        }

        fun bind(item: SubscriptionPlan) = with(binding) {
            smallCardItem.loadImageWithOptions(item.newCardImage)

            root.setCydenoClickListener { onItemSelected(item) }
            updateSelection(item.isSelected)
            binding.executePendingBindings()
        }

        /**
         * Same visibility rules as the image-only large card.
         */
        fun updateSelection(isSelected: Boolean) {
            if (isSelected) {
                binding.selectionBorder.setVisible()
                binding.selectedCheckGroup.setVisible()
            } else {
                binding.selectionBorder.setGone()
                binding.selectedCheckGroup.setInvisible()
            }
        }

    }

    // ── Multiple Cards ViewHolder ─────────────────────────────────────────
    private inner class MultipleCardsViewHolder(val binding: ItemSubscriptionPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This holder uses a 0.2 alpha tint where the single-card holder uses 0.3.
         */
        private val primaryColor = parseColorOrDefault(sectionTitle)
        private val colorPrimary20 = parseColorWithAlpha(sectionTitle, 0.2f)
        private val colorPrimary10 = parseColorWithAlpha(sectionTitle, 0.1f)

        /**
         * Both gradient drawables are attached in initBackgrounds and never reassigned;
         * bindCardDisplay recolours these same objects, which the views already hold.
         */
        private val defaultCardBackground = com.cydeno.bridaVik.common.utils.verticalRounded8()
        private val defaultCardStroke = com.cydeno.bridaVik.common.utils.diagonalRounded8()
        private val selectedBorderDrawable = primaryColor.strokedRoundedRect11()
        /**
         * One trialBackground instance is set on both priceDivider and trialDivider.
         */
        private val trialBackground = colorPrimary20.topRoundedSolid()
        private val badgeBackground = colorPrimary10.ovalStroked()

        init {
            initBackgrounds()
        }

        private fun initBackgrounds() {
            binding.topDivider.background = defaultCardBackground
            binding.selectionBorder.background = selectedBorderDrawable
            binding.backgroundView.background = defaultCardStroke
            binding.priceDivider.background = trialBackground
            binding.trialDivider.background = trialBackground
            binding.bottomDivider.background = badgeBackground
            binding.selectedItemCheck.backgroundTintList =
                ColorStateList.valueOf(getColorCompat(R.color.Z9))
        }

        /**
         * Order of bind: badge and duration, then the trial or benefit section, the benefit row,
         * card colours, selection state and click listener.
         */
        fun bind(item: SubscriptionPlan) = with(binding) {
            badge.loadBadgeImage(item.preferredPlanImageUrl)
            packType.bindGradientText(item.duration)

            // Handle type switching
            when (CardType.fromType(item.type)) {
                // Trial shows trialGroup and hides descriptionGroup; Benefit does the reverse.
                // After bind, exactly one of the two groups is visible.
                CardType.Trial -> bindTrialPlan(item)
                CardType.Benefit -> bindBenefitPlan(item)
            }

            // Benefit row
            val benefit = item.benefitObject
            // Fills benefitGroup, or hides it when benefitObject is null.
            applyBenefit(benefit, benefitGroup, benefitView, startIcon, benefitText, circleIcon, circleText)

            // Card display data: background image and gradient colours
            bindCardDisplay(binding, item.cardDisplayData)

            // Selection state
            updateSelection(item.isSelected)

            root.setCydenoClickListener { onItemSelected(item) }
            binding.executePendingBindings()
        }

        private fun bindBenefitPlan(item: SubscriptionPlan) = with(binding) {
            trialGroup.setGone()
            descriptionGroup.setVisible()

            descriptionText.bindGradientText(item.descriptionText)

            descriptionPrice.bindGradientText(item.displayPrice)

        }

        private fun bindTrialPlan(item: SubscriptionPlan) = with(binding) {
            trialGroup.setVisible()
            descriptionGroup.setGone()

            trialPrice2.bindGradientText(item.displayPrice)

            // Without displayFrequency, trialPrice3 is not touched and keeps its current text.
            item.displayFrequency?.let { freq ->
                trialPrice3.bindGradientText(freq)
            }
            trialDescription.bindGradientText(item.descriptionText)
        }

        private fun bindCardDisplay(
            binding: ItemSubscriptionPlanBinding,
            cardDisplayData: com.cydeno.bridaVik.payins.models.CardDisplayData?
        ) {
            // When cardDisplayData is null nothing is changed, so the background image and both
            // gradients keep their current state.
            cardDisplayData?.let { data ->
                // Background image
                binding.ivBackground.loadImageWithOptions(url = data.cardBackgroundUrl, makeGray = true)

                // Colors
                val (defaultBorder, defaultFill, _) = buildColorPalettes()

                // Gradient updates, falling back to the default colours
                defaultCardBackground.setGradientColors(
                    data.borderGradient.orDefaultList(defaultBorder)
                )
                // defaultCardStroke, the drawable on backgroundView, takes upperFillGradient.
                // defaultCardBackground, on topDivider, takes borderGradient.
                defaultCardStroke.setGradientColors(
                    data.upperFillGradient.orDefaultList(defaultFill)
                )

            }
        }

        /**
         * Same visibility rules as the image-card holders.
         */
        fun updateSelection(isSelected: Boolean) {
            if (isSelected) {
                binding.selectionBorder.setVisible()
                binding.selectedCheckGroup.setVisible()
            } else {
                binding.selectionBorder.setGone()
                binding.selectedCheckGroup.setInvisible()
            }
        }
    }

    // ── Single Card ViewHolder ────────────────────────────────────────────
    private inner class SingleViewHolder(val binding: ItemSubscriptionPlanSingleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Tints here use 0.3 and 0.1 alpha; the 0.3 tint backs the separator and highlight views.
         */
        private val primaryColor = parseColorOrDefault(sectionTitle)
        private val colorPrimary30 = parseColorWithAlpha(sectionTitle, 0.3f)
        private val colorPrimary10 = parseColorWithAlpha(sectionTitle, 0.1f)

        private val defaultCardBackground = com.cydeno.bridaVik.common.utils.verticalRounded8()
        private val defaultCardStroke = com.cydeno.bridaVik.common.utils.diagonalRounded8()
        private val selectedBorderDrawable = primaryColor.strokedRoundedRect11()
        private val trialBackground = colorPrimary30.topRoundedSolid()
        private val badgeBackground = colorPrimary10.ovalStroked()
        /**
         * A third gradient that only this holder has; bindCardDisplay recolours it from
         * cardBottomGradient.
         */
        private val trialDecorBackground = com.cydeno.bridaVik.common.utils.gradientRounded8Oriented()

        init {
            initBackgrounds()
        }

        private fun initBackgrounds() {
            // The mapping differs from the multiple-cards holder: defaultCardBackground goes on
            // bottomDivider and defaultCardStroke on topDivider.
            binding.bottomDivider.background = defaultCardBackground
            binding.selectionBorder.background = selectedBorderDrawable
            binding.topDivider.background = defaultCardStroke
            // One trialBackground instance is shared by separatorView and highlightView.
            binding.separatorView.background = trialBackground
            binding.highlightView.background = trialBackground
            binding.selectionBackground.background = trialDecorBackground
            binding.badgeBackground.background = badgeBackground
            binding.selectedCheckIcon.backgroundTintList =
                ColorStateList.valueOf(getColorCompat(R.color.Z9))
        }

        private fun bindTrialPlan(item: SubscriptionPlan) = with(binding) {
            // Trial shows trialPlanGroup and hides benefitGroup, so only one section is visible
            // after bind.
            trialPlanGroup.setVisible()
            benefitGroup.setGone()

            trialPrice2.bindGradientText(item.displayPrice)
            // With no displayFrequency, trialPrice3 keeps whatever text it had.
            item.displayFrequency?.let { freq ->
                trialPrice3.bindGradientText(freq)
            }

            trialDescription.bindGradientText(item.descriptionText)
        }

        private fun bindBenefitPlan(item: SubscriptionPlan) = with(binding) {
            // benefitGroup here is the price and description section; the top benefit row uses
            // topBenefitGroup.
            trialPlanGroup.setGone()
            benefitGroup.setVisible()

            // Each view takes the value passed to it here, matching the multiple-cards holder's
            // mapping.
            benefitPrice.bindGradientText(item.displayPrice)
            benefitDescription.bindGradientText(item.descriptionText)
        }

        fun bind(item: SubscriptionPlan) = with(binding) {
            // Populate data
            badge.loadBadgeImage(item.preferredPlanImageUrl)
            
            // Same order as the multiple-cards bind, plus the HTML bottom text before the click
            // listener.
            packType.bindGradientText(item.duration)

            // Handle type switching
            when (CardType.fromType(item.type)) {
                CardType.Trial -> bindTrialPlan(item)
                CardType.Benefit -> bindBenefitPlan(item)
            }

            // Top benefit row
            applyBenefit(item.benefitObject, topBenefitGroup, topBenefitView, startIcon, benefitText, circleIcon, circleText)

            // Card display data: background image and gradient colours
            bindCardDisplay(binding, item.cardDisplayData)

            // Selection state
            updateSelection(item.isSelected)

            // Bottom info text is HTML
            bottomInfoText.text = HtmlCompat.fromHtml(item.bottomInfoText, 0)


            // The captured item is replaced only on a full bind, never by a selection_changed
            // payload update.
            root.setCydenoClickListener { onItemSelected(item) }
            binding.executePendingBindings()
        }

        private fun bindCardDisplay(
            binding: ItemSubscriptionPlanSingleBinding,
            cardDisplayData: com.cydeno.bridaVik.payins.models.CardDisplayData?
        ) {
            // A null cardDisplayData leaves the background image and all three gradients as they
            // are.
            cardDisplayData?.let { data ->
                // Background image
                binding.ivBackground.loadImageWithOptions(url = data.cardBackgroundUrl, makeGray = true)

                // Colors
                val (defaultBorder, defaultFill, defaultBottom) = buildColorPalettes()

                // Gradient updates, falling back to the default colours
                defaultCardBackground.setGradientColors(
                    data.borderGradient.orDefaultList(defaultBorder)
                )
                // defaultCardStroke, on topDivider, takes upperFillGradient;
                // defaultCardBackground, on bottomDivider, takes borderGradient.
                defaultCardStroke.setGradientColors(
                    data.upperFillGradient.orDefaultList(defaultFill)
                )
                // The bottom palette falls back to the R.color.j6 and R.color.v2 pair from
                // buildColorPalettes.
                trialDecorBackground.setGradientColors(
                    data.cardBottomGradient.orDefaultList(defaultBottom)
                )

            }
        }

        /**
         * Same visibility rules as the other holders: the border uses setGone and the check group
         * uses setInvisible.
         */
        fun updateSelection(isSelected: Boolean) {
            if (isSelected) {
                binding.selectionBorder.setVisible()
                binding.selectedCheckGroup.setVisible()
            } else {
                binding.selectionBorder.setGone()
                binding.selectedCheckGroup.setInvisible()
            }
        }
    }
}
