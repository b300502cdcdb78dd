package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet

/**
 * The link task nudge: all layout and logic come from TaskBasedNudgeView, as for the other task
 * nudges.
 */
class LinkTaskNudgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TaskBasedNudgeView(context, attrs, defStyleAttr)
