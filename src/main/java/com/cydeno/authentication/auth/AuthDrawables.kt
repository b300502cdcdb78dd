/*
 * Builds the background drawables and color arrays for the auth screens, one per call, from
 * resource colors read with getColorCompat and pixel sizes read with getDimensionPx. Most
 * functions pass a solid color or a start and end color, plus a corner radius, to the
 * createGradientDrawable helper. The notch and chamfer variants build toolkit drawable classes
 * directly. The file holds no fields or shared state, so the functions can be called in any order.
 */
package com.cydeno.authentication.auth

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.velvonix.tictokgame.core.R as CoreR
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable

fun primaryCornerDrawable(): Drawable =
  createGradientDrawable(
    solidColorRes = R.color.Ac,
    cornerRadius = 16f,
  )

/**
 * Passes the caller's array straight to setColors on a new GradientDrawable, which keeps its
 * default shape and orientation.
 */
fun gradientFromColors(colorsList: IntArray): Drawable =
  GradientDrawable().apply { setColors(colorsList) }

/**
 * Same shape as wideTrapeziumNotchDrawable with three differences: the inner width comes from the
 * caller, the fourth and fifth sizes are F1 and E0 instead of g and G0, and there are three line
 * colors with hc in the middle.
 */
fun createNotchedDrawable(innerWidth: Float): Drawable =
  TrapeziumNotchDrawable(
    62f,
    getDimensionPx(CoreR.dimen.I),
    getDimensionPx(CoreR.dimen.R),
    getDimensionPx(CoreR.dimen.F1),
    getDimensionPx(CoreR.dimen.E0),
    CenterNotchDrawable.ShapeWidthType.FixInnerWidth(innerWidth),
    intArrayOf(getColorCompat(R.color.nb), getColorCompat(R.color.hc), getColorCompat(R.color.nb)),
    backgroundGradient =
      intArrayOf(getColorCompat(R.color.w3), getColorCompat(CoreR.color.A2)),
    flipped = false,
    colorsGradient = intArrayOf(getColorCompat(R.color.nb), getColorCompat(R.color.nb)),
  )

/**
 * Two equal entries give a flat gradient of nb; the notch builders write this same array inline
 * for colorsGradient.
 */
fun twoColorGradient(): IntArray =
  intArrayOf(getColorCompat(R.color.nb), getColorCompat(R.color.nb))

/**
 * Same two-entry pattern as twoColorGradient, but with color k0.
 */
fun solidGradientColors(): IntArray =
  intArrayOf(getColorCompat(R.color.k0), getColorCompat(R.color.k0))

/**
 * Only builder here whose corner radius goes through dpToPx; strokeWidth and shadowOffset are
 * passed as raw floats.
 */
fun chamferGradientDrawable(): Drawable =
  ChamferDrawable(
    rightInset = getDimensionPx(CoreR.dimen.I),
    gradientHeight = getDimensionPx(CoreR.dimen.g),
    backgroundGradientColors =
      intArrayOf(
        getColorCompat(R.color.l5),
        getColorCompat(R.color.D),
        getColorCompat(R.color.D),
      ),
    borderGradientColors = intArrayOf(getColorCompat(R.color.ec)),
    shadowGradientColors =
      intArrayOf(
        getColorCompat(R.color.Y8),
        getColorCompat(R.color.s9),
        getColorCompat(CoreR.color.s0),
      ),
    cornerRadius = dpToPx(16f),
    angle = 90f,
    strokeWidth = 28f,
    shadowOffset = 40f,
    gradientDirection = ChamferDrawable.GradientDirection.TopToBottom,
  )

fun smallRoundedDrawable(): Drawable =
  createGradientDrawable(solidColorRes = R.color.e, cornerRadius = 4f)

/**
 * Sets only start and end colors, so the shape and corner radius are left to the helper's
 * defaults.
 */
fun outlinedDrawable(): Drawable =
  createGradientDrawable(
    startColorRes = CoreR.color.A2,
    endColorRes = R.color.S3,
  )

fun strokedCornerDrawable(): Drawable =
  createGradientDrawable(
    solidColorRes = R.color.ec,
    cornerRadius = 8f,
    strokeWidth = 1f,
    strokeColorRes = R.color.L1,
  )

fun roundedDrawableAlt(): Drawable =
  createGradientDrawable(
    GradientDrawable.RECTANGLE,
    solidColorRes = CoreR.color.F2,
    cornerRadius = 4f,
  )

fun plainRoundedDrawable(): Drawable =
  createGradientDrawable(
    GradientDrawable.RECTANGLE,
    solidColorRes = CoreR.color.j1,
    cornerRadius = 4f,
  )

/**
 * Declared as GradientDrawable rather than Drawable, so callers can change gradient properties
 * without a cast.
 */
fun outlinedGradientDrawable(): android.graphics.drawable.GradientDrawable =
  createGradientDrawable(
    startColorRes = R.color.C2,
    endColorRes = R.color.n6,
  )

/**
 * Five line colors with pc in the middle, and three background stops where A2 repeats to close the
 * gradient.
 */
fun wideTrapeziumNotchDrawable(): Drawable =
  TrapeziumNotchDrawable(
    62f,
    getDimensionPx(CoreR.dimen.I),
    getDimensionPx(CoreR.dimen.R),
    getDimensionPx(CoreR.dimen.g),
    getDimensionPx(CoreR.dimen.G0),
    CenterNotchDrawable.ShapeWidthType.FixInnerWidth(getDimensionPx(CoreR.dimen.E)),
    intArrayOf(
      getColorCompat(R.color.nb),
      getColorCompat(R.color.nb),
      getColorCompat(R.color.pc),
      getColorCompat(R.color.nb),
      getColorCompat(R.color.nb),
    ),
    backgroundGradient =
      intArrayOf(
        getColorCompat(R.color.v3),
        getColorCompat(CoreR.color.A2),
        getColorCompat(CoreR.color.A2),
      ),
    flipped = false,
    colorsGradient = intArrayOf(getColorCompat(R.color.nb), getColorCompat(R.color.nb)),
  )
