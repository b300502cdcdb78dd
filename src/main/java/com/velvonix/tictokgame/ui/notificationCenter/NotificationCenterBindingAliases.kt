package com.velvonix.tictokgame.ui.notificationCenter

import android.widget.ImageView
import com.velvonix.tictokgame.databinding.ItemNotificationCenterBinding

/** The notification row's banner image, which the top popup reads as bannerImage. */
val ItemNotificationCenterBinding.bannerImg: ImageView get() = bannerImage
