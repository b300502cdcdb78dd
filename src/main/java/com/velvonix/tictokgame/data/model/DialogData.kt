package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each subclass passes only headerType and borderGradientType up, so every other base field keeps
 * its default and the override supplies the real value. A field a subclass does not override stays
 * at the base default, e.g. null.
 */
sealed class DialogData(
    val headerType: HeaderType,
    open val headerTitle: String? = null,
    val borderGradientType: BorderGradientType,
    open val dialogImageInfo: DialogImageInfo? = null,
    open val isLightTheme: Boolean = true, // Optional parameter with default value of true
    open val goldenTitle: String? = null,
    open val title: String? = null, // Optional parameter
    open val subtitle: String? = null, // Optional parameter
    open val bodyText: String? = null, // Optional parameter
    open val tertiaryText: String? = null, // Optional parameter
    open val timerStart: Long? = null, // Optional parameter
    open val customTexts: List<DialogExtraText>? = null, // Optional parameter
    open val dialogRequestCode: Int = 1, // default request code
    open val dialogButtons: DialogButtons? = null,
    open val isDismissible: Boolean = true,
    open val isCrossEnabled: Boolean = false,
    open val showDialogConfetti: ConfettiLottie? = null,
    open val isBgTransparent: Boolean = false
) : Parcelable {

    /**
     * Parcelize writes only this constructor's fields, and the header type and border are fixed
     * here, so they come back the same after unparcelling. headerTitle is required, and the image
     * may only be an IconDefaultBg. goldenTitle and timerStart are not overridden, so they are
     * always null.
     */
    @Parcelize
    data class DialogDataAlertHeader(
        override val headerTitle: String,
        override val isLightTheme: Boolean = true, // Optional parameter with default value of true
        override val dialogImageInfo: DialogImageInfo.IconDefaultBg? = null,
        override val title: String? = null, // Optional parameter
        override val subtitle: String? = null, // Optional parameter
        override val bodyText: String? = null, // Optional parameter
        override val tertiaryText: String? = null, // Optional parameter
        override val customTexts: List<DialogExtraText>? = null, // Optional parameter
        override val dialogRequestCode: Int = 1, // default request code
        override val dialogButtons: DialogButtons? = null,
        override val isDismissible: Boolean = true,
        override val isCrossEnabled: Boolean = false,
        override val showDialogConfetti: ConfettiLottie? = null,
        override val isBgTransparent: Boolean = false,
        val heading: String? = null,
        val infoSectionText: String? = null,
        val submissionDate: Boolean? = null
    ) : DialogData(
        headerType = HeaderType.ALERT,
        borderGradientType = BorderGradientType.DARK_PINK
    ) {
        /**
         * The alert form of a message: [title] heads the dialog, [message] is the body and
         * [dialogId] the request code.
         */
        constructor(
            title: String?,
            message: String?,
            dialogId: Int,
            buttons: DialogButtons?
        ) : this(
            headerTitle = title.orEmpty(),
            bodyText = message,
            dialogRequestCode = dialogId,
            dialogButtons = buttons
        )

        /** A confirm dialog: its title heads the alert, and negativeButton names the way back. */
        constructor(
            title: String?,
            subtitle: String?,
            negativeButton: String?,
            dialogButtons: DialogButtons?
        ) : this(
            headerTitle = title.orEmpty(),
            subtitle = subtitle,
            dialogButtons = dialogButtons
        ) {
            this.negativeButton = negativeButton
        }

        /** The heading shows in the golden title slot, as it does for the no-header dialog. */
        override val goldenTitle: String? get() = heading

        @kotlinx.parcelize.IgnoredOnParcel
        var negativeButton: String? = null
    }

    /**
     * Needs both a HeaderImage and a title. headerTitle is not overridden, so it is always null
     * for this type.
     */
    @Parcelize
    data class DialogDataNoHeader(
        override val isLightTheme: Boolean = true, // Optional parameter with default value of true
        override val dialogImageInfo: DialogImageInfo.HeaderImage,
        override val goldenTitle: String? = null, // Optional parameter
        override val title: String,
        override val subtitle: String? = null,
        override val bodyText: String? = null, // Optional parameter
        override val tertiaryText: String? = null, // Optional parameter
        override val timerStart: Long? = null, // Optional parameter
        override val customTexts: List<DialogExtraText>? = null, // Optional parameter
        override val dialogRequestCode: Int = 1, // default request code
        override val dialogButtons: DialogButtons? = null,
        override val isDismissible: Boolean = true, // Optional parameter
        override val isCrossEnabled: Boolean = false, // Optional parameter
        override val showDialogConfetti: ConfettiLottie? = null,
        override val isBgTransparent: Boolean = false
    ) : DialogData(
        headerType = HeaderType.NO_HEADER,
        borderGradientType = BorderGradientType.LIGHT_PINK
    ) {
        /**
         * The home screen's form: heading is the golden line above the title, description (or
         * message) the body, dialogType (or dialogId) the request code, isCancellable whether it
         * may be dismissed and showCloseIcon the cross.
         */
        constructor(
            headerImage: DialogImageInfo.HeaderImage,
            heading: String? = null,
            title: String,
            description: String? = null,
            message: String? = null,
            dialogType: Int = 1,
            dialogId: Int? = null,
            buttons: DialogButtons? = null,
            isCancellable: Boolean = true,
            showCloseIcon: Boolean = false,
            confettiLottie: ConfettiLottie? = null
        ) : this(
            dialogImageInfo = headerImage,
            goldenTitle = heading,
            title = title,
            bodyText = description ?: message,
            dialogRequestCode = dialogId ?: dialogType,
            dialogButtons = buttons,
            isDismissible = isCancellable,
            isCrossEnabled = showCloseIcon,
            showDialogConfetti = confettiLottie
        )
    }

    /**
     * Every field is optional. headerTitle and goldenTitle are not overridden, so they are always
     * null here.
     */
    @Parcelize
    data class DialogDataSubHeader(
        override val isLightTheme: Boolean = true, // Optional parameter with default value of true
        override val dialogImageInfo: DialogImageInfo? = null,
        override val title: String? = null,       // Optional parameter
        override val subtitle: String? = null,
        override val bodyText: String? = null,    // Optional parameter
        override val tertiaryText: String? = null, // Optional parameter
        override val timerStart: Long? = null, // Optional parameter
        override val customTexts: List<DialogExtraText>? = null, // Optional parameter
        override val dialogRequestCode: Int = 1, // default request code
        override val dialogButtons: DialogButtons? = null,
        override val isDismissible: Boolean = true, // Optional parameter
        override val isCrossEnabled: Boolean = false, // Optional parameter
        override val showDialogConfetti: ConfettiLottie? = null,
        override val isBgTransparent: Boolean = false,
        /** The line shown in the sub-header band. */
        val subHeader: String? = null,
    ) : DialogData(
        headerType = HeaderType.SUB_HEADER,
        borderGradientType = BorderGradientType.TRANSPARENT
    ) {
        /** The form that names the sub-header line header. */
        constructor(
            title: String?,
            header: String?,
            subtitle: String?,
            bodyText: String?,
            dialogButtons: DialogButtons?,
            isDismissible: Boolean = true,
            dialogImageInfo: DialogImageInfo? = null
        ) : this(
            dialogImageInfo = dialogImageInfo,
            title = title,
            subtitle = subtitle,
            bodyText = bodyText,
            dialogButtons = dialogButtons,
            isDismissible = isDismissible,
            subHeader = header
        )

        /** The home screen's form, with the names of DialogDataNoHeader's second constructor. */
        constructor(
            headerImage: DialogImageInfo?,
            title: String? = null,
            description: String? = null,
            dialogType: Int = 1,
            buttons: DialogButtons? = null,
            isCancellable: Boolean = true,
            showCloseIcon: Boolean = false,
            confettiLottie: ConfettiLottie? = null
        ) : this(
            dialogImageInfo = headerImage,
            title = title,
            bodyText = description,
            dialogRequestCode = dialogType,
            dialogButtons = buttons,
            isDismissible = isCancellable,
            isCrossEnabled = showCloseIcon,
            showDialogConfetti = confettiLottie
        )

        /** The server dialog's form: subTitle is the body and extraText the extra lines. */
        constructor(
            dialogImageInfo: DialogImageInfo?,
            title: String?,
            subTitle: String?,
            extraText: List<DialogExtraText>?,
            buttonLayout: DialogButtons?
        ) : this(
            dialogImageInfo = dialogImageInfo,
            title = title,
            bodyText = subTitle,
            customTexts = extraText,
            dialogButtons = buttonLayout
        )
    }
}
