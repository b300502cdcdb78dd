/*
 * Holds final references to a bottom widget layout's views: an icon, two dividers, a Lottie
 * animation, background and highlight views and a label. The constructor assigns each one in the
 * order a subclass passes them. The static inflate methods inflate the widget's layout and return
 * the binding created for it, either with the default binding component or with one passed in.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.baazi.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ManiaMmBottomWidgetFourStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View highlightView;

  @NonNull
  public final CydenoTextView labelText;

  /**
   * Four parameters are plain View, so swapping dividerTop, dividerBottom, backgroundView or
   * highlightView at the call site still compiles but wires the wrong view.
   */
  public ManiaMmBottomWidgetFourStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconImage, View dividerTop, View dividerBottom,
      LottieAnimationView animationView, View backgroundView, View highlightView,
      CydenoTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.animationView = animationView;
    this.backgroundView = backgroundView;
    this.highlightView = highlightView;
    this.labelText = labelText;
  }

  @NonNull
  public static ManiaMmBottomWidgetFourStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManiaMmBottomWidgetFourStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fixed widget layout; the cast expects that layout's binding to be of this type,
    // and attachToRoot with a non-null root adds the inflated view to that parent.
    return (ManiaMmBottomWidgetFourStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mania_mm_bottom_widget_four_state, root, attachToRoot, bindingComponent);
  }
}
