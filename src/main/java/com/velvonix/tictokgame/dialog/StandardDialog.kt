/*
 * Builds a configurable dialog entirely from a DialogData read from the fragment arguments and
 * reports user actions to a StandardDialogListener. Once the base class creates the content
 * binding, onViewCreated stores it and runs bindDialog, which fills the layout in a fixed order:
 * confetti, any subclass custom view, header, border, header image or icon, dark-theme overrides,
 * texts, timer, buttons, and finally the dismissal rules. The lightTheme flag is shared state that
 * is set during binding and read later by the button and custom-text builders. Button taps,
 * dismissals, timer completion and first display are each forwarded to a listener that is resolved
 * in onAttach and cleared in onDestroyView.
 */
package com.velvonix.tictokgame.dialog

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.toBundle
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.databinding.DialogBodyEmphasisTextBinding
import com.velvonix.tictokgame.core.databinding.DialogBodySubtitleBinding
import com.velvonix.tictokgame.core.databinding.DialogBodyTertiaryTextBinding
import com.velvonix.tictokgame.core.databinding.DialogBodyTextBinding
import com.velvonix.tictokgame.core.databinding.DialogBodyTitleBinding
import com.velvonix.tictokgame.core.databinding.ItemPrimaryBtnHorizontalBinding
import com.velvonix.tictokgame.core.databinding.ItemPrimaryBtnWdInfoPopupBinding
import com.velvonix.tictokgame.core.databinding.ItemSecondaryBtnHorizontalBinding
import com.velvonix.tictokgame.core.databinding.ItemSecondaryBtnHorizontalDarkBinding
import com.velvonix.tictokgame.core.databinding.ItemSecondaryBtnWdInfoPopupBinding
import com.velvonix.tictokgame.core.databinding.ItemSecondaryBtnWdPopupDarkBinding
import com.velvonix.tictokgame.core.databinding.StandardDialogLayoutBinding
import com.velvonix.tictokgame.data.model.BorderGradientType
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.HeaderType
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.data.model.TextType
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.TopCornersCurvedOutlineProvider
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadBackgroundRes
import com.velvonix.tictokgame.utils.loadDrawableRes
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.uitoolkit.ui.CydenoButton

/**
 * Open so subclasses can supply extra content through onCreateCustomView or pick a different
 * listener through resolveListener; create it through newInstance so the arguments bundle carries
 * the DialogData this class requires.
 */
open class StandardDialog : BaseDialogFragment() {

    /**
     * Read once, on first access, from the "DIALOG_DATA" key that newInstance writes; the !! makes
     * any access throw when the fragment was created without that argument.
     */
    private val dialogData by lazy { requireArguments().getParcelable<DialogData>("DIALOG_DATA")!! }

    /**
     * Holds a value only between onViewCreated and onDestroyView; it is nulled on teardown so the
     * fragment keeps no reference to views that no longer exist.
     */
    private var binding: StandardDialogLayoutBinding? = null

    /**
     * Non-null view of binding; any call before onViewCreated or after onDestroyView throws, so
     * callbacks that can fire late must be lifecycle-bound, as the counter and animator listeners
     * here are.
     */
    private val safeBinding get() = binding!!

    private var listener: StandardDialogListener? = null

    private var animationSound: ViewAnimationSound? = null
    /**
     * Starts true and is switched off in bindDialog before addButtons and the custom-text builders
     * run, because those builders read it to choose dark layouts and text colours; moving that
     * assignment later would give dark dialogs light-styled buttons.
     */
    private var lightTheme = true

    /**
     * A transparent-background dialog gets no dimming (0f); every other dialog uses the base class
     * value, and the lazy wrapper computes the choice only once.
     */
    private val dialogDimAmount by lazy { if (dialogData.isBgTransparent) 0f else super.getDimAmount() }

    override fun getDimAmount(): Float = dialogDimAmount

    override fun getLayoutResId(): Int = R.layout.standard_dialog_layout

    /**
     * Back presses always reach the base hook, but the listener hears of a dismissal only when the
     * data marks the dialog dismissible.
     */
    override fun onBackPressedHook() {
        super.onBackPressedHook()
        if (dialogData.isDismissible) notifyDialogResult(dialogData.dialogRequestCode)
    }

