/*
 * Declares typed references to four views of one layout, a Lottie animation and three image views,
 * on a ViewDataBinding base. The constructor forwards the component, root and local field count to
 * the superclass and stores each view. The static inflate methods delegate to
 * ViewDataBinding.inflateInternal, which inflates the layout resource passed there and returns its
 * binding.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.rendavik.R;

public abstract class ChatLoadingItemViewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView chatLoading;

  @NonNull
  public final AppCompatImageView tooltipIcon;

  @NonNull
  public final AppCompatImageView placeholderIv;

  @NonNull
  public final AppCompatImageView rendavikDp;

  /**
   * Three parameters share the AppCompatImageView type, so their order must match what the
   * implementation passes or images land on the wrong field.
   */
  public ChatLoadingItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView chatLoading, AppCompatImageView tooltipIcon,
      AppCompatImageView placeholderIv, AppCompatImageView rendavikDp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLoading = chatLoading;
    this.tooltipIcon = tooltipIcon;
    this.placeholderIv = placeholderIv;
    this.rendavikDp = rendavikDp;
  }

  @NonNull
  public static ChatLoadingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component configured through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component as Object; marked deprecated, so the three-argument form
   * is preferred.
   */
  @NonNull
  @Deprecated
  public static ChatLoadingItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike a manual inflate, attachment to parent is handled inside inflateInternal using
    // attachToParent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.d, parent, attachToParent, component);
  }
}
