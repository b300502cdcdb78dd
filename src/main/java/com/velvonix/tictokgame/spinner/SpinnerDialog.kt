/*
 * A platform Dialog with the given activity and theme, adding no behavior.
 */
package com.velvonix.tictokgame.spinner

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

class SpinnerDialog(activity: FragmentActivity, themeId: Int) : Dialog(activity, themeId)
