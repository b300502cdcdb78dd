/*
 * Declares typed references to seven views of one layout, two text views, two image views, a
 * ConstraintLayout, a Guideline and a plain View, on a ViewDataBinding base. The constructor
 * forwards the component, root and local field count to the superclass and stores each view once.
 * The static inflate methods delegate to ViewDataBinding.inflateInternal with the layout resource
 * given there.
 */
package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

public abstract class CustomTextMessageItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final AppCompatImageView chatTooltip;

  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final CydenoTextView timeText;

  /**
   * A Guideline is a layout-only reference line used for positioning other views.
   */
  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final View touchInterceptorView;

  @NonNull
  public final AppCompatImageView rendavikDp;

  /**
   * The two CydenoTextView and two AppCompatImageView parameters share types, so swapping them
   * still compiles but binds text or an image to the wrong field.
   */
  public CustomTextMessageItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView messageText, AppCompatImageView chatTooltip,
      ConstraintLayout bubbleLayout, CydenoTextView timeText, Guideline contentGuideline,
      View touchInterceptorView, AppCompatImageView rendavikDp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.chatTooltip = chatTooltip;
    this.bubbleLayout = bubbleLayout;
    this.timeText = timeText;
    this.contentGuideline = contentGuideline;
    this.touchInterceptorView = touchInterceptorView;
    this.rendavikDp = rendavikDp;
  }

  @NonNull
  public static CustomTextMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the DataBindingUtil default component, which is null if none was configured.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit component typed as Object.
   */
  @NonNull
  @Deprecated
  public static CustomTextMessageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal attaches the result to parent itself when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.e, parent, attachToParent, component);
  }
}
