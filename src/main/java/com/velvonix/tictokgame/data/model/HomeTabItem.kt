package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One home tab as the home config sends it: its key/type and names, icon, the promotion page it
 * opens, its colours (tab gradient, top-nav background, text colours) and, for a top-nav item,
 * whether a tap switches tabs or opens deeplink (navType, see NavType).
 */
@Serializable
@Parcelize
data class HomeTabItem(
    val key: String? = null,
    val tabType: String? = null,
    val tabName: String? = null,
    val title: String? = null,
    val iconUrl: String? = null,
    val promotionPageId: String? = null,
    val gradientColors: List<String>? = null,
    val gradient: List<String>? = null,
    val topNavBackground: List<String>? = null,
    val textColor: String? = null,
    val selectedTextColor: String? = null,
    val unselectedTextColor: String? = null,
    val navType: Int? = null,
    val deeplink: String? = null,
    val notificationCenterGradient: HomeTabGradient? = null,
    val trapeziumData: TrapeziumData? = null,
    val backgroundGradient: List<String>? = null,
    val statusBarColor: String? = null,
    val selectedBorderGradient: List<String>? = null
) : Parcelable {
    /** The tab's icon (iconUrl). */
    val icon: String? get() = iconUrl
}

/** The notification-centre gradient of a tab: start and end colours, and the angles, per stop. */
@Serializable
@Parcelize
data class HomeTabGradient(
    val startColors: List<String>? = null,
    val endColors: List<String>? = null,
    val angles: List<Int>? = null
) : Parcelable
