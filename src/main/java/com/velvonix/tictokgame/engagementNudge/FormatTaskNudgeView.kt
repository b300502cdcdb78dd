/*
 * A concrete nudge view with no code of its own; all behaviour comes from TaskBasedNudgeView.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet

class FormatTaskNudgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : TaskBasedNudgeView(context, attrs, defStyleAttr)
