/*
 * Drives the home screen's bottom navigation bar: four configurable slots plus a centre home tab
 * and a sliding highlighter. setupTabs maps each slot to the TAB at the same index of tabOrder,
 * tags it and wires its click listener. Every click ends in animateAndSelectTab, which slides the
 * highlighter under the target view and then runs a callback that notifies the listener and
 * restyles icons and text colours. setCallbacks must run before any selection, because listener is
 * lateinit and that call also sizes the layout. When the theme is visible, the bar art and centre
 * icon load in lifecycle coroutines into ViewStubs.
 */
package com.velvonix.tictokgame.compundViews

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.data.model.BottomTabsModel
import com.velvonix.tictokgame.data.model.user.BottomTabBackgroundData
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.ui.main.TAB
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.util.FileUtils.setAndPlayAnimationFromFile
import com.velvonix.tictokgame.util.FileUtils.setImageFromFile
import com.velvonix.tictokgame.util.HomeTheme
import com.velvonix.tictokgame.util.ThemeAssetFolder
import com.velvonix.tictokgame.util.ThemeAssetType
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.Constants.toGradientColors
import com.velvonix.tictokgame.utils.applyBadgeBackground
import com.velvonix.tictokgame.utils.findLifecycleOwner
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.isActivityAlive
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.utils.withLayerWith
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.CurveNotchDrawable
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.zoplay.entertainment.R
import kotlinx.coroutines.launch

class HomeBottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HomeBottomBarInterface {

    /**
     * The home screen takes a selection in onTabSelected(tab, bundle), a tap on a tab in
     * onTabClicked and an action tab (one that opens something instead of a page) in onTabAction.
     */
    interface HomeBottomBarCallbacks {
        /**
         * This overload drops deepLink and forwards to the two-argument onTabSelected, so
         * implementers only need that one; deep links are opened by the bar itself.
         */
        fun onTabSelected(position: TAB, bundle: Bundle? = null, deepLink: String? = null) = onTabSelected(position, bundle)
        fun onTabSelected(tab: TAB, bundle: Bundle?)
        /**
         * onTabChanged and onTabReselected both default to onTabClicked with a null source; only
         * onTabSelected has no default body.
         */
        fun onTabChanged(position: TAB, bundle: Bundle?) = onTabClicked(position, bundle, null)
        fun onTabReselected(position: TAB) = onTabClicked(position, null, null)
        fun onTabClicked(tab: TAB, bundle: Bundle?, source: String?) {}
        fun onTabAction(tab: TAB) {}
    }

    /**
     * Assigned only in setCallbacks; any selection that reaches the listener before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: HomeBottomBarCallbacks
    /**
     * Read once at construction, so a theme change afterwards does not affect an existing bar.
     */
    private val isThemed = ThemeUtils.checkThemeVisible()
    private lateinit var container: View

    private lateinit var firstTab: View
    private lateinit var secondTab: View
    private lateinit var thirdTab: View
    private lateinit var fourthTab: View

    private lateinit var homeTab: View
    private lateinit var homeIcon: ImageView
    private lateinit var homeText: TextView

    private lateinit var highlighter: View

    /**
     * Index i describes bottomTabViews[i]; setupTabs and both badge methods index this list for
     * slots 0 to 3, so it needs at least four entries.
     */
    private var tabOrder: ArrayList<TAB> =
        arrayListOf(TAB.SHARE, TAB.REFERRAL, TAB.WALLET, TAB.PROFILE)
    /**
     * Built fresh on each access, always in first-to-fourth order so positions line up with
     * tabOrder.
     */
    private val bottomTabViews: Array<View>
        get() = arrayOf(firstTab, secondTab, thirdTab, fourthTab)

    init {
        // View.inflate with this as root attaches the layout and returns the root, so container is
        // this bar itself.
        container = View.inflate(context, R.layout.layout_home_bottom_bar_with_items, this)
        firstTab = container.requireViewById(R.id.tabFirst)
        secondTab = container.requireViewById(R.id.tabSecond)
        thirdTab = container.requireViewById(R.id.tabThird)
        fourthTab = container.requireViewById(R.id.tabFourth)
        homeTab = container.requireViewById(R.id.home)
        homeIcon = homeTab.requireViewById(R.id.homeImageView)
        homeText = homeTab.requireViewById(R.id.homeTextView)
        highlighter = container.requireViewById(R.id.highlighter)

        // Both loaders launch coroutines and return at once; themed art appears later, once the
        // assets are resolved.
        if (isThemed) {
            setBottomBarData()
            setBottomIconData()
        }
    }

