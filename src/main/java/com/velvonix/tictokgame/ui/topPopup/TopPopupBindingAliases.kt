package com.velvonix.tictokgame.ui.topPopup

import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.databinding.ItemNotificationCenterBinding

/** The notification row's title, which the notification centre reads as tvTitle. */
val ItemNotificationCenterBinding.popupTitleText: CydenoTextView get() = tvTitle
