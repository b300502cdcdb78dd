package com.cydeno.gallaDor.ui.utils

import com.cydeno.gallaDor.data.InboxType

/**
 * One inbox tab. The view model builds it from a header item (type, title, icon path, count);
 * the tab layout reads it as tabType, tabName, tabIcon and tabBadgeCount. count may be null.
 */
data class ChatTabData(
    val type: InboxType,
    val title: String,
    val iconPath: String,
    val count: Int?
) {
    val tabType: InboxType get() = type
    val tabName: String get() = title
    val tabIcon: String get() = iconPath
    val tabBadgeCount: Int? get() = count
}
