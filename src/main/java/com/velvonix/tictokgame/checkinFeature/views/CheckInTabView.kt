/*
 * Shows a row of four loyalty-level tabs for check-in and keeps track of the selected one. bind is
 * the entry point. It fixes the last tab index at 3 and resets every tab when the data differs
 * from the previous bind. It then refreshes each tab's lock and icon, inflates a "your level"
 * badge on the user's level tab and selects a tab. The first bind that carries a loyalty list also
 * builds the tab backgrounds and click listeners, and only once. Selecting a tab fades in a
 * highlighted border over 300 ms and reports the index to the listener; a click also restores the
 * old tab's border and bounces the new tab's icon.
 */
package com.velvonix.tictokgame.checkinFeature.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.LifecycleOwner
import com.velvonix.tictokgame.animation.createKeyframeHolder
import com.velvonix.tictokgame.animation.getAnimatedFloat
import com.velvonix.tictokgame.core.setDebouncedClickListener
import com.velvonix.tictokgame.databinding.CheckInLoyaltyLevelViewBinding
import com.velvonix.tictokgame.databinding.CheckInTabViewBinding
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setImageUrl
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.CustomCorneredGradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.TriangleEdgeDrawable
import com.cydeno.uitoolkit.utils.cancelOnDestroy
import com.zoplay.entertainment.R

