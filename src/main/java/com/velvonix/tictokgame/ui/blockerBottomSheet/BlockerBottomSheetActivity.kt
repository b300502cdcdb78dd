/*
 * Shows a blocker sheet whose content comes from BlockerBottomSheetViewModel. A shimmer
 * placeholder shows while loading; then the sheet binds a background, a chamfered banner, an
 * optional badge strip and a column of buttons built from the data. A button tap posts an
 * analytics event carrying the launch payload, passes the button's deeplink to AppLinksUtils, then
 * tries to close the sheet. Back presses, root taps and button taps all close it only when the
 * last bound data was dismissible. The binding exists only between onCreate and onDestroy.
 */
package com.velvonix.tictokgame.ui.blockerBottomSheet

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.databinding.ItemTextViewBinding
import com.velvonix.tictokgame.core.databinding.PrimaryCydenoBtnBinding
import com.velvonix.tictokgame.core.databinding.SecondaryCydenoBtnBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.databinding.BlockerBottomSheetBinding
import com.velvonix.tictokgame.databinding.ItemBlockerBottomSheetBadgeBinding
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.showToast
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.applyGradient
import com.velvonix.tictokgame.utils.clearForegrounds
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.hideShimmerRecursively
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.authentication.ui.model.ChamferImageData
import com.cydeno.uitoolkit.utils.ShimmerConfigData
import com.zoplay.entertainment.R

class BlockerBottomSheetActivity : BaseLayoutActivity() {

    /**
     * Set in onCreate and cleared in onDestroy so the view tree is not held after the activity is
     * destroyed.
     */
    private var binding: BlockerBottomSheetBinding? = null

    private val viewModel: BlockerBottomSheetViewModel by viewModels()
    /**
     * Stays true until the first data is bound, so the sheet can be dismissed while it is still
     * loading.
     */
    private var isBackAllowed: Boolean = true
    /**
     * Read only on the first trackEvent call, from the same key createIntent writes. It is null if
     * the activity was started without that extra.
     */
    private val payload by lazy { intent.getStringExtra("PAYLOAD") }

    /**
     * Throws if called before onCreate assigns the binding or after onDestroy clears it.
     */
    fun getBinding(): BlockerBottomSheetBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        setPortraitOrientation()
        super.onCreate(savedInstanceState)
        // Must come before the three setup calls below, since each of them goes through
        // getBinding.
        binding = getContentBinding<BlockerBottomSheetBinding>()
        setupRootClick()
        applyShimmerBackgrounds()
        // Observers use this activity as lifecycle owner, so deliveries stop once it is destroyed.
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun getLayoutId(): Int = R.layout.blocker_bottom_sheet

    override fun shouldUseBrandColors() = false

