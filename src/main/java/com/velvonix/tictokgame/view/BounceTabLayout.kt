/*
 * Tab strip built from a list of strings, where each tab shows its title in a GradientTextView set
 * as the tab's custom view. setTabTitleList rebuilds the tabs only when the list differs from the
 * one cached in tabTitles, and then sets the indicator. A listener swaps the gradient and text
 * size as tabs are selected and unselected. removeAllTabs clears the cache, so the same list can
 * be rebuilt afterwards.
 */
package com.velvonix.tictokgame.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.setTextGradientResource
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.zoplay.entertainment.R

class BounceTabLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

  /**
   * Holds the last list passed to setUpTabLayout. It is null until the first call and again after
   * removeAllTabs.
   */
  private var tabTitles: List<String>? = null

  fun setTabTitleList(titles: List<String>) {
    setUpTabLayout(titles)
    setSelectedTabIndicator(R.drawable.home_tab_indicator_new)
    setSelectedTabIndicatorColor(R.color.transparent.getColorCompat())
    setSelectedTabIndicatorHeight(R.dimen.dimen_5.getDimensionPx().toInt())
  }

  private fun setUpTabLayout(tabTitleList: List<String>) {
    // List equality compares elements, so a list with the same titles in the same order skips the
    // rebuild.
    if (tabTitleList == tabTitles) {
      return
    }

    tabTitles = tabTitleList
    // Calls the base implementation so the titles just stored are kept
    super.removeAllTabs()

    tabTitleList.forEachIndexed { _, title ->
      addTab(createTab(this@BounceTabLayout, title))
    }

    // TabLayout selects the first tab added to an empty strip, but the listener is only registered
    // below, so that tab gets its selected look here.
    applySelectedStyle(getTabAt(0))

    addOnTabSelectedListener(tabSelectedListener)
  }

  private val tabSelectedListener = object : OnTabSelectedListener {
    override fun onTabSelected(tab: Tab) {
      applySelectedStyle(tab)
    }

    override fun onTabUnselected(tab: Tab) {
      applyUnselectedStyle(tab)
    }

    override fun onTabReselected(tab: Tab) {
    }
  }

  override fun removeAllTabs() {
    super.removeAllTabs()
    tabTitles = null
  }

  private fun applySelectedStyle(tab: Tab?) {
    val textView = tab?.customView as? GradientTextView ?: return
    textView.setTextGradientResource(R.array.tabSelectedGradientNew)
    // 14 * 1.7f gives 23.8dip, against 14dip for unselected tabs.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * 1.7f)
  }

  private fun applyUnselectedStyle(tab: Tab) {
    val textView = tab.customView as? GradientTextView ?: return
    textView.setTextGradientResource(R.array.tabUnselectedColors)
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
  }

  private fun createTab(tabLayout: TabLayout, tabText: String): Tab {
    val newTab = tabLayout.newTab()
    val textView = GradientTextView(context).apply {
      // The custom view carries the title while the Tab's own text stays null, which is what lets
      // the addTab override below accept it.
      text = "$tabText "
      setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
      isAllCaps = true
      maxLines = 1
      ellipsize = TextUtils.TruncateAt.END
      update(
        2,
        0,
        context.resources.getIntArray(R.array.tabUnselectedColors),
      )

      setSairaFont(TextWeight.BOLD, true)
    }
    newTab.customView = textView
    return newTab
  }

  override fun addTab(
    tab: Tab,
    position: Int,
    setSelected: Boolean,
  ) {
    // A tab is forwarded to the base class only when it has no text. Otherwise it is dropped
    // without error.
    if (tab.text == null) {
      super.addTab(tab, position, setSelected)
    }
  }

}
