/*
 * Holds the views of a nudge-button layout: three background views, the root, an icon, two text
 * views and an arrow view. Each is assigned once in the constructor from views found by
 * BootTournamentNudgeBindingImpl, and there is no other behaviour here.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BootTournamentNudgeBinding extends ViewDataBinding {
  @NonNull
  public final View chamferBackground;

  @NonNull
  public final View dottedImagePattern;

  @NonNull
  public final View nudgeBackground;

  @NonNull
  public final ConstraintLayout nudgeButtonLayout;

  @NonNull
  public final ImageView nudgeIv;

  @NonNull
  public final CydenoTextView subtitle;

  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final View rightPointingArrow;

  /**
   * BootTournamentNudgeBindingImpl passes 0 for _localFieldCount because nothing in this layout is
   * observed. The parameters come in a different order from the slots, so callers must match them
   * by meaning. For example, subtitle comes before title.
   */
  public BootTournamentNudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chamferBackground, View dottedImagePattern, View nudgeBackground,
      ConstraintLayout nudgeButtonLayout, ImageView nudgeIv, CydenoTextView subtitle,
      CydenoTextView title, View rightPointingArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chamferBackground = chamferBackground;
    this.dottedImagePattern = dottedImagePattern;
    this.nudgeBackground = nudgeBackground;
    this.nudgeButtonLayout = nudgeButtonLayout;
    this.nudgeIv = nudgeIv;
    this.subtitle = subtitle;
    this.title = title;
    this.rightPointingArrow = rightPointingArrow;
  }
}
