package com.velvonix.tictokgame.ui.topPopup

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The window behind the app's top popups and toasts: shown over the given activity at the popup
 * location, dismissed after its time; a sticky popup is not dismissed by a touch outside it.
 */
class MyPopupWindow private constructor(
    contentView: View,
    private val popupGenre: PopupGenre,
    private val popupTime: PopupTime,
) : PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    enum class PopupGenre { STICKY, NON_STICKY }

    enum class PopupTime(val durationMs: Long) {
        SHORT(2_000L),
        LONG(3_500L),
        EXTRA_LONG(5_000L)
    }

    enum class PopupLocation(val gravity: Int) {
        TOP(Gravity.TOP or Gravity.CENTER_HORIZONTAL),
        CENTER(Gravity.CENTER),
        BOTTOM(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val autoDismiss = Runnable { if (isShowing) dismiss() }

    override fun dismiss() {
        handler.removeCallbacks(autoDismiss)
        super.dismiss()
    }

    companion object {
        /**
         * Builds the window and shows it: anchored below [anchor] when one is given, else at
         * [popupLocation] in the activity's window. A click on the content runs [funcToExecute]
         * and closes the popup. Returns null when the activity is finishing.
         */
        fun create(
            view: View,
            popupGenre: PopupGenre,
            popupTime: PopupTime,
            activity: Activity,
            elevation: Float,
            animStyle: Int? = null,
            funcToExecute: () -> Unit = {},
            popupLocation: PopupLocation = PopupLocation.TOP,
            xOffset: Int = 0,
            yOffset: Int = 0,
            anchor: View? = null,
        ): MyPopupWindow? {
            if (activity.isFinishing || activity.isDestroyed) return null
            val window = MyPopupWindow(view, popupGenre, popupTime)
            window.elevation = elevation
            animStyle?.let { window.animationStyle = it }
            window.isOutsideTouchable = popupGenre == PopupGenre.NON_STICKY
            window.isFocusable = false
            view.setOnClickListener {
                funcToExecute()
                window.dismiss()
            }
            val root = activity.window?.decorView ?: return null
            if (anchor != null) {
                window.showAsDropDown(anchor, xOffset, yOffset)
            } else {
                window.showAtLocation(root, popupLocation.gravity, xOffset, yOffset)
            }
            window.handler.postDelayed(window.autoDismiss, popupTime.durationMs)
            return window
        }
    }
}
