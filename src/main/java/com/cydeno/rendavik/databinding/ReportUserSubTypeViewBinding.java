package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

/**
 * Base binding for report_user_sub_type_view. All eight views are non-null fields fixed at
 * construction.
 */
public abstract class ReportUserSubTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final AppCompatImageView tooltipIcon;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final AppCompatImageView trailingIcon;

  /**
   * Four image views and two text views share parameter types. The subclass passes them by slot
   * index, so reordering these parameters swaps views with no error.
   */
  public ReportUserSubTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView tooltipIcon, AppCompatImageView avatarIcon,
      ConstraintLayout contentLayout, CydenoButton actionButton, CydenoTextView titleText,
      CydenoTextView subtitleText, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipIcon = tooltipIcon;
    this.avatarIcon = avatarIcon;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
  }

  @NonNull
  public static ReportUserSubTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.g());
  }

  @Deprecated
  @NonNull
  public static ReportUserSubTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resource produces this binding class.
    return (ReportUserSubTypeViewBinding) ViewDataBinding.x(inflater, R.layout.report_user_sub_type_view, root, attachToRoot, component);
  }
}
