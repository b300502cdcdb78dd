/*
 * A plain Dialog tied to a FragmentActivity with a given theme resource.
 */
package com.velvonix.tictokgame.wof.views

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

class WheelOfFortuneDialog(activity: FragmentActivity, theme: Int) : Dialog(activity, theme)
