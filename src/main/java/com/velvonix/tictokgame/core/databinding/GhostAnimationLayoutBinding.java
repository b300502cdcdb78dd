/*
 * Declares the base binding for an animation overlay layout: a frame layout root holding a custom
 * ghost view, a Lottie animation view, an image view, a ripple view and a plain view. inflate
 * supplies the default binding component to inflateWithComponent. That method inflates the layout
 * with no parent and attachToRoot false, so the caller must add the returned root to a container
 * itself.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.animation.AnimationGhostView;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.ExpandingRippleView;

public abstract class GhostAnimationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AnimationGhostView customView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatImageView vHighLighter;

  @NonNull
  public final ExpandingRippleView vRipple;

  @NonNull
  public final View vShimmer;

  public GhostAnimationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationGhostView customView, FrameLayout frameLayout, LottieAnimationView lottie,
      AppCompatImageView vHighLighter, ExpandingRippleView vRipple, View vShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customView = customView;
    this.frameLayout = frameLayout;
    this.lottie = lottie;
    this.vHighLighter = vHighLighter;
    this.vRipple = vRipple;
    this.vShimmer = vShimmer;
  }

  @Deprecated
  @NonNull
  public static GhostAnimationLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, so sizing comes
    // from the container the caller later adds it to.
    return (GhostAnimationLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.O, null, false, component);
  }

  @NonNull
  public static GhostAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
