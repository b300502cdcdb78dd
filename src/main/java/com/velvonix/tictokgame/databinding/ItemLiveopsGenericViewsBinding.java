/*
 * Holds typed, final references to the views of the item_liveops_generic_views layout, obtained
 * through static inflate methods that inflate that layout through the data binding runtime. The
 * concrete subclass locates each view and passes it in. The root layout is not among these fields.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemLiveopsGenericViewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final View bgTimer;

  @NonNull
  public final GradientTextView priceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StrokeTextView progressText;

  @NonNull
  public final ShapeShimmerDrawable shimmerView;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final CydenoTextView timerText;

  @NonNull
  public final View whiteOverlay;

  /**
   * The subclass passes views by position in this order. The ImageView pair (background,
   * timerIcon) and the View pair (bgTimer, whiteOverlay) would still compile if swapped, binding
   * the wrong views.
   */
  public ItemLiveopsGenericViewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView background, View bgTimer, GradientTextView priceText,
      ProgressBar progressBar, StrokeTextView progressText, ShapeShimmerDrawable shimmerView,
      ImageView timerIcon, CydenoTextView timerText, View whiteOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bgTimer = bgTimer;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.shimmerView = shimmerView;
    this.timerIcon = timerIcon;
    this.timerText = timerText;
    this.whiteOverlay = whiteOverlay;
  }

  @NonNull
  public static ItemLiveopsGenericViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveopsGenericViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding that the runtime creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_liveops_generic_views, root, attachToRoot, component);
  }
}
