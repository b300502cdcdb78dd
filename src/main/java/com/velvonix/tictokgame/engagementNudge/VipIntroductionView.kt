/*
 * A separately named FeatureIntroductionView that adds no behavior; @JvmOverloads gives Java and
 * XML inflation the shorter constructors.
 */
package com.velvonix.tictokgame.engagementNudge

import android.content.Context
import android.util.AttributeSet

class VipIntroductionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FeatureIntroductionView(context, attrs, defStyleAttr) {


}
