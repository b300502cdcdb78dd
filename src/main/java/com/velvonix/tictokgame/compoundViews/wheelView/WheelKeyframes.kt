package com.velvonix.tictokgame.compoundViews.wheelView

// The wheel's keyframe lists (Constants.kt) as the animation strategies ask for them.

/** The wheel's spin-in scale keyframes. */
fun getSpinScales(): List<Triple<Float, Float, Float>> = spinScales

/** The wheel's spin-in rotation keyframes. */
fun getSpinAngles(): List<Pair<Float, Float>> = spinAngles

/** The centre light's bounce keyframes. */
fun getBounceScales(): List<Triple<Float, Float, Float>> = bounceScales

/** The spokes' floral pop keyframes. */
fun getFloralScales(): List<Triple<Float, Float, Float>> = floralScales
