/*
 * Binds an expert entry from a list card to a rounded social card. The card shows the name, photo,
 * up to four designation tags, experience, rating, online dot, footer line, an optional pass icon
 * and up to two call-to-action buttons. bind hands Expert models to setData, which fills each
 * optional section and hides it when its value is null, so a recycled holder does not keep the
 * previous expert's views. setData then lays out the buttons through bindInteractionButtons and
 * bindCtaButton and asks scheduleButtonAnimations to animate their icons, which happens only for
 * the card at adapter position 0. Taps on the card or a button go through open handlers that log
 * analytics and pass the interaction to SocialCardUtils.
 */
package com.cydeno.gallaDor.ui.inbox.viewholders

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.zoPlay.CardActionRouter
import com.velvonix.tictokgame.zoPlay.models.ui.ListCardModel
import com.velvonix.tictokgame.zoPlay.viewHolders.ZOPlayBaseViewHolder
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.RippleAndPopTypes
import com.cydeno.uitoolkit.utils.enableRippleAndPopType
import com.cydeno.gallaDor.analytics.Analytics
import com.cydeno.gallaDor.data.Designation
import com.cydeno.gallaDor.data.Expert
import com.cydeno.gallaDor.data.IntegrationModeType
import com.cydeno.gallaDor.data.InteractionData
import com.cydeno.gallaDor.data.InteractionModeType
import com.cydeno.gallaDor.data.OnlineStatus
import com.cydeno.gallaDor.ui.utils.SocialCardUtils
import com.cydeno.gallaDor.ui.utils.bounceAnimTag
import com.cydeno.gallaDor.ui.utils.cancelAnimatorByTag
import com.cydeno.gallaDor.ui.utils.createBgColorBorderDrawable
import com.cydeno.gallaDor.ui.utils.createBorderGradientDrawable
import com.cydeno.gallaDor.ui.utils.createCornerGradientDrawable
import com.cydeno.gallaDor.ui.utils.gradientCornerDrawable
import com.cydeno.gallaDor.ui.utils.gradientRoundedDrawable
import com.cydeno.gallaDor.ui.utils.roundedDrawableY
import com.cydeno.gallaDor.ui.utils.createRoundedSolidDrawable
import com.cydeno.gallaDor.ui.utils.roundedStrokeDrawable
import com.cydeno.gallaDor.ui.utils.shakeAnimTag
import com.cydeno.gallaDor.ui.utils.startCallAnimation
import com.cydeno.gallaDor.ui.utils.startChatAnimation
import com.cydeno.gallador.databinding.SocialCardButtonBinding
import com.cydeno.gallador.databinding.SocialCardItemBinding

/**
 * Open so subclasses can override the card and button click handlers; sizeConfig, when given,
 * fixes the root size once at construction.
 */