    override fun getBottomBarView(): View {
        return this
    }

    /**
     * Clicks go through animateAndSelectTab so the highlighter moves before the listener is told.
     */
    private fun onTabClicked(selectedTab: TAB, view: View) {
        animateAndSelectTab(selectedTab)
    }

    private fun onHomeClicked(view: View) {
        animateAndSelectTab(TAB.HOME)
    }

    /**
     * Dynamic slots are TAB.ANY, so animateAndSelectTab skips the animation and only opens
     * tabData.deepLink.
     */
    private fun onDynamicTabClicked(tabData: BottomTabsModel, selectedTab: TAB, view: View) {
        Analytics.trackEvent(
            "Dynamic_Bottom_Tab_Clicked_1", bundleOf("DeepLink" to tabData.deepLink)
        )
        animateAndSelectTab(selectedTab, deepLink = tabData.deepLink)
    }

    /**
     * The listener gets onTabSelected here and then onTabChanged from onTabSelected below, so one
     * selection yields both calls.
     */
    private fun onHomeTabSelected(selectedTab: TAB, bundle: Bundle?) {
        listener.onTabSelected(selectedTab, bundle)
        onTabSelected(selectedTab, bundle)
    }

    private fun openDeepLink(deepLink: String?) {
        AppLinksUtils.handleDeepLink(context, deepLink)
    }

    private fun onOtherTabSelected(selectedTab: TAB, bundle: Bundle?) {
        listener.onTabSelected(selectedTab, bundle)
        onTabSelected(selectedTab, bundle)
    }

    /**
     * Posting defers the callback to the view's message queue instead of running it inside the
     * animation step.
     */
    private fun postInvoke(view: View, function: () -> Unit) {
        view.post { invokeFunction(function) }
    }

    private fun invokeFunction(function: () -> Unit) {
        function()
    }

    /**
     * On the themed path, nothing updates the icon if no lifecycle owner is found, but the text
     * colour below is still set at once.
     */
    private fun setHomeIcon(enabled: Boolean) {
        if (isThemed) {
            findLifecycleOwner(context)?.lifecycleScope?.launch {
                setNonThemeHomeIcon(enabled)
            }
        } else {
            setNonThemeHomeIcon(enabled)
        }
        homeText.setTextColor(
            getColorCompat(if (enabled) R.color.kit_sunflower_yellow else R.color.kit_white_60)
        )
    }

    private fun setNonThemeHomeIcon(enabled: Boolean) {
        // The tag comes from setUpHomeBottomBarHomeIcon; before that the plain HOME icons are
        // used.
        val data = homeTab.getTag(R.id.home_bottom_bar) as? TAB ?: TAB.HOME
        val icon = if (enabled) data.enableIcon else data.disableIcon
        loadImage(homeIcon, icon)
    }

    private fun showBadge(view: View, showBadge: Boolean) {
        // Skips the update once the hosting activity is gone, because posted calls can arrive
        // late.
        if (!context.isActivityAlive()) return
        val badge = view.findViewById<View?>(R.id.badge)
        badge?.isVisible = showBadge
    }

    private fun showWalletBadgeFor(view: View, icon: String?, showBadge: Boolean) {
        if (!context.isActivityAlive()) return
        val badge = view.findViewById<ImageView?>(R.id.badgeIcon)
        setTabIcon(badge, icon)
        badge?.isVisible = showBadge
    }

