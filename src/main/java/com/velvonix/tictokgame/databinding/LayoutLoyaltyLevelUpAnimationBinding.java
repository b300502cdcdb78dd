/*
 * Base binding type for the loyalty level-up animation layout. It holds final references to the
 * background view, the button, the confetti animation, two loyalty images and the sunray image.
 * Its static inflate helpers inflate R.layout.layout_loyalty_level_up_animation and return the
 * concrete binding. Callers read the view fields after inflation; the constructor only stores what
 * the concrete subclass passes in.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.zoplay.entertainment.R;

public abstract class LayoutLoyaltyLevelUpAnimationBinding extends ViewDataBinding {
    @NonNull
  public final View blackBg;
  @NonNull
  public final CydenoButton btn;
  @NonNull
  public final LottieAnimationView confetti;
  @NonNull
  public final ImageView fromLoyaltyImg;
  @NonNull
  public final ImageView sunray;
  @NonNull
  public final ImageView toLoyaltyImg;

  public LayoutLoyaltyLevelUpAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blackBg, CydenoButton btn, LottieAnimationView confetti,
      ImageView fromLoyaltyImg, ImageView sunray, ImageView toLoyaltyImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackBg = blackBg;
    this.btn = btn;
    this.confetti = confetti;
    this.fromLoyaltyImg = fromLoyaltyImg;
    this.sunray = sunray;
    this.toLoyaltyImg = toLoyaltyImg;
  }

  @NonNull
  public static LayoutLoyaltyLevelUpAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent from DataBindingUtil, so any adapters registered
    // there apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoyaltyLevelUpAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Root may be null, in which
    // case no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loyalty_level_up_animation, root, attachToRoot, component);
  }
}
