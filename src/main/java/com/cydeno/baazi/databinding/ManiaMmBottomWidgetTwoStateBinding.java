/*
 * Declares the five views of the small two-state bottom widget layout as public fields and offers
 * inflate methods that build a binding for that layout. Instances come from inflate. The
 * constructor only stores the views it is handed and passes the root and local field count on to
 * ViewDataBinding.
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

public abstract class ManiaMmBottomWidgetTwoStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final View firstStateView;

  @NonNull
  public final LottieAnimationView stateAnimation;

  @NonNull
  public final View secondStateView;

  @NonNull
  public final CydenoTextView titleText;

  public ManiaMmBottomWidgetTwoStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundImage, View firstStateView,
      LottieAnimationView stateAnimation, View secondStateView, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.firstStateView = firstStateView;
    this.stateAnimation = stateAnimation;
    this.secondStateView = secondStateView;
    this.titleText = titleText;
  }

  @NonNull
  public static ManiaMmBottomWidgetTwoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManiaMmBottomWidgetTwoStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast through the generic argument, so the layout resource passed here must be
    // one whose binding class extends this one.
    return ViewDataBinding.<ManiaMmBottomWidgetTwoStateBinding>inflateInternal(inflater, R.layout.mania_mm_bottom_widget_two_state, root, attachToRoot, component);
  }
}