    /**
     * Order matters here: later steps override earlier ones, for example the dark-theme block
     * replaces the border background, and bindHeaderImage may hide or show the sub-header that the
     * header switch set.
     */
    private fun bindDialog() {

        setupConfetti()

        // The container is passed only as the parent for inflation; a subclass must return a view
        // without a parent, because addView throws when the child is already attached elsewhere.
        val customView = onCreateCustomView(safeBinding.customDialogContainer)
        if (customView != null) {
            safeBinding.customDialogContainer.addView(customView)
            safeBinding.customDialogContainer.setVisible()
        }

        // The window background is made transparent so only the layout's own drawable background
        // shows around the dialog content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // ALERT shows the header text and hides the sub-header, SUB_HEADER only reveals the
        // sub-header, and NO_HEADER also removes the header spacer; bindHeaderImage can still
        // change the sub-header afterwards.
        when (dialogData.headerType) {
            HeaderType.ALERT -> {
                safeBinding.dialogHeader.setVisible()
                safeBinding.dialogHeader.text = dialogData.headerTitle
                safeBinding.subHeader.setGone()
            }
            HeaderType.SUB_HEADER -> safeBinding.subHeader.setVisible()
            HeaderType.NO_HEADER -> {
                safeBinding.subHeader.setGone()
                safeBinding.headerSpace.setGone()
            }
        }

        // Sets the base background of dialogLayout; both the dark-theme block below and the dark
        // icon branch in bindHeaderImage call setBackgroundResource again and replace it.
        when (dialogData.borderGradientType) {
            BorderGradientType.DARK_PINK -> safeBinding.dialogLayout.setBackgroundResource(R.drawable.J)
            BorderGradientType.LIGHT_PINK -> safeBinding.dialogLayout.setBackgroundResource(R.drawable.L)
            BorderGradientType.TRANSPARENT -> safeBinding.dialogLayout.setBackgroundResource(R.drawable.M)
        }

        // Runs before the theme block, so in dark theme the icon background is made visible
        // afterwards even when bindHeaderImage hid it.
        bindHeaderImage()


        // Dark theme swaps the card and sub-header backgrounds, reveals the icon background and
        // recolours the fixed text views; the flag set here also steers how buttons and custom
        // texts are built later.
        if(dialogData.isLightTheme.not()){
            lightTheme = false
            safeBinding.dialogLayout.setBackgroundResource(R.drawable.K)
            safeBinding.dialogIconBackground.loadBackgroundRes(R.drawable.f0)
            safeBinding.dialogIconBackground.setVisible()
            safeBinding.subHeader.setBackgroundResource(R.drawable.d0)

            safeBinding.title.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.ec))
            safeBinding.subtitle.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.ec))
            safeBinding.dialogText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
            safeBinding.tertiaryText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
            safeBinding.buttonDescription.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))

        }

        // The golden title is set as plain text, while the title, subtitle, body and tertiary text
        // below are parsed as HTML through toHtml; each view is shown only when its field is
        // non-null.
        dialogData.goldenTitle?.let {
            safeBinding.goldenTitle.text = it
            safeBinding.goldenTitle.setVisible()
        }

        dialogData.title?.let {
            safeBinding.title.text = it.toHtml()
            safeBinding.title.setVisible()
        }

        dialogData.subtitle?.let {
            safeBinding.subtitle.text = it.toHtml()
            safeBinding.subtitle.setVisible()
        }

        dialogData.bodyText?.let {
            safeBinding.dialogText.text = it.toHtml()
            safeBinding.dialogText.setVisible()
        }

        dialogData.tertiaryText?.let {
            safeBinding.tertiaryText.text = it.toHtml()
            safeBinding.tertiaryText.setVisible()
        }

        // timerStart is passed to startCountdown as a millisecond total, and the timer view is
        // shown only when a start value exists.
        dialogData.timerStart?.let {
            startCountdown(it.toLong())
            safeBinding.dialogTimer.setVisible()
        }

        // Each entry inflates its own view and attaches it to customTextContainer, so the texts
        // appear in list order; a non-null but empty list still makes the empty container visible.
        dialogData.customTexts?.let { customTexts ->
            customTexts.forEach { text ->
                when (text.textType) {
                    TextType.TITLE -> addTitleText(text.string)
                    TextType.SUBTITTLE -> addSubtitleText(text.string)
                    TextType.BODY -> addBodyText(text.string)
                    TextType.TERTIARY_TEXT -> addTertiaryText(text.string)
                    TextType.EMPHASIS_TEXT -> addEmphasisText(text.string)
                }
            }

            safeBinding.customTextContainer.setVisible()
        }
        // Buttons are built after lightTheme has been settled, which decides whether secondary
        // buttons use their dark layouts.
        addButtons()

        // A non-dismissible dialog ignores system cancel and outside taps; a dismissible one gives
        // the content container a listener that does nothing, while taps on frameLayout report the
        // dismissal to the listener and then close the dialog.
        if (!dialogData.isDismissible) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        } else {
            setLayoutClickListener(null)
            setFrameClickListener {
                notifyDialogResult(dialogData.dialogRequestCode)
                dismissAllowingStateLoss()
            }
        }

        // The cross turns off system cancel and outside-touch cancel even on a dismissible dialog,
        // so the cross and the frame listener become the ways to close it; its tap reports the
        // dismissal before closing.
        if (dialogData.isCrossEnabled) {
            safeBinding.cancelIcon.setVisible()
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            safeBinding.cancelIcon.setCydenoClickListener {
                notifyDialogResult(dialogData.dialogRequestCode)
                dismissAllowingStateLoss()
            }
        }

        animationSound?.play()
    }

    /**
     * Clips headerImage to an outline with rounded top corners, then chooses between a full-width
     * header image, an icon with its own background, or no image at all.
     */
    private fun bindHeaderImage() {
        safeBinding.headerImage.clipToOutline = true
        val cornerRadius = getDimensionPx(R.dimen.x1)
        safeBinding.headerImage.outlineProvider = TopCornersCurvedOutlineProvider(cornerRadius)
        when (val imageInfo = dialogData.dialogImageInfo) {
            is DialogImageInfo.HeaderImage -> {
                safeBinding.dialogIcon.setGone()
                safeBinding.dialogIconBackground.setGone()
                safeBinding.subHeader.setGone()

                when (imageInfo.image) {
                    is DialogImage.DialogImageUrlRes.DialogImageUrl -> {
                        loadImageWithListener(safeBinding.headerImage, (imageInfo.image as DialogImage.DialogImageUrlRes.DialogImageUrl).imageUrl)
                        safeBinding.headerImage.setVisible()
                    }

                    is DialogImage.DialogImageUrlRes.DialogImageDrawable -> {
                        safeBinding.headerImage.loadDrawableRes((imageInfo.image as DialogImage.DialogImageUrlRes.DialogImageDrawable).resource)
                        safeBinding.headerImage.setVisible()
                    }

                    is DialogImage.DialogImageUrlRes.DialogImageCydeNoDrawable -> {
                        safeBinding.headerImage.setRemoteImageSrc((imageInfo.image as DialogImage.DialogImageUrlRes.DialogImageCydeNoDrawable).imageServerUrl)
                        safeBinding.headerImage.setVisible()
                    }

                }
            }

            is DialogImageInfo.IconDefaultBg -> {
                when(imageInfo.image){
                    is DialogImage.DialogImageUrlRes.DialogImageDrawable ->{
                        safeBinding.dialogIcon.loadDrawableRes((imageInfo.image as DialogImage.DialogImageUrlRes.DialogImageDrawable).resource)
                        safeBinding.dialogIcon.setVisible()
                    }
                    is DialogImage.DialogImageUrlRes.DialogImageUrl -> {
                        loadImageWithListener(safeBinding.dialogIcon, (imageInfo.image as DialogImage.DialogImageUrlRes.DialogImageUrl).imageUrl)
                        safeBinding.dialogIcon.setVisible()
                    }
                    is DialogImage.DialogImageUrlRes.DialogImageCydeNoDrawable -> {
                        safeBinding.dialogIcon.setRemoteImageSrc((imageInfo.image as DialogImage.DialogImageUrlRes.DialogImageCydeNoDrawable).imageServerUrl)
                        safeBinding.dialogIcon.setVisible()
                    }
                    is DialogImage.DialogImageLottie.DialogLottieResource -> {
                        safeBinding.dialogIcon.setAnimation((imageInfo.image as DialogImage.DialogImageLottie.DialogLottieResource).resource)
                        safeBinding.dialogIcon.playAnimation()
                        if ((imageInfo.image as DialogImage.DialogImageLottie.DialogLottieResource).playOnLoop) safeBinding.dialogIcon.repeatCount =
                            LottieDrawable.INFINITE
                        safeBinding.dialogIcon.setVisible()
                    }
                    is DialogImage.DialogImageLottie.DialogLottieUrl -> {
                        safeBinding.dialogIcon.loadLottieAnimation((imageInfo.image as DialogImage.DialogImageLottie.DialogLottieUrl).lottieUrl)
                        safeBinding.dialogIcon.playAnimation()
                        if ((imageInfo.image as DialogImage.DialogImageLottie.DialogLottieUrl).playOnLoop) safeBinding.dialogIcon.repeatCount =
                            LottieDrawable.INFINITE
                        safeBinding.dialogIcon.setVisible()
                    }
                    is DialogImage.DialogImageLottie.DialogLottieDetails -> {
                        safeBinding.dialogIcon.loadLottieAnimation((imageInfo.image as DialogImage.DialogImageLottie.DialogLottieDetails).lottie.url)
                        safeBinding.dialogIcon.playAnimation()
                        if ((imageInfo.image as DialogImage.DialogImageLottie.DialogLottieDetails).playOnLoop) safeBinding.dialogIcon.repeatCount =
                            LottieDrawable.INFINITE
                        safeBinding.dialogIcon.setVisible()
                    }
                }

                // A dark icon background reuses headerImage as a backdrop drawable, shows the
                // sub-header with its dark background and replaces the card background chosen
                // earlier; a light background only reveals dialogIconBackground.
                if ((dialogData.dialogImageInfo as DialogImageInfo.IconDefaultBg).isDarkBg) {
                    safeBinding.headerImage.loadDrawableRes(R.drawable.c0)
                    safeBinding.subHeader.setBackgroundResource(R.drawable.d0)
                    safeBinding.dialogLayout.setBackgroundResource(R.drawable.J)
                    safeBinding.headerImage.setVisible()
                    safeBinding.subHeader.setVisible()
                } else {
                    safeBinding.dialogIconBackground.setVisible()
                }
            }

            // With no image info, the icon, its background and the header image are all hidden.
            null -> {
                safeBinding.dialogIcon.setGone()
                safeBinding.dialogIconBackground.setGone()
                safeBinding.headerImage.setGone()
            }

        }
    }

    /**
     * Subclass hook; returning null, as this default does, leaves customDialogContainer hidden.
     */
    open fun onCreateCustomView(parentView: ViewGroup): View? {
        return null
    }

    /**
     * Replaces the click handling of the content container; a null callback still installs a
     * listener, one that does nothing on tap.
     */
    fun setLayoutClickListener(callback: (() -> Unit)?) {
        safeBinding.standardDialogContainer.setCydenoClickListener { callback?.invoke() }
    }

    /**
     * Replaces the tap handling of frameLayout, including the dismiss behaviour that bindDialog
     * installs for dismissible dialogs.
     */
    fun setFrameClickListener(callback: (() -> Unit)?) {
        safeBinding.frameLayout.setCydenoClickListener { callback?.invoke() }
    }

    /**
     * Posts the button's analytics event first, then decides whether to close and finally tells
     * the listener. For example, with isDismissible false, dismissOnClick true and showLoader
     * false, the dialog closes; with showLoader true it stays open, shows the button's loading
     * state and still reports the click.
     */
    private fun handleButtonClick(
        buttonData: ButtonData,
        widget: CydenoButton,
        dismissOnClick: Boolean
    ) {
        // The analytics event is optional; its params are converted to a Bundle only when present,
        // otherwise a null Bundle is passed.
        val clickEvent = buttonData.analyticEvent
        clickEvent?.let {
            EventX.post(
                AnalyticsEvent(
                    clickEvent.eventName,
                    it.eventParams?.toBundle()
                )
            )
        }

        // A loader button never closes the dialog on tap, so the loading state stays visible until
        // the caller closes the dialog itself.
        if ((dialogData.isDismissible || dismissOnClick) && !buttonData.showLoader) dismissAllowingStateLoss()
        if (buttonData.showLoader) widget.showLoadingState()
        notifyButtonClick(dialogData.dialogRequestCode, buttonData)
    }

    /**
     * Inflates one view per ButtonData and attaches it to the horizontal or vertical container in
     * list order; a null dialogButtons leaves both containers hidden.
     */
    private fun addButtons() {
        dialogData.dialogButtons?.let { dialogButtons ->
            when (dialogButtons) {
                is DialogButtons.HorizontalDialogButtons -> {
                    // A primary button always uses the same layout, while a secondary button picks
                    // its light or dark layout from lightTheme.
                    dialogButtons.buttons.forEach { button ->
                        when {
                            button.isPrimary -> {
                                val layoutBinding = ItemPrimaryBtnHorizontalBinding.inflate(
                                    LayoutInflater.from(requireContext()),
                                    safeBinding.horizontalButtons,
                                    true
                                )
                                layoutBinding.btn.text = button.text
                                layoutBinding.btn.setCydenoClickListener {
                                    handleButtonClick(
                                        button,
                                        layoutBinding.btn,
                                        button.dismissOnClick
                                    )
                                }
                                setButtonImage(layoutBinding.btn, button.imageUrl)
                                setupTooltip(layoutBinding.btn, button.tooltipType)
                            }

                            else -> {
                                if(lightTheme){
                                    val layoutBinding = ItemSecondaryBtnHorizontalBinding.inflate(
                                        LayoutInflater.from(requireContext()),
                                        safeBinding.horizontalButtons,
                                        true
                                    )

                                    layoutBinding.btn.text = button.text
                                    layoutBinding.btn.setCydenoClickListener {
                                        handleButtonClick(
                                            button,
                                            layoutBinding.btn,
                                            button.dismissOnClick
                                        )
                                    }
                                    setButtonImage(layoutBinding.btn, button.imageUrl)
                                    setupTooltip(layoutBinding.btn, button.tooltipType)
                                } else{
                                    val layoutBinding = ItemSecondaryBtnHorizontalDarkBinding.inflate(
                                        LayoutInflater.from(requireContext()),
                                        safeBinding.horizontalButtons,
                                        true
                                    )

                                    layoutBinding.btn.text = button.text
                                    layoutBinding.btn.setCydenoClickListener {
                                        handleButtonClick(
                                            button,
                                            layoutBinding.btn,
                                            button.dismissOnClick
                                        )
                                    }
                                    setButtonImage(layoutBinding.btn, button.imageUrl)
                                    setupTooltip(layoutBinding.btn, button.tooltipType)
                                }

                            }
                        }
                    }

                    // The optional description below horizontal buttons is parsed as HTML; showing
                    // it removes bottomSpace.
                    dialogButtons.descText?.let {
                        safeBinding.buttonDescription.text = it.toHtml()
                        safeBinding.buttonDescription.setVisible()
                        safeBinding.bottomSpace.setGone()
                    }

                    safeBinding.horizontalButtons.setVisible()
                }

                is DialogButtons.VerticalDialogButtons -> {
                    // Vertical buttons can carry an HTML subText under each button; the primary
                    // subText is recoloured only in dark theme, the light secondary keeps its
                    // layout colour, and the dark secondary always recolours it.
                    dialogButtons.buttons.forEach { button ->
                        when {
                            button.isPrimary -> {
                                val layoutBinding = ItemPrimaryBtnWdInfoPopupBinding.inflate(
                                    LayoutInflater.from(requireContext()),
                                    safeBinding.verticalButtons,
                                    true
                                )

                                layoutBinding.btn.text = button.text
                                layoutBinding.btn.setCydenoClickListener {
                                    handleButtonClick(
                                        button,
                                        layoutBinding.btn,
                                        button.dismissOnClick
                                    )
                                }
                                button.subText?.let {
                                    layoutBinding.subText.text = it.toHtml()
                                    if(lightTheme.not()) layoutBinding.subText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                                    layoutBinding.subText.setVisible()
                                }
                                setButtonImage(layoutBinding.btn, button.imageUrl)
                                setupTooltip(layoutBinding.btn, button.tooltipType)
                            }

                            else -> {
                                if(lightTheme){
                                    val layoutBinding = ItemSecondaryBtnWdInfoPopupBinding.inflate(
                                        LayoutInflater.from(requireContext()),
                                        safeBinding.verticalButtons,
                                        true
                                    )

                                    layoutBinding.btn.text = button.text
                                    layoutBinding.btn.setCydenoClickListener {
                                        handleButtonClick(
                                            button,
                                            layoutBinding.btn,
                                            button.dismissOnClick
                                        )
                                    }
                                    button.subText?.let {
                                        layoutBinding.subText.text = it.toHtml()
                                        layoutBinding.subText.setVisible()
                                    }
                                    setButtonImage(layoutBinding.btn, button.imageUrl)
                                    setupTooltip(layoutBinding.btn, button.tooltipType)
                                } else{
                                    val layoutBinding = ItemSecondaryBtnWdPopupDarkBinding.inflate(
                                        LayoutInflater.from(requireContext()),
                                        safeBinding.verticalButtons,
                                        true
                                    )
                                    layoutBinding.btn.text = button.text
                                    layoutBinding.btn.setCydenoClickListener {
                                        handleButtonClick(
                                            button,
                                            layoutBinding.btn,
                                            button.dismissOnClick
                                        )
                                    }
                                    button.subText?.let {
                                        layoutBinding.subText.text = it.toHtml()
                                        layoutBinding.subText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                                        layoutBinding.subText.setVisible()
                                    }
                                    setButtonImage(layoutBinding.btn, button.imageUrl)
                                    setupTooltip(layoutBinding.btn, button.tooltipType)
                                }
                            }
                        }
                    }

                    safeBinding.verticalButtons.setVisible()

                    // Vertical buttons always remove bottomSpace, whether or not any description
                    // exists.
                    safeBinding.bottomSpace.setGone()
                }
            }
        }
    }

    /**
     * Ticks every 1000 ms and stops with the view lifecycle, so the safeBinding call in onTick2 is
     * not reached after the view is gone; each tick writes the formatted remaining time, and the
     * end is forwarded through notifyFinish.
     */
    private fun startCountdown(millis: Long) {
        Counter.Builder(millis)
            .setIntervalMillis(1000L)
            .setLifecycle(viewLifecycleOwner.lifecycle)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millisUntilFinished: Long) {
                    safeBinding.dialogTimer.text = ConvertMillisToString.formatMillis(millisUntilFinished)
                }

                override fun onFinish() {
                    notifyFinish()
                }
            }).build().start()
    }

    /**
     * This builder and the four that follow each inflate one styled text view into
     * customTextContainer, parse the string as HTML and, in dark theme, override its colour;
     * titles, subtitles and emphasis take one colour, body and tertiary text the other.
     */
    private fun addEmphasisText(string: String) {
        val bodyTextBinding = DialogBodyEmphasisTextBinding.inflate(
            LayoutInflater.from(requireContext()),
            safeBinding.customTextContainer,
            true
        )
        if(lightTheme.not()) bodyTextBinding.tvBodyEmphasisText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.ec))
        bodyTextBinding.tvBodyEmphasisText.text = string.toHtml()
    }

    private fun addSubtitleText(string: String) {
        val bodyTextBinding = DialogBodySubtitleBinding.inflate(
            LayoutInflater.from(requireContext()),
            safeBinding.customTextContainer,
            true
        )
        if(lightTheme.not()) bodyTextBinding.tvBodySubtitle.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.ec))
        bodyTextBinding.tvBodySubtitle.text = string.toHtml()
    }

    private fun addTertiaryText(string: String) {
        val bodyTextBinding = DialogBodyTertiaryTextBinding.inflate(
            LayoutInflater.from(requireContext()),
            safeBinding.customTextContainer,
            true
        )
        if(lightTheme.not()) bodyTextBinding.tvBodyTertiaryText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
        bodyTextBinding.tvBodyTertiaryText.text = string.toHtml()
    }

    private fun addBodyText(string: String) {
        val bodyTextBinding = DialogBodyTextBinding.inflate(
            LayoutInflater.from(requireContext()),
            safeBinding.customTextContainer,
            true
        )
        if(lightTheme.not()) bodyTextBinding.tvBodyText.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
        bodyTextBinding.tvBodyText.text = string.toHtml()
    }

    private fun addTitleText(string: String) {
        val bodyTextBinding = DialogBodyTitleBinding.inflate(
            LayoutInflater.from(requireContext()),
            safeBinding.customTextContainer,
            true
        )
        if(lightTheme.not()) bodyTextBinding.tvBodyTitle.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.ec))
        bodyTextBinding.tvBodyTitle.text = string.toHtml()
    }

    /**
     * A null or empty URL leaves the button without an image; the dimension values are truncated
     * to whole pixels by toInt before being passed as height, width and margin.
     */
    private fun setButtonImage(button: CydenoButton, imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) return
        button.loadImageFromUrl(
            imgUrl = imageUrl,
            height = getDimensionPx(R.dimen.h).toInt(),
            width = getDimensionPx(R.dimen.R).toInt(),
            margin = getDimensionPx(R.dimen.E1).toInt()
        )
    }

    /**
     * Shown only when a tooltip type is given; it is anchored below the button and tied to the
     * view lifecycle so it does not outlive the dialog's views.
     */
    private fun setupTooltip(button: CydenoButton, type: AudioTooltip.ToolTipType?) {
        type?.let {
            AudioTooltip.showTooltip(
                button,
                type.type,
                Gravity.BOTTOM,
                viewLifecycleOwner.lifecycle
            )
        }
    }

    /**
     * The three notify methods call the listener only when one was resolved; with no listener
     * every event is dropped silently.
     */
    private fun notifyButtonClick(dialogRequestCode: Int, buttonData: ButtonData) {
        listener?.onButtonClick(dialogRequestCode, buttonData)
    }

    /**
     * Public so callers holding this dialog can report a dismissal with any request code, not only
     * the one in the dialog data.
     */
    fun notifyDialogResult(requestCode: Int) {
        listener?.onDialogDismiss(requestCode)
    }

    private fun notifyFinish() {
        listener?.onTimerFinish()
    }

    /**
     * Legacy HTML mode converts the markup into spans, so plain strings without tags come back
     * unchanged in content.
     */
    private fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * The listener is resolved when the fragment attaches, before any view is bound, so it is
     * ready for the onShown call in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = resolveListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class owns content inflation; this cast assumes its content binding was created
        // from the layout returned by getLayoutResId.
        binding = contentBinding as StandardDialogLayoutBinding
        bindDialog()
        // onShown fires only after bindDialog has filled every view, so the listener sees the
        // dialog fully set up.
        listener?.onShown()
    }

    /**
     * A parent fragment that implements the listener takes priority over the hosting context;
     * subclasses can override this to pick another target.
     */
    open fun resolveListener(): StandardDialogListener? = when {
        parentFragment is StandardDialogListener -> parentFragment as StandardDialogListener
        context is StandardDialogListener -> context as StandardDialogListener
        else -> null
    }

    /**
     * Clears the binding, the listener and any animation sound together with the view, so later
     * callbacks find no listener and no views to touch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        listener = null
        animationSound?.release()
        animationSound = null
    }

    /**
     * Does nothing when no confetti data exists; otherwise the confetti animation is loaded and
     * played, and when dismissDialogOnEnd is set a lifecycle-aware listener closes the dialog as
     * the animation ends without notifying the StandardDialogListener.
     */
    private fun setupConfetti() {
        dialogData.showDialogConfetti ?: return
        dialogData.showDialogConfetti?.let{
            if(it.dismissDialogOnEnd){
                safeBinding.lottieView.addAnimatorListener(object :
                    LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                    override fun handleEnd(animation: Animator) {
                        super.handleEnd(animation)
                        dismissAllowingStateLoss()
                    }
                })
            }
        }

        safeBinding.lottieView.loadLottieAnimation(LottieHelper.LottieDetails.CONFETTI.url)
        safeBinding.lottieView.playAnimation()
    }

    companion object {
        /**
         * The only place in the shown code that writes the "DIALOG_DATA" argument that dialogData
         * reads.
         */
        fun newInstance(dialogData: DialogData) = StandardDialog().apply {
            arguments = bundleOf("DIALOG_DATA" to dialogData)
        }
    }
}
