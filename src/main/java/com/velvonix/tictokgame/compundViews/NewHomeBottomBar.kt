/*
 * Renders a home bottom bar with a central home button and four side tabs. Each tab's root view
 * holds its BottomTabsModel as its view tag, and every lookup by tab type reads those tags.
 * setupTabs or setHomeBottomBarWithoutClick bind the models and colors. Clicks go through
 * animateAndSelectTab, which either toggles a partial-selection tab in selectedTabIds or slides
 * the highlight to the tab before reporting it. selectTabInternally then redraws icons, Lottie
 * animations and text through updateTabSelection and applyTabIconState, and finally calls
 * onTabChanged or onTabReselected. setCallbacks must run before any selection reaches the lateinit
 * listener.
 */
package com.velvonix.tictokgame.compundViews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.data.model.BottomTabsModel
import com.velvonix.tictokgame.data.model.user.BottomTabBackgroundData
import com.velvonix.tictokgame.data.model.user.BottomTabData
import com.velvonix.tictokgame.databinding.ItemHomeTabNewBinding
import com.velvonix.tictokgame.databinding.LayoutHomeBottomBarWithItemsNewBinding
import com.velvonix.tictokgame.databinding.LayoutLottieTabIconBinding
import com.velvonix.tictokgame.ui.main.TAB
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottieFromUrl
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.utils.withContextLifecycle
import com.cydeno.uitoolkit.customDrawables.TrapeziumDrawable
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.FontCache
import com.zoplay.entertainment.R

/**
 * Bottom bar view built from the inflated binding, with selection state kept both in the tags of
 * the tab roots and in selectedTabIds.
 */
class NewHomeBottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HomeBottomBarInterface {

    val binding = LayoutHomeBottomBarWithItemsNewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Fixed order of the four side tabs; list index i of the non-home models is bound to entry i,
     * so callers must supply at least four non-home models or indexing throws.
     */
    private val bottomTabViews: Array<ItemHomeTabNewBinding> by lazy {
        arrayOf(binding.tabFirst, binding.tabSecond, binding.tabThird, binding.tabFourth)
    }
    /**
     * Tab type values of partial-selection tabs that are currently toggled on; non-partial tabs
     * are never added, and setCallbacks empties the set.
     */
    private val selectedTabIds = HashSet<Int>()

    /**
     * Set only by setCallbacks; any path that reaches onTabSelected, onTabChanged or
     * onTabReselected before that throws UninitializedPropertyAccessException.
     */
    lateinit var listener: HomeBottomBar.HomeBottomBarCallbacks
    /**
     * Reported as the home button's position in click analytics; the default 3 sits between side
     * tabs logged as 1, 2 and 4, 5.
     */
    var tabPosition: Int = 3

    /**
     * Binds a preview of the bar: colors, home icon and tab models are applied but no click
     * listeners are set, and everything is dimmed to half opacity. first throws
     * NoSuchElementException when the list has no home entry.
     */
    fun setHomeBottomBarWithoutClick(data: BottomTabData) {
        setUpBackground(data.backgroundData)
        val homeTab = data.list.first { it.tabType == TAB.HOME.value }
        setUpHomeBottomBarHomeIconInternally(homeTab)
        val bottomList = data.list.filter { it.tabType != TAB.HOME.value }
        bottomTabViews.forEachIndexed { index, tabView ->
            bindTabViewData(tabView, bottomList[index])
            tabView.root.alpha = 0.5f
        }
        binding.home.alpha = 0.5f
    }

