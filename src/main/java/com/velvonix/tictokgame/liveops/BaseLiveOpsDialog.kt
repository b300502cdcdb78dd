/*
 * Provides the shared base for full-screen live-ops popup dialogs. The base sets a frameless style
 * and a full-window, non-dimmed dialog, and tints the activity status bar while the dialog is up.
 * onViewCreated then calls the subclass's initViews and initData in that order. Helpers bind a CTA
 * button and a close button; each posts an analytics event carrying the popup_id argument before
 * dismissing. setTimer shows either an end date or a live countdown that dismisses the dialog at
 * zero. The counter field is shared state: setTimer cancels and replaces it, and onDestroyView
 * cancels and clears it.
 */
package com.velvonix.tictokgame.liveops

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setStrokedBackground
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.zoplay.entertainment.R

abstract class BaseLiveOpsDialog : BaseDialogFragment() {

    /**
     * Countdown started by setTimer. It is kept here so a later setTimer call or onDestroyView can
     * cancel it.
     */
    internal var counter: Counter? = null
    /**
     * Status bar colour captured in onCreate. It stays null when there was no activity window at
     * that point.
     */
    private var savedStatusBarColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The previous status bar colour is saved before it is overridden so onDestroyView can
        // restore it. If there is no activity here, the MELVONOR tab colour is used on restore
        // instead.
        activity?.window?.let { window ->
            savedStatusBarColor = window.statusBarColor
            // The window paints statusBarColor itself only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getColorCompat(R.color.kit_black_80)
        }
        // setStyle has to run in onCreate, before the dialog is built. onCreateDialog then picks
        // up the chosen theme through the theme property.
        setStyle(STYLE_NO_FRAME, R.style.PopUpDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An anonymous Dialog built on the activity with the theme chosen in onCreate.
        return object : Dialog(requireActivity(), theme) {}.apply {
            // FLAG_NOT_TOUCH_MODAL lets touches that fall outside the dialog window go on to the
            // windows behind it.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // With FLAG_DIM_BEHIND cleared, the screen behind the dialog is not darkened by the
            // window.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // If onCreate found no window, the first MELVONOR tab colour is used instead.
            window.statusBarColor =
                savedStatusBarColor ?: GlobalTabsProperties.getTabColors(GlobalTabsProperties.TabType.MELVONOR).first()
        }
        // Cancelling here stops the countdown before its tick and finish callbacks can act on a
        // view hierarchy that is gone.
        counter?.cancel()
        counter = null
    }

    override fun onStart() {
        super.onStart()
        // Full-screen size is requested again once the dialog is starting, on top of the setLayout
        // in onCreateDialog.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initData, so subclasses can look up and style views before data is
        // bound to them.
        initViews()
        initData()
    }

    abstract fun initViews()
    abstract fun initData()

    /**
     * Returns null when there are no arguments or no popup_id key. That null is then sent as
     * template_id in both analytics bundles below.
     */
    fun getPopupId(): String? {
        return arguments?.getString("popup_id")
    }

    /**
     * Sets the button text from the CTA. On click it posts liveops_nudge_cta_clicked, hands
     * cta.deepLink to AppLinksUtils and then dismisses the dialog.
     */
    fun bindCtaButton(
        wbBtn: CydenoButton,
        cta: CTA
    ) {
        wbBtn.text = cta.text
        wbBtn.setCydenoClickListener {
            val eventProperties = bundleOf(
                "template_id" to getPopupId()
            )
            EventX.post(
                AnalyticsEvent(
                    "liveops_nudge_cta_clicked",
                    eventProperties
                )
            )
            AppLinksUtils.handleDeepLink(requireContext(), cta.deepLink)
            dismiss()
        }
    }

    /**
     * Does nothing when data or its timer is null, so the views keep whatever the layout gave
     * them. Otherwise it styles the timer pill, loads the icon and fills tvExpiring.
     */
    fun setTimer(
        data: PopupData?,
        tvExpiring: CydenoTextView,
        bgTimer: View,
        timerIcon: ImageView
    ) {
        data?.timer?.let { timer ->
            val timeMillis = timer.endTime - ServerTime.getServerTimeMillis()
            loadImage(
                timerIcon,
                timer.icon,
                true
            )
            bgTimer.setStrokedBackground(
                listOf(
                    getColorCompat(R.color.soft_skin)
                ),
                getDimensionPx(R.dimen.dimen_1dp),
                getColorCompat(R.color.kit_some_red),
                cornerRadius = getDimensionPx(R.dimen.dimen_12)
            )
            // Any earlier countdown is cancelled first, so a repeated call does not leave two
            // counters writing to tvExpiring.
            counter?.cancel()
            // more than one day left: show the end date instead of a countdown
            if (timeMillis > 86400000L) {
                // endTime is divided by 1000 because formatTimeAgo is given seconds. trim removes
                // the leading space when the description is an empty string.
                val text = TimeUtils.formatTimeAgo(
                    timer.endTime / 1000,
                    isFormatted = false
                )
                tvExpiring.text = "${timer.description} $text".trim()
            } else {
                val text = timer.description.orEmpty()
                // The starting value is written before the counter is started, so the label is
                // already filled when counting begins.
                tvExpiring.text = "$text ${
                    ConvertMillisToString.formatMillis(
                        timeMillis,
                        type = ConvertMillisToString.MIN_UNIT_SECOND
                    )
                }"
                // A zero or negative timeMillis also lands in this branch, because only values
                // above one day take the date branch.
                counter = Counter.Builder(timeMillis)
                    .setCounterListener(object : Counter.CounterListener {
                        override fun onTick2(millisUntilFinished: Long) {
                            val text =
                                "${timer.description} ${
                                    ConvertMillisToString.formatMillis(
                                        millisUntilFinished,
                                        type = ConvertMillisToString.MIN_UNIT_SECOND
                                    )
                                }"
                            tvExpiring.text = text
                        }

                        override fun onFinish() {
                            // When the countdown completes, the dialog dismisses itself.
                            dismiss()
                        }
                    }).build()
                counter?.start()
            }
        }
    }

    /**
     * On tap the close button posts liveops_nudge_closed with the popup id, then dismisses the
     * dialog.
     */
    fun bindCloseButtons(closeButton: View, bgView: View) {
        closeButton.setCydenoClickListener {
            val eventProperties = bundleOf(
                "template_id" to getPopupId()
            )
            EventX.post(
                AnalyticsEvent(
                    "liveops_nudge_closed",
                    eventProperties
                )
            )
            dismiss()
        }
        bgView.setCydenoClickListener(null)
    }
}
