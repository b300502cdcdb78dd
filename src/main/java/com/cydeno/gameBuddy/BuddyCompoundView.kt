package com.cydeno.gameBuddy

import android.widget.FrameLayout

/**
 * Adds no members; all behaviour comes from FrameLayout.
 */
class BuddyCompoundView protected constructor() : FrameLayout(null!!) {
}
