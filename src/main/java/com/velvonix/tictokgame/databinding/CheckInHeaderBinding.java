/*
 * Exposes the seven views of the check-in header layout as final fields and inflates
 * R.layout.check_in_header into a binding. The three-argument inflate supplies DataBindingUtil's
 * default component and defers to the deprecated four-argument form, which lets ViewDataBinding
 * build the concrete binding. That binding's constructor receives the views and stores them once.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.zoplay.entertainment.R;

public abstract class CheckInHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomThreeDContainer;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivPatternLeft;

  @NonNull
  public final AppCompatImageView ivPatternRight;

  @NonNull
  public final GradientTextView tvSubTitle;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final View vBackgroundThreeD;

  /**
   * The parameter order must match the order in which the concrete binding passes its mapped
   * views; swapping two views of the same type, such as the two pattern images, would compile but
   * bind the wrong view.
   */
  public CheckInHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomThreeDContainer, AppCompatImageView ivHeader, AppCompatImageView ivPatternLeft,
      AppCompatImageView ivPatternRight, GradientTextView tvSubTitle, GradientTextView tvTitle,
      View vBackgroundThreeD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomThreeDContainer = bottomThreeDContainer;
    this.ivHeader = ivHeader;
    this.ivPatternLeft = ivPatternLeft;
    this.ivPatternRight = ivPatternRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBackgroundThreeD = vBackgroundThreeD;
  }

  /**
   * Pass attachToRoot as false when a parent is given only for its layout parameters.
   */
  @NonNull
  public static CheckInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.check_in_header, root, attachToRoot, component);
  }
}