    /**
     * Rebinds everything from models; the background is kept as it was when data is null. Ends by
     * dropping any LIVEOPS toggle so a rebind never leaves that tab in its selected state.
     */
    override fun setupTabs(
        tabOrder: ArrayList<TAB>,
        bottomTabs: List<BottomTabsModel>,
        bottomSelectedTab: TAB,
        data: BottomTabBackgroundData?
    ) {
        if (data != null) {
            setUpBackground(data)
        }
        // Throws NoSuchElementException when no model is flagged as the home tab.
        val homeTab = bottomTabs.first { it.isHomeTab }
        setUpHomeBottomBarHomeIcon(homeTab)
        val bottomList = bottomTabs.filterNot { it.isHomeTab }
        setupBottomBarTabs(bottomList)
        clearLiveOpsSelection()
    }
    override fun setNewChatMessageBadgeVisibility(visibility: Boolean) {
    }
    override fun setWalletBadgeVisibility(visibility: Boolean) {
    }
    override fun animateAndSelectTab(tab: TAB, bundle: Bundle?, deeplink: String?) {
        // Tabs whose model is not bound to the home button or one of the four views are ignored
        // without a callback.
        val data = findModelForTab(tab) ?: return
        if (tab.partialSelection) {
            // Toggles membership: a partial tab that was on is switched off and one that was off
            // is switched on, with no highlight animation.
            updateSelectedTabs(!selectedTabIds.contains(tab.value), tab.value)
            selectTabInternally(tab, bundle)
            return
        }
        // Any full selection switches the LIVEOPS toggle off first.
        clearLiveOpsSelection()
        if (tab == TAB.ANY) {
            // TAB.ANY only opens the deep link; the highlight and selection state stay as they
            // are.
            AppLinksUtils.handleDeepLink(context, deeplink)
        } else {
            // The listener and the redraw run only after the slider reaches the tab, or at once if
            // it is already there.
            animateBottomHighlight(data) {
                listener.onTabSelected(tab, bundle, deeplink)
                selectTabInternally(tab, bundle)
            }
        }
    }
    /**
     * Returns the first side tab's view only when it holds a LIVEOPS model, otherwise null.
     */
    fun getRewardTabGhostView(): View? {
        val modelFirst = getModelFromView(bottomTabViews.first().root)
        return if (modelFirst != null && modelFirst.tabType == TAB.LIVEOPS.value) {
            bottomTabViews.first().root
        } else null
    }

    fun clearLiveOpsSelection() {
        // Does nothing unless LIVEOPS is toggled on; otherwise it removes the toggle and redraws
        // and reports that tab through selectTabInternally.
        if (selectedTabIds.contains(TAB.LIVEOPS.value)) {
            updateSelectedTabs(false, TAB.LIVEOPS.value)
            selectTabInternally(TAB.LIVEOPS, null)
        }
    }

    /**
     * Focused icons grow to 1.1x and rise by 5 px, or 2 px when partial; unfocused ones return to
     * scale 1 and offset 0, all over 140 ms.
     */
    private fun animateTabScale(view: View, isFocus: Boolean, isPartial: Boolean) {
        val yTr = if (isPartial) 2f else 5f
        val endScale = if (isFocus) 1.1f else 1f
        val yTranslation = if (isFocus) -yTr else 0f
        view.animate().scaleX(endScale).scaleY(endScale).translationY(yTranslation).setDuration(140).withLayer()
            .start()
    }

    private fun getModelFromView(view: View): BottomTabsModel? {
        val tag = view.tag
        return if (tag is BottomTabsModel) tag else null
    }

    /**
     * Looks in the four side tabs first and only then in the home button, so a type bound in both
     * resolves to the side tab.
     */
    private fun findModelForTab(tab: TAB): BottomTabsModel? {
        bottomTabViews.find { getModelFromView(it.root)?.tabType == tab.value }?.root
            ?.let { getModelFromView(it) }?.let { return it }
        return getModelFromView(binding.home)?.takeIf { it.tabType == tab.value }
    }

    /**
     * Selected text uses the model's enabled color with the bold face, otherwise the disabled
     * color with the medium face.
     */
    private fun applyTabTextStyle(
        textView: TextView,
        isFocus: Boolean,
        model: BottomTabsModel
    ) {
        if (isFocus) {
            textView.setTextColor(parseColorOrDefault(model.enabledTextColor))
            textView.typeface = FontCache.loadTypeface(context, Font.SAIRA_BOLD)
        } else {
            textView.setTextColor(parseColorOrDefault(model.disabledTextColor))
            textView.typeface = FontCache.loadTypeface(context, Font.SAIRA_MEDIUM)
        }
    }

