package com.velvonix.tictokgame.compoundViews.wheelView

/**
 * Declares no members, so an implementer has nothing to supply.
 */
interface WheelViewListener