@StabilityInferred(parameters = 0)
class CheckInTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val smallCornerRadius = getDimensionPx(R.dimen.dimen_6)
    private val largeCornerRadius = getDimensionPx(R.dimen.dimen_20dp)
    private val borderStrokeWidth = getDimensionPx(R.dimen.dimen_1dp)

    /**
     * Indices of the first and last tab, used to decide which corners get the large radius;
     * tabMaxIndex stays -1 until bind sets it, and -1 matches no tab.
     */
    private var tabMinIndex = 0
    private var tabMaxIndex = -1
    private val normalGradientColors = intArrayOf(
        getColorCompat(R.color.kit_purple_19),
        getColorCompat(R.color.kit_purple_20)
    )

    private val indicatorGradientColors = intArrayOf(
        getColorCompat(R.color.kit_purple_23),
        getColorCompat(R.color.kit_purple_22),
        getColorCompat(R.color.kit_purple_21),
        getColorCompat(R.color.kit_purple_21)
    )

    private val selectedGradientColors = intArrayOf(
        getColorCompat(R.color.kit_purple_24),
        getColorCompat(R.color.kit_purple_25)
    )

    private val selectedBorderColors = intArrayOf(
        getColorCompat(R.color.dirty_brown),
        getColorCompat(R.color.dirty_brown)
    )

    private val gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM

    /**
     * Data from the previous bind; it is assigned only after the loyalty update, so
     * updateLoyaltyLevels compares the incoming list against the old one.
     */
    private var data: CheckInTabViewData? = null
    private var listener: OnTabClicked? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private val binding = CheckInTabViewBinding.inflate(LayoutInflater.from(context),this,true)
    private val indicatorViews = listOf(
        binding.ivLoyalty1,
        binding.ivLoyalty2,
        binding.ivLoyalty3,
        binding.ivLoyalty4
    )

    private val loyaltyStubs = listOf(
        binding.checkInLoyaltyTab1,
        binding.checkInLoyaltyTab2,
        binding.checkInLoyaltyTab3,
        binding.checkInLoyaltyTab4
    )
    /**
     * Guards the one-time background and click-listener setup in updateLoyaltyLevels.
     */
    private var initialized = false

    private val tabViews = listOf(
        binding.tab1,
        binding.tab2,
        binding.tab3,
        binding.tab4
    )

    private var selectionAnimator: ValueAnimator? = null
    /**
     * Built fresh on every access, unlike the other view lists.
     */
    private val loyaltyLocks: List<View>
        get() = listOf(
            binding.loyaltyLock1,
            binding.loyaltyLock2,
            binding.loyaltyLock3,
            binding.loyaltyLock4
        )

    private val threeDViews: List<View>
        get() = listOf(binding.vTab13D, binding.vTab23D, binding.vTab33D, binding.vTab43D)

    /**
     * Index of the highlighted tab, or -1 while none has been selected.
     */
    private var selectedIndex = -1

    /**
     * Walks tabs 0 through 3, so the list needs at least four entries; each tab shows its lock
     * when that level is locked and loads that level's icon.
     */
    private fun setLoyaltyLevels(listOfLoyalties : List<LoyaltyData>){
        (tabMinIndex..tabMaxIndex).forEach { index ->
            loyaltyLocks[index].isVisible = listOfLoyalties[index].isLocked
            setImageUrl(indicatorViews[index], listOfLoyalties[index].icon, false)
        }
    }

    fun bind(
        lifecycleOwner: LifecycleOwner?,
        listener: OnTabClicked,
        data: CheckInTabViewData,
        selectedTabIndex: Int?,
    ) {
        tabMaxIndex = 3
        this.listener = listener
        this.lifecycleOwner = lifecycleOwner
        // Data class equality: rebinding equal data keeps the current badges and borders, while
        // any change first hides every badge and restores the normal borders.
        if (this.data != null && this.data != data) {
            resetTabs(4)
        }
        // An explicit selection is 1-based; otherwise the user's own level is selected
        val selectedTab = if (selectedTabIndex == null) data.yourLevelIndex?.coerceAtMost(loyaltyStubs.lastIndex) else (selectedTabIndex-1)
        // The also blocks run even when the list or yourLevelIndex is null, so a tab is still
        // selected and the data is still saved.
        data.listOfLoyalties?.let{
            // Levels above the last tab are clamped to it, so 6 becomes 3; with no level index,
            // locks and badge are left untouched.
            val tabIndex = data.yourLevelIndex?.coerceAtMost(loyaltyStubs.lastIndex) ?: return@let
            // After the clamp only a negative index falls outside the range, and it uses the last
            // stub.
            val stubProxy = if (tabIndex in loyaltyStubs.indices) {
                loyaltyStubs[tabIndex]
            } else {
                loyaltyStubs.last()
            }
            updateLoyaltyLevels(it, tabIndex, stubProxy)
        }.also {
            // Worked example: selectedTabIndex 2 selects tab 1, while null with yourLevelIndex 7
            // clamps to tab 3.
            selectedTab?.let {tabIndex -> selectTab(tabIndex) }
        }.also {
            this.data = data
        }
    }

    private fun updateLoyaltyLevels(listOfLoyalties : List<LoyaltyData>, index: Int, stubProxy: ViewStubProxy){
        if (initialized.not()){
            initBackgrounds()
            setupClickListeners()
            initialized = true
        }
        // Re-shows a badge that resetTabs hid earlier.
        if (stubProxy.isInflated) stubProxy.root?.setVisible()
        // Returns early only when both the level and the list equal the previous bind's, in which
        // case neither locks nor badge are redrawn.
        if(data?.yourLevelIndex == index){
           if(listOfLoyalties == data?.listOfLoyalties) return
           else setLoyaltyLevels(listOfLoyalties)
        }
        else setLoyaltyLevels(listOfLoyalties)
        inflateLoyaltyStub(listOfLoyalties, index, stubProxy)
    }

    private fun inflateLoyaltyStub(listOfLoyalties: List<LoyaltyData>, index:Int, stubProxy:ViewStubProxy){
        val yourLevelGradientColor = listOfLoyalties[index].gradientList
        val yourLevelTextColor = listOfLoyalties[index].textColor
        // The listener has to be set before the inflate call below, because it styles the badge at
        // inflation time; both colors are read from the list beforehand.
        stubProxy.setOnInflateListener { _: ViewStub?, inflated: View ->
            val rootView = stubProxy.root
            rootView.setVisible()
            val binding = rootView.let { DataBindingUtil.getBinding(inflated) as CheckInLoyaltyLevelViewBinding? }
            binding?.root?.setVisible()

            binding?.tvYourLevel?.apply {
                text = getStringFromHelper(R.string.your_level)
                background = TriangleEdgeDrawable(
                    Constants.toGradientColors(yourLevelGradientColor),
                    intArrayOf(getColorCompat(R.color.kit_white),getColorCompat(R.color.transparent)),
                    getDimensionPx(R.dimen.dimen_1)
                )
                // The text uses a flat gradient of the level's text color, with a stroke half as
                // wide as the 1-unit dimension.
                update(
                    textGradient = Constants.toGradientColors(arrayListOf(yourLevelTextColor,yourLevelTextColor)),
                    strokeGradient = intArrayOf(getColorCompat(R.color.kit_black_30),getColorCompat(R.color.kit_black_30)),
                    strokeWidth = getDimensionPx(R.dimen.dimen_1)/2
                )
                setVisible()
            }
        }
        // ViewStubProxy returns no ViewStub once inflated, so this inflates and styles the badge
        // only the first time.
        stubProxy.viewStub?.inflate()
    }

    /**
     * Relies on bind having set tabMaxIndex, so the last tab gets rounded end corners.
     */
    private fun initBackgrounds(){
        (tabMinIndex..tabMaxIndex).forEach { i ->
            threeDViews[i].background = createIndicatorDrawable(i)
            tabViews[i].background = createBorderDrawable(false, i)
        }
    }

    /**
     * The listener is notified before selectedIndex is updated.
     */
    private fun selectTab(index: Int) {
        animateTabSelection(tabViews[index], index)
        listener?.onTabSelected(index)
        selectedIndex = index
    }

    private fun setupClickListeners() {
        // List positions map directly to tab indices 0 to 3.
        listOf(binding.tab1, binding.tab2, binding.tab3, binding.tab4).forEachIndexed { index, tab ->
            tab.setDebouncedClickListener {
                handleTabClick(index)
            }
        }
    }

    private fun handleTabClick(index: Int) {
        // Clicking the already highlighted tab does nothing.
        if (selectedIndex == index) return

        // A fade cancelled midway can leave a tab below full alpha, so every tab is restored to
        // full opacity.
        selectionAnimator?.cancel()
        tabViews.forEach {
            it.clearAnimation()
            it.alpha = 1f
        }

        // Must run before selectTab, which overwrites selectedIndex with the new tab.
        resetSelectedTabBackground()
        selectTab(index)
        animateIndicatorScale(index)
    }


    private fun animateIndicatorScale(index: Int) {
        val view = indicatorViews[index]

        // At fractions 0, 0.25, 0.5 and 1 the scale is 1, 0.9, 1.1 and 1: shrink, overshoot,
        // settle. No duration is set, so the animator's default applies, and unlike the border
        // fade this animator is not kept in selectionAnimator.
        val holder = createKeyframeHolder("scale", alphaFrames, scaleFrames)
        ObjectAnimator.ofPropertyValuesHolder(view, holder).apply {
            interpolator = LinearInterpolator()
            addUpdateListener { animator -> applyScale(view, animator) }
            start()
        }
    }

    private fun animateTabSelection(view: View, index: Int) {
        val newBorder = createBorderDrawable(true, index)
        // Kept in selectionAnimator so a click, resetTabs or detach can cancel it, and tied to the
        // lifecycle owner when one was given.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener { animator -> applyBorderFade(view, newBorder, animator) }
            lifecycleOwner?.let { cancelOnDestroy(it) }
            start()
            selectionAnimator = this
        }
    }

    // Fades the tab down to 0.7 alpha, swaps in the new border halfway, then fades back to full alpha
    fun applyBorderFade(
        view: View,
        newBorder: CustomCorneredGradientBorderDrawable,
        animator: ValueAnimator
    ) {
        val value = animator.animatedValue as Float
        // For value 0.25, p is 0.5 and alpha is 0.85; for 0.75 the new border is already in place
        // and alpha is again 0.85.
        if (value <= 0.5f) {
            val p = value / 0.5f
            view.alpha = 1f - (p * 0.3f)
        } else {
            // Assigned on every frame of the second half; the border swaps at once rather than
            // blending.
            view.background = newBorder
            val p = (value - 0.5f) / 0.5f
            view.alpha = 0.7f + (p * 0.3f)
        }
    }

    fun applyScale(mainIv: ImageView, animator1: ValueAnimator) {
        // Reads the "scale" holder built in animateIndicatorScale.
        val scale = animator1.getAnimatedFloat("scale")
        mainIv.scaleX = scale
        mainIv.scaleY = scale
    }

    fun resetTabs(maxTabIndex: Int) {
        // maxTabIndex is exclusive and may be at most 4, the size of tabViews; selectedIndex is
        // left unchanged.
        for (i in 0..<maxTabIndex) {
            // Any failure while hiding a badge is swallowed so the remaining tab resets still run.
            try {
                loyaltyStubs.getOrNull(i)?.root?.setGone()
            } catch (_: Throwable) {
            }

            tabViews[i].background = createBorderDrawable(false, i)
            tabViews[i].alpha = 1f
            indicatorViews[i].clearAnimation()
            indicatorViews[i].scaleX = 1f
            indicatorViews[i].scaleY = 1f
        }

        selectionAnimator?.cancel()
    }



    /**
     * Stops the fade and drops the listener; a later bind supplies a new one.
     */
    fun detach(){
        selectionAnimator?.cancel()
        listener = null
    }

    private fun resetSelectedTabBackground() {
        // -1 means no tab was selected, so there is no border to restore.
        if (selectedIndex == -1) return
        val smallBorder = createBorderDrawable(false, selectedIndex)
        tabViews[selectedIndex].background = smallBorder
    }

    private fun createBorderDrawable(
        isSelected: Boolean,
        index: Int,
    ): CustomCorneredGradientBorderDrawable {
        // The first tab gets the large radius on its start corners and the last tab on its end
        // corners; tab 0 gets large top and bottom start corners, while tab 1 has only small
        // corners.
        val topStart = if (index == tabMinIndex) largeCornerRadius else smallCornerRadius
        val bottomStart = if (index == tabMinIndex) largeCornerRadius else smallCornerRadius
        val topEnd = if (index == tabMaxIndex) largeCornerRadius else smallCornerRadius
        val bottomEnd = if (index == tabMaxIndex) largeCornerRadius else smallCornerRadius

        val fillColors = if (isSelected) selectedGradientColors else normalGradientColors
        // Unselected tabs use the four-color indicator gradient as their stroke; selected tabs get
        // a solid brown stroke and a different fill.
        val strokeColors = if (isSelected) selectedBorderColors else indicatorGradientColors

        return CustomCorneredGradientBorderDrawable(
            strokeColors,
            gradientOrientation,
            fillColors,
            gradientOrientation,
            borderStrokeWidth,
            topStart,
            topEnd,
            bottomEnd,
            bottomStart
        )
    }

    private fun createIndicatorDrawable(index: Int): GradientDrawable {
        // Same corner rule as createBorderDrawable, but with fixed 20 and 6 values instead of
        // dimension resources.
        val topStart = if (index == tabMinIndex) 20f else 6f
        val bottomStart = if (index == tabMinIndex) 20f else 6f
        val topEnd = if (index == tabMaxIndex) 20f else 6f
        val bottomEnd = if (index == tabMaxIndex) 20f else 6f

        return createGradientDrawable(
            startColorRes = R.color.kit_purple_18,
            centerColorRes = R.color.kit_purple_17,
            endColorRes = R.color.transparent,
            gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            topLeftRadius = topStart,
            topRightRadius = topEnd,
            bottomLeftRadius = bottomStart,
            bottomRightRadius = bottomEnd,
        )
    }
}
