package com.velvonix.tictokgame.data.model

import android.os.Bundle
import android.os.Parcelable
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonData(
    val isPrimary: Boolean = false,
    val text: String = "",
    val deepLink: String? = null,
    val type: Int = 0,
    val bgColor: String? = null,
    val textColor: String? = null,
    val analyticEvent: AnalyticEvent? = null,
    val bundle: Bundle? = null,
    val id: Int = 0,
    val dismissOnClick: Boolean = true,
    val imageUrl: String? = null,
    val subText: String? = null,
    val showLoader: Boolean = false,
    /** The audio tooltip StandardDialog anchors under this button, if any. */
    val tooltipType: AudioTooltip.ToolTipType? = null
) : Parcelable {
    /**
     * The form that names the label title: a highlighted button is the primary one. isLast marks
     * the last button of a dialog's list.
     */
    constructor(
        title: String,
        type: Int = 0,
        isPrimary: Boolean = false,
        bundle: Bundle? = null,
        analyticEvent: AnalyticEvent? = null,
        id: Int = 0,
        isHighlighted: Boolean = false,
        isLast: Boolean = false,
        deepLink: String? = null,
    ) : this(
        isPrimary = isPrimary || isHighlighted,
        text = title,
        deepLink = deepLink,
        type = type,
        analyticEvent = analyticEvent,
        bundle = bundle,
        id = id,
    ) {
        this.isLast = isLast
    }

    /** The form that carries the button's data as extras (its bundle). */
    constructor(
        isPrimary: Boolean = false,
        text: String = "",
        id: Int = 0,
        deepLink: String? = null,
        extras: Bundle?,
        dismissOnClick: Boolean = true
    ) : this(
        isPrimary = isPrimary,
        text = text,
        deepLink = deepLink,
        bundle = extras,
        id = id,
        dismissOnClick = dismissOnClick
    )

    /** The form that numbers the button: a highlighted button is the primary one. */
    constructor(
        text: String?,
        buttonId: Int,
        isHighlighted: Boolean = true
    ) : this(
        isPrimary = isHighlighted,
        text = text.orEmpty(),
        id = buttonId
    )

    /**
     * The form of a server dialog's button: [payload] carries its deep link and action, and a
     * highlighted button is the primary one.
     */
    constructor(
        isHighlighted: Boolean,
        buttonText: String?,
        payload: Bundle?,
        btnActionType: Int
    ) : this(
        isPrimary = isHighlighted,
        text = buttonText.orEmpty(),
        type = btnActionType,
        bundle = payload
    )

    /**
     * The form of a server call to action: [deeplink] opens on a tap, and when [logEvent] is set
     * the tap is logged as [event].
     */
    constructor(
        isPrimary: Boolean,
        text: String,
        deeplink: String,
        event: String?,
        logEvent: Boolean?
    ) : this(
        isPrimary = isPrimary,
        text = text,
        deepLink = deeplink,
        analyticEvent = if (logEvent == true && event != null) AnalyticEvent(eventName = event) else null
    )

    /** The button's data (its bundle). */
    /** A red (warning) button: the rank kings discard dialog marks its buttons this way. */
    constructor(
        isRed: Boolean,
        text: String,
        type: Int
    ) : this(
        text = text,
        type = type
    ) {
        this.isRed = isRed
    }

    /** A button whose action type says what the dialog does; isCloseActivity marks the one that leaves. */
    constructor(
        isCloseActivity: Boolean,
        text: String,
        actionType: Int,
        bundle: Bundle? = null
    ) : this(
        text = text,
        type = actionType,
        bundle = bundle
    ) {
        this.isCloseActivity = isCloseActivity
    }

    /** A button told apart by its action id. */
    constructor(
        isPrimary: Boolean,
        text: String,
        actionId: Int,
        analyticEvent: AnalyticEvent? = null
    ) : this(
        isPrimary = isPrimary,
        text = text,
        id = actionId,
        analyticEvent = analyticEvent
    )

    /** A call-to-action button: its cta type and deep link say what a click does. */
    constructor(
        showButton: Boolean,
        buttonTitle: String?,
        ctaType: Int,
        deeplink: String?,
        analyticEvent: AnalyticEvent? = null
    ) : this(
        text = buttonTitle.orEmpty(),
        type = ctaType,
        deepLink = deeplink,
        analyticEvent = analyticEvent
    ) {
        this.showButton = showButton
    }

    /** A server call to action that may come disabled: btnId, url and event are its id, deep link and analytics event. */
    constructor(
        isEnabled: Boolean,
        text: String,
        btnId: Int,
        url: String?,
        event: AnalyticEvent?,
        bundle: Bundle?
    ) : this(
        text = text,
        deepLink = url,
        analyticEvent = event,
        bundle = bundle,
        id = btnId
    ) {
        this.isEnabled = isEnabled
    }

    /** Whether the button takes taps (a server call to action can come disabled). */
    @IgnoredOnParcel
    var isEnabled: Boolean = true

    @IgnoredOnParcel
    var isRed: Boolean = false

    @IgnoredOnParcel
    var isCloseActivity: Boolean = false

    @IgnoredOnParcel
    var showButton: Boolean = true

    val buttonTitle: String get() = text

    val ctaType: Int get() = type

    val deeplink: String? get() = deepLink

    val actionId: Int get() = id

    val action: Int get() = type

    val extras: Bundle? get() = bundle

    /** True for the last button of a dialog's list. */
    @IgnoredOnParcel
    var isLast: Boolean = false

    /** The button's label (its text). */
    val title: String get() = text

    /** The button's id (id). */
    val btnId: Int get() = id

    /** The button's action type (its type). */
    val actionType: Int get() = type
}
