package com.velvonix.tictokgame.navigator.transitions

import android.view.View

/**
 * Scale part of an ExpandShrink transition, around the shared view (null: the whole screen).
 */
class ScaleTransition(val sharedView: View?)