    private fun setupRootClick() {
        // A tap on the root goes through onBackPressed, so it closes the sheet only when
        // isBackAllowed is true.
        getBinding().root.setCydenoClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("SetBackgroundDetector")
    private fun applyShimmerBackgrounds() {
        with(getBinding()) {
            // createGradientChamfer is called once for each of the two views, so each gets its own
            // call's result.
            shimmerLoading.background = createGradientChamfer()
            content.background = createGradientChamfer()
            val colors = listOf(
                getColorCompat(R.color.kit_very_light_pink_3),
                getColorCompat(R.color.kit_very_light_pink_4)
            )
            // The four placeholder boxes share one two-colour right-to-left gradient with the
            // dimen_8 corner radius.
            listOf(box1, box2, box3, box4).forEach { box ->
                box.applyGradient(
                    colorList = colors,
                    cornerRadius = getDimensionPx(R.dimen.dimen_8).toFloat(),
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
        }
    }

    private fun observeViewModel() {
        // Each new value rebinds the whole sheet, including the dismissibility flag.
        viewModel.blockerData.observe(this) {
            bindData(it)
        }

        viewModel.loadingEvents.observe(
            this,
            EventObserver { event ->
                when (event) {
                    // Swaps the content out for the placeholder. The ShimmerConfigData arguments
                    // are positional and are passed as they stand.
                    BlockerBottomSheetLoadingEvents.StartShimmerLoading -> {
                        getBinding().content.setGone()
                        getBinding().shimmerLoading.setVisible()
                        getBinding().shimmerLoading.hideShimmerRecursively(
                            ShimmerConfigData(
                                1200L,
                                0f,
                                getColorCompat(R.color.kit_transparent),
                                0.1f,
                                getColorCompat(R.color.kit_white_75),
                                getDimensionPx(R.dimen.margin_8).toInt(),
                                0L,
                                20f,
                                0.05f,
                                0
                            )
                        )
                    }

                    // Reverses the start case: it hides the placeholder, clears its foregrounds,
                    // and only then shows the content.
                    BlockerBottomSheetLoadingEvents.StopShimmerLoading -> {
                        getBinding().shimmerLoading.setGone()
                        getBinding().shimmerLoading.clearForegrounds()
                        getBinding().content.setVisible()
                    }
                }
            }
        )

        viewModel.events.observe(
            this,
            EventObserver { event ->
                when (event) {
                    is BlockerBottomSheetEvents.ShowToastAndFinish -> {
                        // finish does not pass through onBackPressed, so this closes the sheet
                        // even when it is not dismissible.
                        event.msg.showToast(this@BlockerBottomSheetActivity)
                        finish()
                    }
                }
            }
        )
    }

    fun bindData(data: BlockerBottomSheetData) {
        getBinding().apply {
            // Set before anything is drawn, and a later bind can flip it either way.
            isBackAllowed = data.isDismissible
            // A null or empty URL falls back to the kit_black_80 colour drawable instead of
            // loading an image.
            if (!data.backgroundImg.isNullOrEmpty()) {
                loadImageWithListener(bg, data.backgroundImg)
            } else {
                bg.setImageDrawable(getDrawableCompat(R.color.kit_black_80))
            }

            bindButtons(data.buttons)

            banner.setData(
                ChamferImageData.ChamferWithImage(
                    chamferHeading = data.title,
                    chamferImageUrl = data.banner,
                    chamferSubHeading = data.description
                )
            )

            bindBadges(data.badgeData)
        }
    }

    fun bindBadges(data: BadgeData?) {
        getBinding().apply {
            // Null hides the whole badge section. An empty list still shows the section with only
            // its title.
            if (data == null) {
                badgeDataParent.setGone()
            } else {
                badgeDataParent.setVisible()
                badgeDataParent.background = createGreyPurpleChamfer()
                badgeDataTitle.text = data.title

                when {
                    data.badges.isEmpty() -> {
                        badgeDataLL.setGone()
                        badgeDataImg.setGone()
                    }
                    // Exactly one badge uses the single image view instead of the row.
                    data.badges.size == 1 -> {
                        badgeDataLL.setGone()
                        badgeDataImg.setVisible()
                        loadImageWithListener(badgeDataImg, data.badges.first())
                    }
                    else -> {
                        badgeDataLL.setVisible()
                        badgeDataImg.setGone()
                        // Clearing first stops a rebind from appending badges after the old ones.
                        badgeDataLL.removeAllViews()
                        // weightSum equals the badge count and each child gets weight 1. With 3
                        // badges, for example, each takes a third of the row's width.
                        badgeDataLL.weightSum = data.badges.size.toFloat()
                        data.badges.forEachIndexed { index, source ->
                            ItemBlockerBottomSheetBadgeBinding.inflate(
                                LayoutInflater.from(this@BlockerBottomSheetActivity),
                                getBinding().badgeDataLL,
                                true
                            ).let { badgeBinding ->
                                loadImageWithListener(badgeBinding.img, source)
                                // Only the last badge hides its divider, so 3 badges show 2
                                // dividers.
                                if (index == data.badges.size - 1) {
                                    badgeBinding.line.setGone()
                                }
                                // The cast holds because each item is inflated with attachToRoot
                                // true into the LinearLayout, which gives it
                                // LinearLayout.LayoutParams.
                                badgeBinding.root.layoutParams =
                                    (badgeBinding.root.layoutParams as LinearLayout.LayoutParams).apply {
                                        weight = 1f
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    fun bindButtons(list: List<BlockerBottomSheetButtonData>) {
        getBinding().apply {
            // Clears the old buttons so a rebind replaces them instead of adding to them; the new
            // buttons appear in list order.
            buttonsLL.removeAllViews()
            list.forEach {
                // A type that fromType cannot resolve gives null, and that entry is skipped
                // without adding a view.
                when (BlockerBottomSheetButtonType.fromType(it.type)) {
                    BlockerBottomSheetButtonType.PRIMARY -> {
                        PrimaryCydenoBtnBinding.inflate(
                            LayoutInflater.from(this@BlockerBottomSheetActivity),
                            buttonsLL,
                            true
                        ).let { btnBinding ->
                            btnBinding.button.text = it.text
                            // The raw type is passed on so the click handler can resolve it again
                            // and log it.
                            setupTouchArea(btnBinding.root, it.deeplink, it.type)
                        }
                    }
                    BlockerBottomSheetButtonType.SECONDARY -> {
                        SecondaryCydenoBtnBinding.inflate(
                            LayoutInflater.from(this@BlockerBottomSheetActivity),
                            buttonsLL,
                            true
                        ).let { btnBinding ->
                            btnBinding.button.text = it.text
                            setupTouchArea(btnBinding.root, it.deeplink, it.type)
                        }
                    }
                    BlockerBottomSheetButtonType.UNDERLINE -> {
                        ItemTextViewBinding.inflate(
                            LayoutInflater.from(this@BlockerBottomSheetActivity),
                            buttonsLL,
                            true
                        ).let { btnBinding ->
                            btnBinding.tvText.text = it.text
                            // The underline comes from the paint flag, so it covers the whole text
                            // whatever the text's content.
                            btnBinding.tvText.paint.isUnderlineText = true
                            setupTouchArea(btnBinding.root, it.deeplink, it.type)
                        }
                    }

                    null -> Unit
                }
            }
        }
    }

    fun setupTouchArea(view: View, deeplink: String?, type: Int) {
        // Both TouchAreaConfig values are 8dp converted to whole pixels.
        view.setCydenoOnClickListener(TouchAreaConfig(8f.dpToPx().toInt(), 8f.dpToPx().toInt())) {
            // PRIMARY and SECONDARY taps log as a CTA, UNDERLINE taps as maybe-later. Any other
            // type logs nothing but still runs the deeplink and close steps.
            when (BlockerBottomSheetButtonType.fromType(type)) {
                BlockerBottomSheetButtonType.PRIMARY,
                BlockerBottomSheetButtonType.SECONDARY -> {
                    trackEvent("Blocker_Sheet_CTA_Clicked", type, deeplink)
                }
                BlockerBottomSheetButtonType.UNDERLINE -> {
                    trackEvent("Blocker_Sheet_Maybe_Later_Clicked", type, deeplink)
                }
                else -> Unit
            }
            // The deeplink is passed as it is, even when null.
            AppLinksUtils.handleDeepLink(this, deeplink)
            // On a non-dismissible sheet this does nothing, so the sheet stays open after the
            // deeplink is handled.
            onBackPressed()
        }
    }

    /**
     * The analytics bundle always holds source_metadata (the launch payload, possibly null) and
     * the raw button type.
     */
    fun trackEvent(eventName: String, type: Int, deeplink: String?) {
        EventX.post(
            AnalyticsEvent(
                event = eventName,
                params = bundleOf(
                    "source_metadata" to payload,
                    "type" to type
                ).apply {
                    // The deeplink key is added only when there is a deeplink, so a null deeplink
                    // leaves the key out.
                    deeplink?.let {
                        putString("deeplink", deeplink)
                    }
                }
            )
        )
    }

    // The sheet can only be dismissed with back when the data allows it
    override fun onBackPressed() {
        // When the flag is false the press is ignored entirely, with no other feedback.
        if (isBackAllowed)
            super.onBackPressed()
    }

    companion object {
        /**
         * Stores the payload under the same PAYLOAD key that the lazy payload field reads back.
         */
        fun createIntent(context: Context, payload: String): Intent {
            return Intent(context, BlockerBottomSheetActivity::class.java).apply {
                putExtra("PAYLOAD", payload)
            }
        }
    }
}
