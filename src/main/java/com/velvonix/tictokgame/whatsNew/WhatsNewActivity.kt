/*
 * Shows an update announcement built from a WhatsNewData parcel carried in the launching intent.
 * On every resume it picks either an animated intro (glowing header, lines that grow out, a
 * pulsing tap prompt) or a static path that binds the final content straight away. Device
 * performance, the system animation setting and an earlier pause decide which path runs. A tap on
 * the intro builds the final state, which shows a header, the list of updates and a button. Every
 * exit goes through dismissScreen, which also runs on missing data and after one minute.
 */
package com.velvonix.tictokgame.whatsNew

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.remote.retrofit.WhatsNewData
import com.velvonix.tictokgame.databinding.WhatsNewActivityBinding
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.isAnimationDisabled
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WhatsNewActivity : BaseLayoutActivity() {

    /**
     * Caches the performance check so DevicePerformance is queried only on the first resume of
     * this instance.
     */
    private var perfChecked = false
    internal var animationsEnabled = true  // Set to false on low-performance devices
    internal var binding: WhatsNewActivityBinding? = null
    /**
     * Read lazily from the extra that start() writes under the same key; API 33 and later use the
     * typed overload, older versions the deprecated one; null when the extra is absent.
     */
    private val data: WhatsNewData? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("whats_new_data", WhatsNewData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<WhatsNewData>("whats_new_data")
        }
    }

    /**
     * Set by every onPause and cleared in init, so a resume after the activity has been paused
     * takes the static path instead of replaying the intro.
     */
    private var paused = false

    override fun getLayoutId(): Int {
        return R.layout.whats_new_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested before the base class builds the content.
        super.setPortraitOrientation()
        super.onCreate(savedInstanceState)
        logLaunched()
        // The base class inflates getLayoutId(), so this cast holds only while that layout
        // produces a WhatsNewActivityBinding.
        binding = getContentBinding() as WhatsNewActivityBinding
        // Cleared as soon as the screen opens, whether or not data is present.
        SharedPref.oldVersionCode = null
        setUpAutoClose()
        // With no data the activity finishes, and dismissScreen also posts the CTA-clicked event;
        // applyStyling below still runs on the bound views.
        if(data == null) dismissScreen()
        applyStyling()
    }

    /**
     * Waits delayTime milliseconds and then rebuilds the final state; the job belongs to
     * lifecycleScope, so it is cancelled once the activity is destroyed.
     */
    private fun triggerCTA(delayTime: Long){
        lifecycleScope.launch {
            delay(delayTime)
            setUpFinalScreenState(binding!!, data!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change to the system animation setting is seen the next time
        // the screen comes back.
        setDevicePerfStatus()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * init runs in the same coroutine after the check, so the path it picks always sees the
     * checked animationsEnabled value.
     */
    private fun setDevicePerfStatus() {
        lifecycleScope.launch {
            if (!perfChecked) {
                animationsEnabled =
                    DevicePerformance.getDevicePerformance() != DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE
                perfChecked = true
            }
            init()
        }
    }

    /**
     * Does nothing when data is null. For example, on a low-performance device animationsEnabled
     * is false, so the views are reset, the intro group is hidden and the final content is bound
     * without animation.
     */
    private fun init() { //called from on resume so that it can track all the changes done from settings
        data?.let {
            if (!animationsEnabled || paused || isAnimationDisabled(contentResolver)) {
                paused = false
                resetAnimations()
                setupClickListeners()
                bindData(it)
                return
            }
            startIntroAnimations(binding!!, it)
        }
    }

    /**
     * Restarts each Lottie view through playLottieAnimation and cancels any running view animation
     * on the headers, the lines, the tap label and the button.
     */
    fun resetAnimations() {
        with(binding!!) {
            initialHeaderBgAnim.playLottieAnimation()

            initialVersionLabel.clearAnimation()
            tapAnywhereLabelAnim.playLottieAnimation()

            tapAnywhereLabel.clearAnimation()
            rocketAnim.playLottieAnimation()

            finalHeaderBgAnim.playLottieAnimation()

            finalHeader.clearAnimation()
            sunRayBg.clearAnimation()
            initialLeftLine.clearAnimation()
            initialRightLine.clearAnimation()
            okBtn.clearAnimation()
        }
    }

    /** Puts the first screen's views away for the final screen: faded out, and their group gone. */
    fun animateInitialViewsStatic(binding: WhatsNewActivityBinding) {
        hideInitialViews(binding)
        setGone(binding.initialViewsGroup)
    }

    /**
     * Fades the intro texts and lines out and dims headerBg1 to half alpha and the sun rays to
     * 0.8, so both stay behind the final content.
     */
    private fun hideInitialViews(binding: WhatsNewActivityBinding) {
        with(AnimUtils) {
            fadeOut(binding.initialHeader)
            fadeOut(binding.initialLeftLine)
            fadeOut(binding.initialRightLine)
            fadeOut(binding.initialVersionLabel)
        }
        AnimUtils.fadeTo(binding.headerBg1, alpha = 0.5f)
        binding.initialHeaderBgAnim.playLottieAnimation()
        AnimUtils.fadeTo(binding.sunRayBg, alpha = 0.8f)
    }

    /**
     * Keeps bindData from rebinding the views and creating another adapter on later resumes.
     */
    private var contentBound = false
    internal var adapter: WhatsNewAdapter? = null

    /**
     * Static counterpart of setUpFinalScreenState: no animations and no scroll listener.
     */
    private fun bindData(data: WhatsNewData) {
        with(binding!!) {
            if (!contentBound) {
                finalHeader.setVisible()
                finalHeader.text = data.header

                headerBg2.setVisible()

                finalVersionLabel.setVisible()
                finalVersionLabel.text = data.description

                updateRv.setVisible()
                adapter = WhatsNewAdapter(data.listOfUpdates, false)
                updateRv.adapter = adapter

                okBtn.setVisible()
                okBtn.text = data.ctaText
                okBtn.setCydenoClickListener {
                    dismissScreen()
                }

                finalLeftLine.setVisible()
                finalRightLine.setVisible()

                contentBound = true
            }
        }
    }


    /**
     * Closes the screen after 60 seconds; leaving earlier cancels the timer along with
     * lifecycleScope.
     */
    private fun setUpAutoClose() {
        lifecycleScope.launch {
            delay(60000L)
            dismissScreen()
        }
    }

    /**
     * Every exit posts the CTA-clicked event before finishing, including the timeout and a missing
     * extra.
     */
    fun dismissScreen() {
        logCtaClicked()
        finish()
    }

    /**
     * Set once, so the two tap targets and the rocket callback build the final state together only
     * one time.
     */
    private var finalStateBuilt = false

    private fun startIntroAnimations(binding: WhatsNewActivityBinding, data: WhatsNewData) {
        binding.initialHeader.text = data.header
        binding.initialVersionLabel.text = data.description

        //sun ray
        binding.sunRayBg.fadeInRotate(
            0.8f,
            500,
            1000,
            44000
        )

        binding.initialHeaderBgAnim.loadLottieWithFallback(LottieHelper.LottieDetails.WHATS_NEW_YELLOW_GLOW.url)

        binding.tapAnywhereLabelAnim.loadLottieWithFallback(
            LottieHelper.LottieDetails.WHATS_NEW_WHITE_GLOW.url
        )

        binding.initialHeader.animateScales(
            bounceScales,
            fadeFractions,
            750L,
            resumeDelay = 0L,
            lifecycleScope = this.lifecycleScope
        )

        // Posted so the line has been laid out; before layout its width is 0 and expandWidth would
        // have no target.
        binding.initialRightLine.post {
            animateRightLine(binding)
        }


        binding.initialLeftLine.post {
            animateLeftLine(binding)
        }

        with(AnimUtils) {
            fadeIn(binding.tapAnywhereLabel, 1000L)
        }

        binding.tapAnywhereLabel.animateScales(
            pulseScales,
            pulseFractions,
            400L,
            1000L,
            -1,
            1000L,
            this.lifecycleScope
        )

        // A tap on either the root or the sun rays logs the tap and starts the rocket animation.
        listOf(binding.root, binding.sunRayBg).forEach { view ->
            view.setCydenoClickListener {
                logTapped()

                binding.rocketAnim.loadLottieWithFallback(
                    LottieHelper.LottieDetails.WHATS_NEW_ROCKET_SMOKE_LAUNCH.url
                ) {
                    if (!finalStateBuilt) {
                        finalStateBuilt = true
                        setUpFinalScreenState(binding, data)
                    }
                }
                // The final state is applied at once here; the lambda passed to
                // loadLottieWithFallback applies it only when it has not been built yet.
                if (!finalStateBuilt) {
                    finalStateBuilt = true
                    setUpFinalScreenState(binding, data)
                }
            }
        }
    }

    private fun setUpFinalScreenState(
        binding: WhatsNewActivityBinding,
        data: WhatsNewData
    ) {
        // Launched on lifecycleScope, so it runs after the current click or timer callback
        // returns; each call creates a new adapter.
        lifecycleScope.launch {
            with(binding) {
                hideInitialViews(binding)

                setGone(initialViewsGroup)

                headerBg1.fadeInRotate(
                    0.4f,
                    500,
                    3000,
                    50000
                )

                finalHeader.setVisible()

                finalHeader.text = data.header

                headerBg2.setVisible()

                finalHeaderBgAnim.loadLottieWithFallback(LottieHelper.LottieDetails.WHATS_NEW_YELLOW_GLOW.url)

                finalHeader.animateScales(
                    bounceScales,
                    fadeFractions,
                    750L,
                    resumeDelay = 0L,
                    lifecycleScope = lifecycleScope
                )

                finalVersionLabel.setVisible()

                finalVersionLabel.text = data.description

                updateRv.setVisible()

                adapter = WhatsNewAdapter(data.listOfUpdates, false)
                updateRv.adapter = adapter

                // The let skips this once onDestroy has nulled scrollListener; only this path
                // attaches the listener, so bindData's static list never auto-selects.
                scrollListener?.let { updateRv.addOnScrollListener(it) }

                okBtn.setVisible()

                okBtn.text = data.ctaText

                okBtn.setCydenoClickListener {
                    dismissScreen()
                }

                finalLeftLine.setVisible()
                finalRightLine.setVisible()
            }
        }
    }

    /**
     * Set to true by the first scroll that finds a fully visible item; nothing here sets it back,
     * so the listener acts on that scroll only.
     */
    private var autoScrolling = false

    private fun animateRightLine(binding: WhatsNewActivityBinding) {
        // Grows the line to its measured width over 1000 ms.
        binding.initialRightLine.expandWidth(1000L, binding.initialRightLine.width)
    }

    private fun animateLeftLine(binding: WhatsNewActivityBinding) {
        binding.initialLeftLine.expandWidth(1000L, binding.initialLeftLine.width)
    }

    /**
     * Paints the background from royal purple at the bottom to pink at the top, and the status bar
     * takes that same pink.
     */
    private fun applyStyling() {
        binding!!.apply {
            backgroundView.background = createGradientDrawable(
                gradientType = GradientDrawable.LINEAR_GRADIENT,
                startColorRes = R.color.royal_purple,
                centerColorRes = R.color.kit_purple_royal_light,
                endColorRes = R.color.kit_pink_royal,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
            )

            // The left line is brightest at its right end and the right line at its left end, so
            // both fade away from the centre; each drawable is shared by the initial and the final
            // line.
            val lineDrawableLeft = createGradientDrawable(
                startColorRes = R.color.kit_white_30,
                endColorRes = R.color.transparent,
                orientation = GradientDrawable.Orientation.RIGHT_LEFT
            )

            val lineDrawableRight = createGradientDrawable(
                startColorRes = R.color.kit_white_30,
                endColorRes = R.color.transparent,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )

            initialLeftLine.background = lineDrawableLeft
            finalLeftLine.background = lineDrawableLeft
            initialRightLine.background = lineDrawableRight
            finalRightLine.background = lineDrawableRight

            tapAnywhereLabel.text = getStringFromHelper(R.string.tap_anywhere_to_check_out)

            setStatusBarColor(getColorCompat(R.color.kit_pink_royal))
        }
    }

    /**
     * Hides the intro group and clears the tap handlers on the root and the tap label, so in
     * static mode those views do nothing when tapped.
     */
    private fun setupClickListeners() =
        with(binding!!) { // used when the intro animations are skipped
            setGone(initialViewsGroup)
            listOf(root, tapAnywhereLabel).forEach { view ->
                view.setCydenoClickListener(null)
            }
        }

    private fun logCtaClicked() {
        EventX.post(
            AnalyticsEvent(
                "whats_new_update_CTA_clicked"
            )
        )
    }

    private fun logLaunched() {
        EventX.post(
            AnalyticsEvent(
                "whats_new_update_launched"
            )
        )
    }

    private fun logTapped() {
        EventX.post(
            AnalyticsEvent(
                "whats_new_update_tapped"
            )
        )
    }

    /**
     * Drops the references that point into the view hierarchy once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        scrollListener = null
        binding = null
    }

    /**
     * For example, if item 2 is the first fully visible one, it is highlighted and the final state
     * is rebuilt after (2 + 1) × 300 = 900 ms; item 0 gives 300 ms.
     */
    internal var scrollListener: RecyclerView.OnScrollListener? = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if(!autoScrolling && layoutManager is LinearLayoutManager){
                // findFirstCompletelyVisibleItemPosition() returns -1 when no item is completely
                // visible, and any negative result returns early.
                val currentScreen = layoutManager.findFirstCompletelyVisibleItemPosition()
                val nextScreen = currentScreen + 1
                if(currentScreen<0) return
                autoScrolling = true
                adapter?.setSelectedPosition(currentScreen)
                triggerCTA(nextScreen * 300L)
            }
        }
    }

    companion object {
        /**
         * Writes the data under the key that the lazy data property reads back.
         */
        fun start(context: Context, data: WhatsNewData) {
            context.startActivity(Intent(context, WhatsNewActivity::class.java).apply {
                putExtra("whats_new_data", data)
            })
        }
    }
}
