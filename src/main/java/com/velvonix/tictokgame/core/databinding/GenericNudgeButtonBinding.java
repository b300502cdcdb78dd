/*
 * Declares the base binding for a nudge button layout with eight view references: a Lottie
 * animation view, an image, a text view, the constraint container and four plain views. inflate is
 * the entry point for callers. It supplies the default binding component and delegates to
 * inflateWithComponent, which inflates the layout resource through the data-binding base and casts
 * the result to this type.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GenericNudgeButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animationBase;

  @NonNull
  public final View chamferBackground;

  @NonNull
  public final View dottedImagePattern;

  @NonNull
  public final LottieAnimationView nudgeAnimation;

  @NonNull
  public final View nudgeBackground;

  @NonNull
  public final ConstraintLayout nudgeButtonLayout;

  @NonNull
  public final View rightPointingArrow;

  @NonNull
  public final CydenoTextView signupNudgeText;

  /**
   * Stores the views after the base constructor runs; argument order must follow this list,
   * because the four plain View parameters can be swapped without a compile error.
   */
  public GenericNudgeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animationBase, View chamferBackground, View dottedImagePattern,
      LottieAnimationView nudgeAnimation, View nudgeBackground, ConstraintLayout nudgeButtonLayout,
      View rightPointingArrow, CydenoTextView signupNudgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationBase = animationBase;
    this.chamferBackground = chamferBackground;
    this.dottedImagePattern = dottedImagePattern;
    this.nudgeAnimation = nudgeAnimation;
    this.nudgeBackground = nudgeBackground;
    this.nudgeButtonLayout = nudgeButtonLayout;
    this.rightPointingArrow = rightPointingArrow;
    this.signupNudgeText = signupNudgeText;
  }

  @Deprecated
  @NonNull
  public static GenericNudgeButtonBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the inflated layout's binding class is this type or a subclass.
    // root and attachToRoot follow LayoutInflater rules, so with attachToRoot false the parent
    // only supplies layout parameters.
    return (GenericNudgeButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.N, root, attachToRoot, component);
  }

  @NonNull
  public static GenericNudgeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
