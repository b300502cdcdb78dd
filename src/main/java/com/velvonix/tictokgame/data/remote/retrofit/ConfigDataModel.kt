/*
 * Holds a configuration payload that kotlinx.serialization decodes from JSON and that Android can
 * pass between components as a Parcelable.
 */
package com.velvonix.tictokgame.data.remote.retrofit

import android.os.Parcelable
import com.velvonix.tictokgame.model.LaunchConfigModel
import com.velvonix.tictokgame.ui.notificationCenter.PromotionNotificationModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every section defaults to null, so any key missing from the JSON simply decodes as null.
 */
@Serializable
@Parcelize
class ConfigDataModel(
    @SerialName("promotions")
    val promotionNotification: PromotionNotificationModel? = null,
    val launchConfig: LaunchConfigModel? = null,
    @SerialName("unseenNotificationCount")
    val notificationCount: NotificationCenterCount? = null,
    val whatsNewData: WhatsNewData? = null
): Parcelable