open class SocialCardViewHolder(
    val itemBinding: SocialCardItemBinding,
    cardActionRouter: CardActionRouter?,
    sizeConfig: SocialCardDimensions? = null
) : ZOPlayBaseViewHolder<ListCardModel>(itemBinding, router = cardActionRouter) {
    /**
     * One instance, given to every button bound to a LOCKED mode, so both buttons can share the
     * same drawable.
     */
    protected val lockedBackground: GradientBorderDrawable = createBorderGradientDrawable()

    /**
     * Background for CHAT and CALL buttons; the same instance can sit behind both buttons at once.
     */
    protected val defaultBackground: GradientDrawable = createRoundedSolidDrawable()

    /**
     * Fixed order in which designations fill the tag views: the first designation goes into
     * captionText and the fourth into likesText.
     */
    protected val designationViews: List<CydenoTextView> = listOf(
        itemBinding.captionText,
        itemBinding.userNameText,
        itemBinding.timeText,
        itemBinding.likesText
    )

    /**
     * Last model passed to bind; readable from outside but only assigned by this holder.
     */
    var currentItem: ListCardModel? = null
        private set

    /** Cached gradient colors to avoid re-parsing the same colorGradient on rebind. */
    private var cachedGradientKeys: List<String>? = null
    private var cachedGradientColors: IntArray? = null

    init {
        // Works on the root's existing layout params. For example, dimensions with width 300 and
        // height null make the root 300 px wide and wrap its content in height.
        sizeConfig?.let {
            itemBinding.root.updateLayoutParams {
                width = it.width
                height = it.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Both the root and the inner layout clip to the same curved outline, so children and
        // backgrounds are cut at the rounded corners.
        itemBinding.root.run {
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(com.velvonix.tictokgame.core.R.dimen.A0.getDimensionPx())
        }
        itemBinding.rootLayout.run {
            clipToOutline = true
            outlineProvider = FullCurvedOutlineProvider(com.velvonix.tictokgame.core.R.dimen.A0.getDimensionPx())
        }

        // Starts as a fully transparent two-stop gradient; setData later pushes the expert's
        // parsed colors into it when it is a GradientBorderDrawable.
        itemBinding.dividerTop.background = createBgColorBorderDrawable(listOf("#00000000", "#00000000"))

        itemBinding.expText.background = gradientCornerDrawable()

        itemBinding.overlayView.background = createCornerGradientDrawable()
        itemBinding.onlineStatus.background = roundedStrokeDrawable()
        itemBinding.separator.background = gradientRoundedDrawable()
    }

    /**
     * Only Expert display models are bound; a model of any other type leaves the views as they
     * were.
     */
    override fun bind(item: ListCardModel, payload: Any?) {
        super.bind(item, payload)
        currentItem = item
        val model = item.displayModel
        if (model is Expert) {
            setData(model)
        }
    }

    /**
     * activityCode and activityTrackingTag are not stored in fields; they are captured by the
     * click lambdas and reach analytics only when the card or a button is tapped.
     */
    fun setData(
        data: Expert,
        activityCode: Int? = null,
        activityTrackingTag: String? = null
    ) {
        // Kept so startCtaPulseAnimations can replay the icon animations without a full rebind.
        boundExpert = data
        // Colors are parsed only when the list differs, by equality, from the last one, so
        // rebinding the same expert reuses cachedGradientColors.
        if (cachedGradientKeys != data.bgColor) {
            cachedGradientKeys = data.bgColor
            cachedGradientColors = Constants.parseGradientColors(data.bgColor.toArrayList())
        }
        // If parsing gave null, the divider keeps the colors it already had.
        cachedGradientColors?.let {
            (itemBinding.dividerTop.background as? GradientBorderDrawable)?.update(
                backgroundGradientColors = it
            )
        }
        itemBinding.nameText.text = data.name
        loadImage(itemBinding.image, data.profileImage, false, com.cydeno.gallador.R.drawable.a)
        bindDesignations(data.designation)

        data.experience?.let {
            itemBinding.expText.text = it
            itemBinding.expText.setVisible()
        } ?: itemBinding.expText.setGone()

        // Rating section visibility
        itemBinding.run {
            data.rating?.let {
                ratingText.text = it
                ratingStar.setRemoteImageSrc("no_land_support/ic_rating_star.png")
                ratingsGroup.setVisible()
            } ?: ratingsGroup.setGone()
        }

        // Online status indicator
        data.onlineStatus?.let { statusType ->
            (itemBinding.onlineStatus.background as? GradientDrawable)?.setColor(statusType.resolveStatusColor())
            itemBinding.onlineStatus.setVisible()
        } ?: itemBinding.onlineStatus.setGone()

        // Languages
        data.footer?.let { footer ->
            itemBinding.run {
                subtitleText.text = footer.text
                loadImage(languagesIcon, footer.icon, true)
                languageGroup.setVisible()
            }
        } ?: itemBinding.languageGroup.setGone()

        // Interaction modes
        bindInteractionButtons(
            data.interactionModes,
            data.id,
            data.name,
            activityCode,
            activityTrackingTag
        )

        // Card click handler
        itemBinding.root.apply {
            // Without a cardInteraction the listener is cleared, so a recycled root does not keep
            // the previous expert's tap handler.
            data.cardInteraction?.let {
                setCydenoClickListener {
                    openExpertInteraction(data, activityCode, activityTrackingTag)
                }
            } ?: setCydenoClickListener(null)
        }

        // ZoPass icon
        data.zoPassIcon?.let { iconUrl ->
            loadImage(itemBinding.zopassIcon, iconUrl, true)
            itemBinding.zopassIcon.setVisible()
        } ?: itemBinding.zopassIcon.setGone()

        // Runs after the buttons are bound, because scheduleButtonAnimations checks their
        // visibility inside a posted runnable.
        data.interactionModes?.let { scheduleButtonAnimations(it) }
    }

    fun bindInteractionButtons(
        modes: List<InteractionData>?,
        expertId: String?,
        expertName: String?,
        activityCode: Int?,
        activityTrackingTag: String?
    ) {
        itemBinding.run {
            // Both buttons and the spacer are hidden first; with null or empty modes they stay
            // hidden.
            button1.root.setGone()
            button2.root.setGone()
            buttonSpace.setGone()
            if (modes.isNullOrEmpty()) return@run
            // Counts modes that carry text or slashed text. Example: a CALL mode without text plus
            // a CHAT mode with text gives count 1 and size 2, so wrapFirst is true.
            val textButtonsCount = modes.count { !it.text.isNullOrEmpty() || !it.slashedText.isNullOrEmpty() }
            val wrapFirst = modes.size == 2 && textButtonsCount == 1
            modes.getOrNull(0)?.let { data ->
                bindCtaButton(button1, data)
                button1.root.setCydenoClickListener {
                    onCtaButtonClick(button1, data, activityCode, activityTrackingTag, expertId, expertName)
                }
                val hasText = !data.text.isNullOrEmpty() || !data.slashedText.isNullOrEmpty()
                // With wrapFirst set, a button without text wraps its content at weight 0 and the
                // button with text gets width 0 at weight 1, filling the rest of the row;
                // otherwise both buttons share the row equally.
                button1.root.layoutParams = LinearLayout.LayoutParams(
                    if (wrapFirst && !hasText) LinearLayout.LayoutParams.WRAP_CONTENT else 0,
                    com.velvonix.tictokgame.core.R.dimen.m0.getDimensionPx().toInt(),
                    if (wrapFirst && !hasText) 0f else 1f
                )
                enableRippleAndPopType(button1.root, RippleAndPopTypes.smallCtaClick)
                button1.root.setVisible()
            }
            // Modes after the second are ignored, and buttonSpace appears only when a second
            // button exists.
            modes.getOrNull(1)?.let { data ->
                bindCtaButton(button2, data)
                button2.root.setCydenoClickListener {
                    onCtaButtonClick(button2, data, activityCode, activityTrackingTag, expertId, expertName)
                }
                val hasText = !data.text.isNullOrEmpty() || !data.slashedText.isNullOrEmpty()
                button2.root.layoutParams = LinearLayout.LayoutParams(
                    if (wrapFirst && !hasText) LinearLayout.LayoutParams.WRAP_CONTENT else 0,
                    com.velvonix.tictokgame.core.R.dimen.m0.getDimensionPx().toInt(),
                    if (wrapFirst && !hasText) 0f else 1f
                )
                enableRippleAndPopType(button2.root, RippleAndPopTypes.smallCtaClick)
                button2.root.setVisible()
                buttonSpace.setVisible()
            }
        }
    }

    /**
     * Hides all four tags, then fills them in order. Two designations show captionText and
     * userNameText, and any designation past the fourth is dropped.
     */
    private fun bindDesignations(designations: List<Designation>?) {
        designationViews.forEach { it.setGone() }
        designations?.takeIf { it.isNotEmpty() }?.let { list ->
            list.take(designationViews.size).forEachIndexed { index, designation ->
                designationViews[index].apply {
                    text = designation.name
                    background = roundedDrawableY()
                    setVisible()
                }
            }
        }
    }

    /**
     * Sets text, slashed text, currency banner, icon and background for one button. Each part is
     * shown or hidden on every call, so a reused button does not keep old content.
     */
    fun bindCtaButton(buttonBinding: SocialCardButtonBinding, data: InteractionData) {
        data.text?.let {
            buttonBinding.ctaText.text = it
            buttonBinding.ctaText.setVisible()
        } ?: buttonBinding.ctaText.setGone()

        // With a slashed price, both texts are shown and the main text is aligned to the start.
        // Without it, the main text is centered in its plain color and the slashed text is hidden.
        data.slashedText?.let {
            buttonBinding.run {
                ctaText.setTextColor(com.cydeno.gallador.R.color.d.getColorCompat())
                ctaSlashedText.run {
                    text = it
                    setTextColor(com.velvonix.tictokgame.core.R.color.f3.getColorCompat())
                    setVisible()
                }
                ctaText.gravity = Gravity.START
            }
        } ?: buttonBinding.run {
            ctaText.setTextColor(com.velvonix.tictokgame.core.R.color.T2.getColorCompat())
            ctaText.gravity = Gravity.CENTER
            ctaSlashedText.setGone()
        }
        data.currencyBannerUrl?.let {
            buttonBinding.currencyBanner.run {
                loadImage(this, it, true)
                setVisible()
            }
        } ?: buttonBinding.currencyBanner.setGone()
        when (data.type) {
            InteractionModeType.CHAT -> {
                buttonBinding.ctaImage.setRemoteImageSrc("no_land_support/social_chat_icon.png")
                buttonBinding.root.background = defaultBackground
            }

            InteractionModeType.CALL -> {
                buttonBinding.ctaImage.setRemoteImageSrc("no_land_support/ic_social_call.png")
                buttonBinding.root.background = defaultBackground
            }

            InteractionModeType.ASTRO_SUGGESTION -> {
            }

            InteractionModeType.LOCKED -> {
                buttonBinding.ctaImage.setRemoteImageSrc("no_land_support/ic_social_lock.png")
                buttonBinding.root.background = lockedBackground
                // This color replaces the one chosen by the slashed-text step above, so it must
                // stay after that step.
                buttonBinding.ctaText.setTextColor(com.cydeno.gallador.R.color.i.getColorCompat())
            }
        }
    }

    /** The expert last bound through setData, whose CTAs startCtaPulseAnimations animates again. */
    private var boundExpert: Expert? = null

    /** Starts the CTA animations again for the bound expert, as when the card is attached. */
    fun startCtaPulseAnimations() {
        // Does nothing if setData was never called or the expert has no modes; the position check
        // in scheduleButtonAnimations still applies.
        boundExpert?.interactionModes?.let { scheduleButtonAnimations(it) }
    }

    fun scheduleButtonAnimations(modes: List<InteractionData>) {
        // Only the card at adapter position 0 animates its icons.
        if (bindingAdapterPosition != 0) return
        // Posting defers the work past the current bind, so it runs once the view tree lifecycle
        // owner can be found; without an owner nothing animates.
        itemBinding.root.post {
            val lifecycleOwner = itemBinding.root.findViewTreeLifecycleOwner() ?: return@post
            // Index 0 drives button1 and index 1 drives button2; later modes match no button, and
            // a hidden button is not animated.
            modes.forEachIndexed { i, data ->
                when (i) {
                    0 -> if (itemBinding.button1.root.isVisible)
                        itemBinding.button1.ctaImage.animateCtaByType(lifecycleOwner, data.type.type)

                    1 -> if (itemBinding.button2.root.isVisible)
                        itemBinding.button2.ctaImage.animateCtaByType(lifecycleOwner, data.type.type)
                }
            }
        }
    }

    /**
     * Chat/Call CTAs use [startChatAnimation]/[startCallAnimation] bound to the card's lifecycle owner;
     * a locked CTA cancels the running animators via [cancelCtaAnimations].
     */
    fun View?.animateCtaByType(lifecycleOwner: LifecycleOwner, type: Int) {
        // A null view is ignored; type is the mode's integer code, mapped back through
        // IntegrationModeType.fromType.
        if (this == null) return
        when (IntegrationModeType.fromType(type)) {
            IntegrationModeType.CHAT -> startChatAnimation(lifecycleOwner)
            IntegrationModeType.CALL -> startCallAnimation(lifecycleOwner)
            IntegrationModeType.LOCKED -> {
                // Only the shake and bounce animators on this one icon are cancelled, by their
                // tags.
                cancelAnimatorByTag(shakeAnimTag)
                cancelAnimatorByTag(bounceAnimTag)
            }
        }
    }

    /**
     * Cancels the shake and bounce animators on both CTA icons; only the first card is animated.
     */
    fun cancelCtaAnimations() {
        // Uses the adapter position at call time, the same guard as scheduleButtonAnimations, so
        // cards at other positions skip cancelling.
        if (bindingAdapterPosition != 0) return
        itemBinding.button1.ctaImage.run {
            cancelAnimatorByTag(shakeAnimTag)
            cancelAnimatorByTag(bounceAnimTag)
        }
        itemBinding.button2.ctaImage.run {
            cancelAnimatorByTag(shakeAnimTag)
            cancelAnimatorByTag(bounceAnimTag)
        }
    }

    /**
     * Does nothing when the expert has no cardInteraction. Otherwise it logs the expert, the
     * holder's viewType and the interaction type name, then hands the interaction to
     * SocialCardUtils with the root's context.
     */
    open fun openExpertInteraction(data: Expert, activityCode: Int?, activityTrackingTag: String?) {
        data.cardInteraction?.let { interaction ->
            Analytics.trackExpertInteraction(
                activityTrackingTag = activityTrackingTag,
                activityCode = activityCode,
                expertId = data.id,
                expertName = data.name,
                viewType = viewType,
                interactionType = interaction.type.name
            )
            SocialCardUtils.handleInteraction(itemBinding.root.context, interaction)
        }
    }

    open fun onCtaButtonClick(
        cta: SocialCardButtonBinding,
        data: InteractionData,
        activityCode: Int?,
        activityTrackingTag: String?,
        expertId: String?,
        expertName: String?
    ) {
        // Analytics needs both the expert id and name; the interaction itself is still handled
        // when either is null.
        if (expertId != null && expertName != null) {
            Analytics.trackCtaClick(
                activityTrackingTag = activityTrackingTag,
                activityCode = activityCode,
                expertId = expertId,
                expertName = expertName,
                viewType = viewType,
                interactionType = data.type.name
            )
        }
        SocialCardUtils.handleInteraction(cta.root.context, data)
    }

    /**
     * Maps an online-status code to a color. Any code other than ONLINE or BUSY, including OFFLINE
     * and unknown values, gets the same fallback color.
     */
    private fun Int.resolveStatusColor(): Int {
        return when (this) {
            OnlineStatus.ONLINE.type -> R.color.N7.getColorCompat()
            OnlineStatus.BUSY.type -> com.cydeno.gallador.R.color.w.getColorCompat()
            OnlineStatus.OFFLINE.type -> com.velvonix.tictokgame.core.R.color.a3.getColorCompat()
            else -> com.velvonix.tictokgame.core.R.color.a3.getColorCompat()
        }
    }
}
