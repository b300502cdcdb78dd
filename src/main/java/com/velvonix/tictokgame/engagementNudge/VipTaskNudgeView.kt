/*
 * A separately named TaskBasedNudgeView that adds no behavior; default arguments cover the
 * inflation-style constructor calls.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet

class VipTaskNudgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TaskBasedNudgeView(context, attrs, defStyleAttr) {


}
