/*
 * Assembles layered auth drawables: a stacked button background, a horizontal install progress
 * bar, and ring-shaped progress indicators. Each nested class builds its LayerDrawable in the
 * layers initializer, so every instance owns a separate one. The TimerRingDrawable singleton
 * instead builds a drawable each time buildRingDrawable is called. Every layer is wrapped in
 * LayerListDrawable, and the order of the list given to toLayerDrawable fixes the layer indices
 * that the timer ring relies on.
 */
package com.cydeno.authentication.auth

import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.LayerDrawableBounds
import com.velvonix.tictokgame.utils.LayerListDrawable
import com.velvonix.tictokgame.utils.toLayerDrawable

/** Sealed type for custom LayerDrawable-based auth drawables. */
sealed class AuthLayerDrawable {

  class MigrateButtonLoader : AuthLayerDrawable() {
    val layers: LayerDrawable = run {
      val outerDrawable =
        createGradientDrawable(
          solidColorRes = com.cydeno.authentication.R.color.d,
          cornerRadius = 10f,
        )
          .let { LayerListDrawable(it) }

      // The middle and inner layers get LayerDrawableBounds of 2f on every side; the outer layer
      // gets none.
      val middleDrawable =
        createGradientDrawable(
          solidColorRes = R.color.q,
          cornerRadius = 10f,
        )
          .let { drawable ->
            LayerListDrawable(
              drawable,
              LayerDrawableBounds(2f, 2f, 2f, 2f),
            )
          }

      val innerDrawable =
        createGradientDrawable(
          startColorRes = com.cydeno.authentication.R.color.c,
          endColorRes = com.cydeno.authentication.R.color.e,
          cornerRadius = 10f,
          gradientType = 0,
        )
          .let { drawable ->
            LayerListDrawable(
              drawable,
              LayerDrawableBounds(2f, 2f, 2f, 2f),
            )
          }

      toLayerDrawable(listOf(outerDrawable, middleDrawable, innerDrawable))
    }
  }

  class MigrateBgInstallProgress : AuthLayerDrawable() {
    val layers: LayerDrawable = run {
      val backgroundDrawable =
        createGradientDrawable(
          solidColorRes = R.color.t,
          cornerRadius = 6f,
        )
          .let { LayerListDrawable(it) }

      // ClipDrawable reveals this gradient from the start edge in proportion to its level: level 0
      // hides it, 5000 shows half, and 10000 shows all of it. The bar stays empty until a level
      // reaches this layer.
      val progressDrawable =
        createGradientDrawable(
          startColorRes = R.color.K0,
          endColorRes = com.cydeno.authentication.R.color.f,
          cornerRadius = 6f,
          gradientType = 0,
        )
          .let { ClipDrawable(it, Gravity.START, ClipDrawable.HORIZONTAL) }
          .let { LayerListDrawable(it) }

      toLayerDrawable(listOf(backgroundDrawable, progressDrawable))
    }
  }

  class LanguageProgressRing : AuthLayerDrawable() {
    val layers: LayerDrawable = run {
      val primaryDrawable =
        createGradientDrawable(
          GradientDrawable.RING,
          solidColorRes = R.color.c0,
          cornerRadius = 3f,
        )
          .apply {
            // useLevel makes the sweep follow the level, so 5000 draws half a circle. Thickness is
            // width/30 and inner radius is width/2.2, so a ring 66px wide is 2.2px thick around a
            // 30px inner radius.
            useLevel = true
            thicknessRatio = 30f
            innerRadiusRatio = 2.2f
          }
          .let { LayerListDrawable(it) }

      // Uses the same ratios as the primary ring so the two overlap exactly; only the color
      // differs.
      val secondaryDrawable =
        createGradientDrawable(
          GradientDrawable.RING,
          solidColorRes = R.color.T2,
          cornerRadius = 3f,
        )
          .apply {
            useLevel = true
            thicknessRatio = 30f
            innerRadiusRatio = 2.2f
          }
          .let { LayerListDrawable(it) }

      toLayerDrawable(listOf(primaryDrawable, secondaryDrawable))
    }
  }

  data object TimerRingDrawable : AuthLayerDrawable() {
    /**
     * Ratios of 10 and 2.5 give a ring 100px wide that is 10px thick around a 40px inner radius.
     * Nothing is cached in the object, so each call assembles the layers again.
     */
    fun buildRingDrawable(): LayerDrawable {
      val backgroundRing =
        createGradientDrawable(GradientDrawable.RING, solidColorRes = R.color.A0)
          .apply {
            useLevel = true
            thicknessRatio = 10f
            innerRadiusRatio = 2.5f
          }
          .let { LayerListDrawable(it) }

      val progressRing =
        createGradientDrawable(GradientDrawable.RING, solidColorRes = com.cydeno.uitoolkit.R.color.m)
          .apply {
            useLevel = true
            thicknessRatio = 10f
            innerRadiusRatio = 2.5f
          }
          .let { LayerListDrawable(it) }

      return toLayerDrawable(listOf(backgroundRing, progressRing)).apply {
        // ProgressBar finds layers by these ids. Index 0, the background ring, follows secondary
        // progress and index 1 follows progress, so reordering the list above swaps them.
        setId(0, android.R.id.secondaryProgress)
        setId(1, android.R.id.progress)
      }
    }
  }
}
