/*
 * Shows one wallet Zo Pass card, chosen by the preview type the server sends. setPreview hides
 * both card layouts, resolves the type and passes the matching payload to one of four show
 * functions. Those functions fill either the unsubscribed layout or the shared subscribed layout.
 * The trial state also runs a countdown held in the counter field. That countdown is cancelled on
 * detach and before any restart, and it calls the stored WalletActionListener when it finishes.
 * Card taps log an analytics event and open the card deeplink, while CTA taps open the CTA
 * deeplink without logging.
 */
package com.cydeno.bridaVik.payins.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.formatRelativeTime
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImage
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.utils.cornerGradientBorder
import com.cydeno.bridaVik.common.utils.cornerGradientBorderAlt
import com.cydeno.bridaVik.databinding.LayoutWalletZoPassWidgetBinding
import com.cydeno.bridaVik.databinding.LayoutZoPassSubscribedUserBinding
import com.cydeno.bridaVik.payins.models.ActiveUserData
import com.cydeno.bridaVik.payins.models.CommonUserData
import com.cydeno.bridaVik.payins.models.EndingInfo
import com.cydeno.bridaVik.payins.models.NonSubscriberData
import com.cydeno.bridaVik.payins.models.TrialUserData
import com.cydeno.bridaVik.payins.models.ZoPassPreview
import com.cydeno.bridaVik.payins.models.ZoPassPreviewCta
import com.cydeno.bridaVik.payins.models.ZoPassPreviewImg
import com.cydeno.bridaVik.payins.models.ZoPassPreviewInfo
import com.cydeno.bridaVik.payins.models.ZoPassPreviewType

class ZoPassWidgetCompoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child as soon as the view
     * is constructed.
     */
    val binding = DataBindingUtil.inflate<LayoutWalletZoPassWidgetBinding>(
        LayoutInflater.from(context), R.layout.layout_wallet_zo_pass_widget, this, true
    )

    /**
     * Only the trial state creates this, and it holds at most one live countdown at a time.
     */
    private var counter: Counter? = null
    /**
     * setPreview replaces this on every call, and the countdown's onFinish reads it.
     */
    private var actionListener: WalletActionListener? = null


    /**
     * Stops ticking once the view leaves the window; a new countdown starts only when setPreview
     * is called again with trial data.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        counter?.cancel()
        counter = null
    }

    fun setPreview(data: ZoPassPreview, walletActionListener: WalletActionListener) {
        actionListener = walletActionListener
        // Hiding both layouts first means a change of state leaves no stale card visible; if the
        // type is unknown or its payload is null, nothing is shown.
        showStateViews()

        // An unrecognised type string makes findByType return null, and the elvis return leaves
        // both layouts hidden.
        when (ZoPassPreviewType.findByType(data.type) ?: return) {
            ZoPassPreviewType.NonSubscriber -> {
                data.nonSubscriberData?.let(::setUnsubscribedData)
            }

            ZoPassPreviewType.TrialUser -> {
                data.trialUserData?.let { showTrialUser(it, ZoPassPreviewType.TrialUser) }
            }

            ZoPassPreviewType.ActiveUser -> {
                data.activeUserData?.let { showActiveUser(it, ZoPassPreviewType.ActiveUser) }
            }

            // Paused and expired users share the same layout logic, so both payloads go through
            // showCommonUser.
            ZoPassPreviewType.PausedUser -> {
                data.pausedUserData?.let { showCommonUser(it, ZoPassPreviewType.PausedUser) }
            }

            ZoPassPreviewType.PassExpiredUser -> {
                data.passExpiredUserData?.let {
                    showCommonUser(
                        it,
                        ZoPassPreviewType.PassExpiredUser
                    )
                }
            }

        }
    }


    private fun setUnsubscribedData(data: NonSubscriberData) {
        binding.unsubscribedBinding.apply {
            setImage(
                iconOneImageView = ivUnsubscribed,
                imageUrl = data.img.bgImg
            )
            setImage(
                iconOneImageView = ivTitleImage,
                imageUrl = data.img.titleImg
            )
            buttonSubscribe.apply {
                // With showDivider false and no divider view, bindCta only sets the button text.
                bindCta(cta = data.cta, showDivider = false)
                setCydenoClickListener {
                    // The qualified this picks the compound view's context, because a bare context
                    // here would resolve to the button's own context.
                    AppLinksUtils.handleDeepLink(this@ZoPassWidgetCompoundView.context, data.cta.ctaDeeplink)
                }
            }

            root.setCydenoClickListener {
                // The state label is what tells the four banner states apart in the analytics
                // event.
                trackBannerClick(data.img.cardDeeplink, "NonSubscriber")
                AppLinksUtils.handleDeepLink(context, data.img.cardDeeplink)
            }
            setVisible(root)
        }
    }

    private fun showTrialUser(data: TrialUserData, type: ZoPassPreviewType) {
        binding.subscribedUserBinding.apply {
            // The subscribed layout is shared by the trial, active and common states, so each one
            // sets its own dividers and group visibility.
            bottomDivider.background = cornerGradientBorder()

            setImage(
                iconOneImageView = ivTrialEnd,
                imageUrl = data.endingInfo.icon
            )
            // Writes the trial label into tvTrialEnd and starts the timer text in tvTrialEndTimer,
            // replacing any earlier countdown.
            startTrialCountdown(tvTrialEnd, tvTrialEndTimer, data.endingInfo)
            bindPreview(data.info, data.img, type)

            buttonUpgrade.apply {
                bindCta(topDivider, data.cta, true)
                setCydenoClickListener {
                    AppLinksUtils.handleDeepLink(this@ZoPassWidgetCompoundView.context, data.cta.ctaDeeplink)
                }
            }

            root.setCydenoClickListener {
                trackBannerClick(data.img.cardDeeplink, "TrialUser")
                AppLinksUtils.handleDeepLink(context, data.img.cardDeeplink)
            }
            setVisible(buttonGroup)
            setVisible(trialTimerGroup)
            setVisible(root)
        }
    }

    private fun showActiveUser(data: ActiveUserData, type: ZoPassPreviewType) {
        binding.subscribedUserBinding.apply {
            bindPreview(data.info, data.img, type)
            root.setCydenoClickListener {
                trackBannerClick(data.img.cardDeeplink, "ActiveUser")
                AppLinksUtils.handleDeepLink(context, data.img.cardDeeplink)
            }
            // Active users see neither the timer nor the upgrade button, so both groups are hidden
            // explicitly in case a previous state showed them.
            setGone(trialTimerGroup)
            setGone(buttonGroup)
            setVisible(root)
        }
    }

    private fun showCommonUser(data: CommonUserData, type: ZoPassPreviewType) {
        binding.subscribedUserBinding.apply {
            bindPreview(data.info, data.img, type)
            buttonUpgrade.apply {
                bindCta(topDivider, data.cta, true)
                setCydenoClickListener {
                    AppLinksUtils.handleDeepLink(this@ZoPassWidgetCompoundView.context, data.cta.ctaDeeplink)
                }
            }
            // Only PausedUser and PassExpiredUser reach this function, so any type other than
            // PausedUser is labelled as expired.
            val name = if (type == ZoPassPreviewType.PausedUser) "PausedUser" else "PassExpiredUser"
            root.setCydenoClickListener {
                trackBannerClick(data.img.cardDeeplink, name)
                AppLinksUtils.handleDeepLink(context, data.img.cardDeeplink)
            }

            setGone(trialTimerGroup)
            setVisible(buttonGroup)
            setVisible(root)
        }
    }

    // badgeView shows the trial label, badgeEndedTextView shows the remaining time until the trial ends
    private fun startTrialCountdown(
        badgeView: CydenoTextView, badgeEndedTextView: CydenoTextView, endingInfo: EndingInfo
    ) {
        // Cancelling first stops two counters from writing to the same views and from each firing
        // onFinish.
        counter?.cancel()
        counter = null
        badgeView.text = endingInfo.trialText

        // The duration is the time left, measured from server time rather than device time; for
        // example, ending time 1,000,000 minus server time 940,000 gives 60,000 ms.
        counter = Counter.Builder(endingInfo.time - ServerTime.getServerTimeMillis())
            .setLifecycle(this.findViewTreeLifecycleOwner()?.lifecycle)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(timeInMillis: Long) {
                    badgeEndedTextView.text = formatRelativeTime(timeInMillis)
                }

                // When time runs out, the label switches to the ended text, the timer text is
                // hidden and the wallet listener is notified.
                override fun onFinish() {
                    badgeView.text = endingInfo.trialEndedText
                    setGone(badgeEndedTextView)
                    actionListener?.onWalletAction()
                }

            }).build()

        counter?.start()
    }

    /**
     * Written as a binding extension so the view ids resolve directly; all three subscribed show
     * functions call it.
     */
    private fun LayoutZoPassSubscribedUserBinding.bindPreview(
        info: ZoPassPreviewInfo, img: ZoPassPreviewImg, type: ZoPassPreviewType
    ) {

        setImage(
            iconOneImageView = ivBackgroundImage,
            imageUrl = img.bgImg
        )
        setImage(
            iconOneImageView = ivTitle,
            imageUrl = img.titleImg
        )
        setImage(
            iconOneImageView = ivCard,
            imageUrl = img.cardImg
        )
        titleText.text = info.infoText
        priceText.text = info.infoValue
        statusDot.text = info.infoStatus
        // Callers pass only TrialUser, ActiveUser, PausedUser or PassExpiredUser, and each of
        // these has a ZoPassStatus entry, so a drawable is always found here.
        statusDot.background = ZoPassStatus.findDrawableByType(type)

    }

    // The divider background is only applied when requested and a divider view is given
    private fun CydenoButton.bindCta(topDivider: View? = null, cta: ZoPassPreviewCta, showDivider: Boolean) {
        // Only the label comes from cta; each caller attaches its own click listener that opens
        // cta.ctaDeeplink.
        text = cta.ctaText
        if (showDivider && topDivider != null) {
            topDivider.background = cornerGradientBorderAlt()
        }
    }

    private fun trackBannerClick(deeplink: String?, state: String?) {
        // Either value may be null, and bundleOf puts the null into the bundle.
        Analytics.logEvent(
            "Wallet_ZO_pass_banner_clicked", bundleOf(
                "ZoPassState" to state, "deeplink" to deeplink
            )
        )
    }

    /**
     * Called at the start of each setPreview so that only the layout the chosen state makes
     * visible ends up shown.
     */
    private fun showStateViews() {
        setGone(binding.subscribedUserBinding.root)
        setGone(binding.unsubscribedBinding.root)
    }
}
