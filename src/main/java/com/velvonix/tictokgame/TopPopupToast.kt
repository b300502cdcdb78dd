package com.velvonix.tictokgame

import android.view.View
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.ShowTopPopupToast

/**
 * This class holds the data based on which the toast is shown.
 * [toastText] - Holds the text that is displayed in toast.
 * [leftIcon] - Image to be shown at the left of the text. Default is hidden state.
 * [rightIcon] - Image to be shown at the right of the text. Default is hidden state.
 * [toastTheme] - Can be either type of the class [TopPopupTheme].
 * [toastTime] - Can be type of the class [TopPopupTime]. Default value is LONG.
 * */
@Suppress("MemberVisibilityCanBePrivate")
data class TopPopupToast(
    val toastText: String,
    val leftIcon: TopPopupIcon = TopPopupIcon.Hide,
    val rightIcon: TopPopupIcon = TopPopupIcon.Hide,
    val toastTheme: TopPopupTheme = TopPopupTheme.Success,
    val toastTime: TopPopupTime = TopPopupTime.LONG,
) {
    /**
     * Call the show() function with the data to initiate the toast to be shown.
     * Optional params are [view] and [topPopupLocation].
     * [view] - Optional view sent along with the toast. Default is null.
     * [topPopupLocation] - This is to be passed along with [view]. This defines where the toast is to be shown, Top or Bottom. Default is TOP.
     * */
    fun show(
        view: View? = null,
        topPopupLocation: TopPopupLocation = TopPopupLocation.TOP,
    ) {
        // Posts an event and draws nothing itself. The location is sent as its Int type rather
        // than the enum, and TopPopupLocation.fromType maps such a value back, with null or
        // unknown codes becoming TOP. The toast goes along as this same instance.
        EventX.post(
            ShowTopPopupToast(
                this,
                view,
                topPopupLocation.type,
            ),
        )
    }
}