    /**
     * The home icon always uses the partial lift of 2 px; without a bound home model this does
     * nothing.
     */
    private fun setHomeIcon(select: Boolean) {
        val modelFirst = getModelFromView(binding.home) ?: return
        applyTabIconState(
            selected = select,
            icon = binding.homeImageView,
            lottieStub = binding.bottomLottieView,
            tabTextView = binding.homeTextView,
            model = modelFirst,
            isPartial = true
        )
    }

    private fun setUpBackground(data: BottomTabBackgroundData) {
        // The top line takes the first border gradient color and keeps its old color when that
        // list is empty.
        data.borderGradient.getOrNull(0)?.let {
            binding.vTopLine.setBackgroundColor(parseColorOrDefault(it))
        }
        binding.root.background =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                Constants.toGradientColors(data.backgroundGradient.toArrayList())
            )
        binding.vCustomBackground.background = BottomArcDrawable(
            Constants.toGradientColors(data.curverGradient.toArrayList()),
            Constants.toGradientColors(data.shadowBackgroundGradient.toArrayList()),
            strokeWidth = 1.dipIntToPx()
        )
        // The trapezium fill is transparent at both ends, so only its outline shows the bottom
        // line gradient.
        binding.vBottomHighLight.background = TrapeziumDrawable(
            angle = 45f,
            inset = R.dimen.dimen_2.getDimensionPx().toFloat(),
            backgroundGradient = intArrayOf(R.color.transparent.getColorCompat(), R.color.transparent.getColorCompat()),
            shapePathGradientColor = Constants.toGradientColors(data.bottomLineGradient.toArrayList())
        )
    }

    /**
     * oldSelectedBinding is the view of selectedTab and is null for the home button.
     */
    private fun updateTabSelection(
        oldSelectedBinding: ItemHomeTabNewBinding?,
        isFromHome: Boolean,
        selectedTab: BottomTabsModel,
        isPartial: Boolean
    ) {
        // A full selection clears the home icon and every side tab that is not toggled in
        // selectedTabIds, so partial toggles keep their look across full selections.
        if (!isPartial) {
            setHomeIcon(false)
            bottomTabViews.forEach {
                val model = getModelFromView(it.root)
                // True when the tab is not toggled on, which marks it for the reset below.
                val isSelectedTab = !selectedTabIds.contains(model?.tabType)
                if (model != null && isSelectedTab) {
                    applyTabIconState(
                        selected = false,
                        icon = it.bottomTabIcon,
                        lottieStub = it.bottomLottieView,
                        tabTextView = it.tabTextView,
                        model = model
                    )
                }
            }
        }
        if (isFromHome) {
            setHomeIcon(true)
        } else {
            // A partial tab is drawn selected only while its id is in the set; a full selection is
            // always drawn selected.
            val isSelectedTab = if (isPartial) selectedTabIds.contains(selectedTab.tabType) else true
            oldSelectedBinding?.let {
                applyTabIconState(
                    selected = isSelectedTab,
                    icon = (it.bottomTabIcon),
                    lottieStub = it.bottomLottieView,
                    tabTextView = it.tabTextView,
                    model = selectedTab,
                    isForce = isPartial
                )
            }
        }
    }

    /**
     * Chooses between the Lottie view and the static image by whether lottieUrl is set, then
     * styles the title text.
     */
    private fun applyTabIconState(
        selected: Boolean,
        icon: ImageView,
        lottieStub: ViewStubProxy,
        tabTextView: TextView,
        model: BottomTabsModel,
        isPartial: Boolean = false,
        isForce: Boolean = false
    ) {
        if (model.lottieUrl != null) {
            // The Lottie root is null until the stub inflates; loadLottieStub makes it visible
            // once inflated.
            lottieStub.root?.let { it.setVisible() }
            icon.setGone()
            model.lottieUrl?.let { url ->
                loadLottieStub(lottieStub, url, selected, isPartial)
            }
        } else {
            lottieStub.root?.let { it.setGone() }
            icon.setVisible()
            loadTabIcon(
                icon, model, selected
            )
            // Only the static icon is scaled here; Lottie views are scaled in playLottieAnimation
            // after they exist.
            animateTabScale(icon, selected, isPartial)
        }

        // A forced tab always shows its text in the unselected style
        if (isForce) {
            applyTabTextStyle(tabTextView, false, model)
        } else {
            applyTabTextStyle(tabTextView, selected, model)
        }
    }

    /**
     * Picks enableImage when selected and disableImage otherwise.
     */
    private fun loadTabIcon(icon: ImageView, model: BottomTabsModel, selected: Boolean) {
        if (selected) {
            icon.loadImageWithListener(
                model.enableImage, true, 0
            )
        } else {
            icon.loadImageWithListener(
                model.disableImage, true, 0
            )
        }
    }

    private fun loadLottieStub(
        lottieStub: ViewStubProxy, url: String, selected: Boolean, isPartial: Boolean
    ) {
        // The listener is set before inflate so the first animation starts from the inflated view;
        // later calls reuse the existing root.
        if (!lottieStub.isInflated) {
            lottieStub.setOnInflateListener { _, view ->
                playLottieAnimation(url, view, selected, isPartial)
            }
            lottieStub.viewStub?.inflate()
        } else {
            playLottieAnimation(url, lottieStub.root, selected, isPartial)
        }
    }

    private fun selectTabInternally(tab: TAB, bundle: Bundle?) {
        // Finds the side tab view with the same type; it stays null for the home button.
        val selectedTabModel = findModelForTab(tab) ?: return
        val bindingToSelect = bottomTabViews.find { tabView ->
            getModelFromView(tabView.root)?.tabType == selectedTabModel.tabType
        }
        updateTabSelection(
            bindingToSelect, selectedTabModel.isHomeTab, selectedTabModel, tab.partialSelection
        )
        // Partial tabs report changed or reselected from their toggle state; all other tabs always
        // report onTabChanged.
        if (tab.partialSelection) notifyPartialTabSelection(tab, bundle) else listener.onTabChanged(
            tab, bundle
        )
    }

    private fun notifyPartialTabSelection(
        tab: TAB,
        bundle: Bundle?
    ) {
        // Called after the toggle: now on means onTabChanged, now off means onTabReselected.
        val isTabSelected = selectedTabIds.contains(tab.value)
        if (isTabSelected) listener.onTabChanged(tab, bundle) else listener.onTabReselected(tab)
    }

    /** Moves the highlight (the slider) to the tab of [model], then calls [invokeFunction]. */
    fun animateBottomHighlightFrom(model: BottomTabsModel, invokeFunction: () -> Unit) =
        animateBottomHighlight(model, invokeFunction)

    private fun animateBottomHighlight(
        model: BottomTabsModel, invokeFunction: () -> Unit
    ) {
        // Side tab view for the model's type, used unless the model is the home tab.
        val selectedBinding = bottomTabViews.find { tabView ->
            getModelFromView(tabView.root)?.tabType == model.tabType
        }?.root
        val animation = binding.clSlider.animate()
        // Stops any slider motion still running so two animations never fight over its x.
        animation?.cancel()
        val targetView: View
        if (model.isHomeTab) {
            targetView = binding.home
        } else {
            // No highlight and no callback when the model is bound to no view.
            targetView = selectedBinding ?: return
        }
        if (targetView.width == 0) {
            // Not laid out yet: retry once the target has a size
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on the first layout change so the retry runs only once per call.
                    targetView.removeOnLayoutChangeListener(this)
                    animateBottomHighlight(model, invokeFunction)
                }
            })
            return
        }
        // Centers the slider over the target: a 200 px target and 80 px slider give a margin of
        // 60, so the slider's x becomes target.x + 60.
        val margin = (targetView.width - binding.clSlider.width) / 2
        if (targetView.x + margin == binding.clSlider.x) {
            // Already centered, so the callback runs at once with no animation.
            invokeFunction.invoke()
        } else {
            val translateAnimation =
                binding.clSlider.animate().x(targetView.x + margin).withLayer()
                    .withContextLifecycle(context) { targetView.post { invokeFunction() } }
                    .setInterpolator(LinearInterpolator()).setDuration(140)
            translateAnimation.start()
        }
    }

    /**
     * Binds the home model and title, stops any old Lottie playback, then draws home as selected.
     */
    private fun setUpHomeBottomBarHomeIconInternally(model: BottomTabsModel) {
        binding.home.tag = model
        binding.homeTextView.text = model.title
        stopLottieAnimation(binding.bottomLottieView)
        setHomeIcon(true)
    }

    private fun bindTabViewData(
        bottomBar: ItemHomeTabNewBinding,
        model: BottomTabsModel,
    ) {
        bottomBar.root.tag = model
        bottomBar.tabTextView.text = model.title
        stopLottieAnimation(bottomBar.bottomLottieView)
        // Partial tabs keep their toggle state through a rebind; other tabs always start
        // unselected, and partial tabs keep their unselected text style.
        val tabItem = TAB.findByValue(model.tabType)
        val isSelected = if (tabItem.partialSelection) {
            selectedTabIds.contains(model.tabType)
        } else false
        applyTabIconState(
            selected = isSelected,
            icon = bottomBar.bottomTabIcon,
            lottieStub = bottomBar.bottomLottieView,
            tabTextView = bottomBar.tabTextView,
            model = model,
            isForce = tabItem.partialSelection
        )
    }

    private fun playLottieAnimation(
        url: String,
        it: View,
        selected: Boolean,
        isPartial: Boolean
    ) {
        val bottomTabLottieLayout = DataBindingUtil.getBinding<LayoutLottieTabIconBinding>(
            it
        )
        bottomTabLottieLayout?.bottomLottieView?.apply {
            // Only loads and plays when idle, so selecting a tab again does not restart its
            // running animation.
            if (!this.isAnimating) {
                loadLottieFromUrl(url)
                this.playAnimation()
            }
            it.setVisible()
            animateTabScale(it, selected, isPartial)
        }
    }

    private fun stopLottieAnimation(lottieStub: ViewStubProxy) {
        // A stub that was never inflated has nothing to stop.
        if (lottieStub.root == null) return
        val bottomTabLottieLayout = DataBindingUtil.getBinding<LayoutLottieTabIconBinding>(
            lottieStub.root
        )
        bottomTabLottieLayout?.bottomLottieView?.apply {
            if (this.isAnimating)
                this.cancelAnimation()
        }
        lottieStub.root?.let { it.setGone() }
    }

    /**
     * Needs at least four models; model i goes to view i and its click captures that model and
     * index.
     */
    private fun setupBottomBarTabs(list: List<BottomTabsModel>) {
        bottomTabViews.forEachIndexed { index, tabView ->
            val model = list[index]
            bindTabViewData(tabView, model)
            tabView.root.setBaseClickListener {
                val t = TAB.findByValue(model.tabType)
                // Selection runs before the analytics event.
                animateAndSelectTab(t, deeplink = model.deepLink)
                // Tabs after the first half are shifted past the home slot
                val indexVal = if (index >= bottomTabViews.size / 2) index + 2 else index + 1
                // The deep link is added only when the model has one.
                Analytics.logEvent(
                    "Dynamic_Bottom_Tab_Clicked_1",
                    bundleOf(
                        "position" to indexVal, "type" to model.title
                    ).apply { model.deepLink?.let { putString("DeepLink", it) } }
                )
            }
        }
    }

    /**
     * Binds the home button and reports clicks as TAB.HOME with tabPosition as the analytics
     * position.
     */
    override fun setUpHomeBottomBarHomeIcon(homeTab: BottomTabsModel) {
        setUpHomeBottomBarHomeIconInternally(homeTab)
        binding.home.setBaseClickListener {
            animateAndSelectTab(TAB.HOME)
            Analytics.logEvent(
                "Dynamic_Bottom_Tab_Clicked_1",
                bundleOf(
                    "DeepLink" to homeTab.deepLink,
                    "position" to tabPosition,
                    "type" to homeTab.title
                )
            )
        }
    }

    override fun setCallbacks(callbacks: HomeBottomBar.HomeBottomBarCallbacks) {
        listener = callbacks
        // Switches off every partial toggle, so a new listener starts with no tabs toggled on.
        selectedTabIds.clear()
    }

    override fun getBottomBarView(): View {
        return this
    }

    private fun updateSelectedTabs(isSelected: Boolean, tabId: Int) {
        // A set, so adding an id twice or removing an absent one changes nothing.
        if (isSelected) selectedTabIds.add(tabId) else selectedTabIds.remove(tabId)
    }
}
