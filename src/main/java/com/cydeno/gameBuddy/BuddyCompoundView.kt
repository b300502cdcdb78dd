/*
 * Plain FrameLayout; @JvmOverloads yields the constructors that code and XML inflation call.
 */
package com.cydeno.gameBuddy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class BuddyCompoundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
}
