/*
 * Home screen state: the tabs, the selected tab's id and content, and optional support, empty-home
 * and spinner deeplink data.
 */
package com.cydeno.zoTV.models

data class HomeScreenUiModel(
    val topTabs: List<TopTabUIModel>,
    val bottomTabs: List<BottomTabUIModel>,
    val selectedTabId: Int,
    val tabContent: TabContentUIModel,
    val csSupport: CsSupportUIModel?,
    val emptyHome: EmptyHomeUIModel?,
    val spinnerDeeplink: String?,
    val showLanguageIcon: Boolean
)
