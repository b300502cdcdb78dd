/*
 * Declares the typed handles for the spotlight container layout: one nested card binding and five
 * views. The fields are final and set only by the constructor, which
 * SpotlightContainerViewBindingImpl calls with entries cast from the array that mapBindings
 * builds.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SpotlightContainerViewBinding extends ViewDataBinding {

  /**
   * A child binding rather than a view; the Impl registers it with setContainedBinding and rebinds
   * it from its own executeBindings.
   */
  @NonNull
  public final MultiEntrySptUnregisterCardBinding cardContainer;

  @NonNull
  public final AppCompatImageView headerImg;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final GradientTextView gradientText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final VideoNudgeIconView videoNudge;

  public SpotlightContainerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiEntrySptUnregisterCardBinding cardContainer, AppCompatImageView headerImg,
      CydenoTextView titleText, GradientTextView gradientText, ConstraintLayout rootLayout,
      VideoNudgeIconView videoNudge) {
    // The Impl passes 1 as the local field count, which matches the single case 0 in its
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.headerImg = headerImg;
    this.titleText = titleText;
    this.gradientText = gradientText;
    this.rootLayout = rootLayout;
    this.videoNudge = videoNudge;
  }
}
