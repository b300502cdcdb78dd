package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * What the buddy home widget opens with: its header text, which state it is in, and the widget
 * for that state (only the one matching widgetState is read). Handed to BuddyFragment in its
 * arguments. The constructor is internal because the connecting widget's type is.
 */
@Serializable
@Parcelize
class BuddyHomeModel internal constructor(
    val text: String = "",
    val widgetState: WidgetState = WidgetState.COMING_SOON,
    val startCallWidget: StartCallWidget? = null,
    internal val connectingWidget: ConnectingWidget? = null,
    val inCallWidget: InCallWidget? = null,
    val lockedWidget: LockedWidget? = null
) : Parcelable