    /**
     * Resolves the view the highlighter should move to and the callback to run. HOME uses the
     * centre tab, ANY has no view, and any other tab is the slot whose tag equals it.
     */
    override fun animateAndSelectTab(tab: TAB, bundle: Bundle?, deepLink: String?) {
        val func = when (tab) {
            TAB.HOME -> {
                val homeTab = homeTab
                Pair(homeTab) { onHomeTabSelected(tab, bundle) }
            }

            TAB.ANY -> {
                Pair(null) { openDeepLink(deepLink) }
            }

            else -> {
                // Only non-ANY slots are tagged, by setupTabs. If setupTabs has not tagged any
                // slot with this tab, view is null.
                val view = bottomTabViews.find {
                    it.getTag(R.id.home_bottom_bar) == tab
                }
                Pair(view) { onOtherTabSelected(tab, bundle) }
            }
        }

        // With no target view, for example WALLET before setupTabs, or for ANY, the callback runs
        // at once with no animation.
        if (func.first == null || tab == TAB.ANY) {
            func.second.invoke()
            return
        }

        animateBottomHighlight(func.first!!, func.second)
    }

    /**
     * Cancelling stops any slide still running, so a fast second tap starts from the highlighter's
     * current x.
     */
    private fun animateBottomHighlight(tab: View, callback: () -> Unit) {
        val animation = highlighter.animate()
        animation?.cancel()

        // A width of 0 means the tab has not been laid out yet, so its x is not final. The
        // listener removes itself and retries once layout reports a change.
        if (tab.width == 0) {
            // Wait until the tab has been measured before moving the highlighter
            tab.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    tab.removeOnLayoutChangeListener(this)
                    animateBottomHighlight(tab, callback)
                }
            })
            return
        }
        // If the highlighter already sits under the tab, no animation is needed and the callback
        // runs directly.
        if (tab.x == highlighter.x) {
            callback()
            return
        }

        // A 100 ms linear slide to the tab's x. The callback goes to withLayerWith wrapped in
        // postInvoke, so it is queued on the tab view.
        highlighter.animate().x(tab.x).withLayer().withLayerWith(context) { postInvoke(tab, callback) }
            .setInterpolator(LinearInterpolator()).setDuration(100).start()
    }

    private fun setupLayout() {
        // The highlighter spans one of the five bottom bar slots
        val w = context.resources.displayMetrics.widthPixels
        highlighter.updateLayoutParams<ViewGroup.LayoutParams> {
            this.width = w / 5
        }

        // Themed colours from SharedPref are used only when the theme is visible and the value
        // exists; otherwise the pink pair is used.
        val circleShapeGradient = if (isThemed && SharedPref.instance.baaziThemeBottomBarShapeColor != null)
            SharedPref.instance.baaziThemeBottomBarShapeColor.toArrayList().toGradientColors() else intArrayOf(
            getColorCompat(R.color.kit_pink), getColorCompat(R.color.kit_light_pink)
        )

        val backgroundColors = if (isThemed && SharedPref.instance.baaziThemeBottomBarBackground != null)
            SharedPref.instance.baaziThemeBottomBarBackground.toArrayList().toGradientColors() else intArrayOf(
            getColorCompat(R.color.kit_eggplant_2), getColorCompat(R.color.kit_black_50)
        )

        // Notched background that uses the circle gradient for the notch shape and
        // backgroundColors for the bar, with a fixed inner width of dimen_70.
        container.background = CurveNotchDrawable(
            getDimensionPx(R.dimen.dimen_8),
            getDimensionPx(R.dimen.dimen_2),
            circleShapeGradient,
            backgroundColors,
            CenterNotchDrawable.ShapeWidthType.FixInnerWidth(getDimensionPx(R.dimen.dimen_70))
        )

        // Because container is this view, these are the params its parent gave it; the cast
        // assumes ConstraintLayout params.
        val parentLayoutParams = container.layoutParams as LayoutParams
        val childLayoutParams = firstTab.layoutParams as LayoutParams
        // Fixes the bar height at dimen_64. Only the first slot gets the dimen_8 top margin, with
        // the bar's side and bottom margins copied onto it.
        parentLayoutParams.height = getDimensionPx(R.dimen.dimen_64).toInt()
        childLayoutParams.setMargins(
            parentLayoutParams.leftMargin,
            getDimensionPx(R.dimen.dimen_8).toInt(),
            parentLayoutParams.rightMargin,
            parentLayoutParams.bottomMargin
        )
        // Setting the params back is what triggers a relayout with the new values.
        container.layoutParams = parentLayoutParams
        firstTab.layoutParams = childLayoutParams
    }

    /**
     * Finds slots by position in tabOrder, not by tag, so ANY slots are checked as well. Each
     * update is posted so it runs after pending layout.
     */
    override fun setNewChatMessageBadgeVisibility(showBadge: Boolean) {
        bottomTabViews.forEachIndexed { index, view ->
            val tab = tabOrder[index]
            if (tab.value == TAB.CHAT_ROOM.value) {
                view.post { showBadge(view, showBadge) }
            }
        }
    }

    override fun setUpHomeBottomBarHomeIcon(homeTab: BottomTabsModel) {
        // The model's tab is kept only when its value matches HOME; anything else falls back to
        // plain TAB.HOME.
        val homeTabValue = TAB.applyModel(homeTab).let {
            if (it.value == TAB.HOME.value) it else TAB.HOME
        }
        this.homeTab.setTag(R.id.home_bottom_bar, homeTabValue)

        val title = homeTabValue.title.invoke()
        homeText.text = title
        homeText.isGone = title.isBlank()

        // A blank title hides the text and lets the icon grow from dimen_48 to dimen_64 to fill
        // the space.
        val iconHeight = if (title.isBlank()) R.dimen.dimen_64 else R.dimen.dimen_48
        homeIcon.layoutParams = (homeIcon.layoutParams as? LayoutParams)?.apply {
            height = getDimensionPx(iconHeight).toInt()
        }

        setHomeIcon(true)
        this.homeTab.setBaseClickListener { onHomeClicked(it) }
    }

    /**
     * Only slots whose tabOrder entry is WALLET and which have a non-blank badgeIcon are updated;
     * other slots are left unchanged.
     */
    override fun setWalletBadgeVisibility(showBadge: Boolean) {
        bottomTabViews.forEachIndexed { index, view ->
            val tab = tabOrder[index]
            val icon = tab.badgeIcon
            if (tab.value == TAB.WALLET.value && !icon.isNullOrBlank()) {
                view.post { showWalletBadgeFor(view, icon, showBadge) }
            }
        }
    }

    /**
     * A ViewStub can be inflated only once; this is called only from init, so requireViewById
     * finds the stub still in place.
     */
    private fun setBottomBarData() {
        findLifecycleOwner(context)?.lifecycleScope?.launch {
            val themeData = ThemeUtils.getThemeDataAssetType(
                ThemeAssetFolder.HOME.folder, HomeTheme.BOTTOM_BAR.filePath,
                HomeTheme.BOTTOM_BAR_ANIM.filePath
            )
                    if (themeData != null) {
                        // An Image asset is drawn from its file; a Lottie asset plays from its
                        // file and loops forever.
                        val bin =  container.requireViewById<ViewStub>(R.id.themeBottomBar).inflate()
                        when (themeData) {
                            is ThemeAssetType.Image -> {
                                val bottomBar = bin.requireViewById<ImageView>(R.id.themeBottomBarView)
                                bottomBar.setImageFromFile(themeData.file)
                            }

                            is ThemeAssetType.Lottie -> {
                                val bottomBar =
                                    bin.requireViewById<LottieAnimationView>(R.id.themeBottomBarView)
                                bottomBar.setAndPlayAnimationFromFile(themeData.file)
                                bottomBar.repeatCount = LottieDrawable.INFINITE
                            }
                        }
                    }
        }
    }

    /**
     * Same flow as setBottomBarData, but for the centre icon stub and its BOTTOM_ICON assets.
     */
    private fun setBottomIconData() {
        findLifecycleOwner(context)?.lifecycleScope?.launch {
            val themeData = ThemeUtils.getThemeDataAssetType(
                ThemeAssetFolder.HOME.folder, HomeTheme.BOTTOM_ICON.filePath,
                HomeTheme.BOTTOM_ICON_ANIM.filePath
            )

                    if (themeData != null) {
                        val icon = container.requireViewById<ViewStub>(R.id.themeIcon).inflate()
                        when (themeData) {
                            is ThemeAssetType.Image -> {
                                val themeIcon = icon.requireViewById<ImageView>(R.id.themeIconView)
                                themeIcon.setImageFromFile(themeData.file)
                            }

                            is ThemeAssetType.Lottie -> {
                                val themeIcon =
                                    icon.requireViewById<LottieAnimationView>(R.id.themeIconView)
                                themeIcon.setAndPlayAnimationFromFile(themeData.file)
                                themeIcon.repeatCount = LottieDrawable.INFINITE
                            }
                        }
                    }
        }
    }

    private fun setTabIcon(view: ImageView?, icon: String?) {
        view?.let { loadImage(it, icon) }
    }

    /**
     * An empty tabOrder keeps the previous order. For ANY slots, bottomTabs is read at the same
     * index, so it must reach that slot's position.
     */
    override fun setupTabs(
        tabOrder: ArrayList<TAB>,
        bottomTabs: List<BottomTabsModel>,
        bottomSelectedTab: TAB,
        bottomTabsMetaData: BottomTabBackgroundData?
    ) {
        if (tabOrder.isNotEmpty()) {
            this.tabOrder = tabOrder
        }

        bottomTabViews.forEachIndexed { index, view ->
            val tab = this.tabOrder[index]
            // Example: with order [SHARE, ANY, WALLET, PROFILE], slot 1 takes its title and
            // disabled image from bottomTabs[1] and stays untagged.
            val (title: String?, disabledIcon: String?) = if (tab.value == TAB.ANY.value) {
                val tabData = bottomTabs[index]
                view.setBaseClickListener {
                    onDynamicTabClicked(tabData, tab, it)
                }
                Pair(tabData.title, tabData.disableImage)
            } else {
                view.setTag(R.id.home_bottom_bar, tab)
                view.setBaseClickListener {
                    onTabClicked(tab, it)
                }
                Pair(tab.title.invoke(), tab.disableIcon)
            }

            val text = view.requireViewById<TextView>(R.id.tabTextView)
            val icon = view.requireViewById<ImageView>(R.id.bottomTabIcon)
            // The red badge background is applied to every slot, whether or not a badge is ever
            // shown.
            view.requireViewById<View>(R.id.badge).applyBadgeBackground(colors = listOf(getColorCompat(R.color.red_3)), shape = 1)

            text.text = title
            text.setSairaFont(TextWeight.MEDIUM, false)
            text.setTextColor(getColorCompat(R.color.white_60))

            // Only the slot matching bottomSelectedTab starts with its enabled icon; titles all
            // start at 60% white.
            if (bottomSelectedTab == tab) {
                setTabIcon(icon, tab.enableIcon)
            } else {
                setTabIcon(icon, disabledIcon)
            }
        }
    }

    /**
     * The layout is sized here, not in init, so the bar's layout params from its parent exist by
     * the time this runs.
     */
    override fun setCallbacks(mListener: HomeBottomBarCallbacks) {
        listener = mListener
        setupLayout()
    }

    /**
     * Resets first: home icon off, every tagged slot to its disabled icon, all slot text to 60%
     * white. Then it marks the chosen slot. ANY slots keep their icons because they have no tag.
     */
    fun onTabSelected(tab: TAB, bundle: Bundle?) {
        setHomeIcon(false)
        bottomTabViews.forEach {
            val icon = it.requireViewById<ImageView>(R.id.bottomTabIcon)
            val text = it.requireViewById<TextView>(R.id.tabTextView)

            (it.getTag(R.id.home_bottom_bar) as TAB?)?.let { tableTab ->
                setTabIcon(icon, tableTab.disableIcon)
            }
            text.setTextColor(getColorCompat(R.color.kit_white_60))
        }

        bottomTabViews.find { it.getTag(R.id.home_bottom_bar) == tab }?.let {
            val text = it.requireViewById<TextView>(R.id.tabTextView)
            text?.setTextColor(getColorCompat(R.color.kit_sunflower_yellow))
        }

        // The listener is told between the reset and the chosen icon being enabled.
        listener.onTabChanged(tab, bundle)
        when (tab) {
            TAB.HOME -> {
                setHomeIcon(true)
            }

            else -> {
                // If no slot carries this tab, icon is null and setTabIcon does nothing.
                val i = bottomTabViews.find { it.getTag(R.id.home_bottom_bar) == tab }
                val icon = i?.requireViewById<ImageView>(R.id.bottomTabIcon)
                setTabIcon(icon, tab.enableIcon)
            }
        }
    }
}
