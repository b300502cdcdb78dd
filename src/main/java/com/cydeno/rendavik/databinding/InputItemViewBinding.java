package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.rendavik.R;

/**
 * Binding for the input item layout: a title, subtitle and hint text, an edit field, a submit
 * button and two images.
 */
public abstract class InputItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CydenoTextView hintText;

  @NonNull
  public final CydenoButton submitButton;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView clearIcon;

  /**
   * The subclass must pass the views in exactly this parameter order. Types are checked only by
   * its casts.
   */
  public InputItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, AppCompatImageView iconImage, ConstraintLayout rootLayout,
      CydenoTextView subtitleText, Guideline guideline, CydenoTextView hintText,
      CydenoButton submitButton, AppCompatEditText inputField, AppCompatImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.hintText = hintText;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
  }

  @NonNull
  public static InputItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned view is not
    // added to it.
    return ViewDataBinding.<InputItemViewBinding>inflateInternal(inflater, R.layout.j, root, attachToRoot, component);
  }
}
