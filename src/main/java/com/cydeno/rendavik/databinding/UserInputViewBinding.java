/*
 * Holds the six views of a user message row and offers the entry points that inflate it. Both
 * inflate overloads end in inflateInternal with the same layout resource, and the three-argument
 * form supplies the default binding component. The abstract class only stores the references
 * passed to its constructor. A subclass finds the views and applies their look.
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

public abstract class UserInputViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chatTooltip;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView readIcon;

  @NonNull
  public final CydenoTextView messageText;

  /**
   * Parameter order is the order the Impl passes its slots. The two AppCompatImageView and two
   * CydenoTextView parameters can be swapped without a compile error, which would bind the wrong
   * views.
   */
  public UserInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chatTooltip, ConstraintLayout contentLayout, CydenoTextView titleText,
      Guideline guideline, AppCompatImageView readIcon, CydenoTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTooltip = chatTooltip;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.guideline = guideline;
    this.readIcon = readIcon;
    this.messageText = messageText;
  }

  @NonNull
  public static UserInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers that pass none behave the same
    // as callers of the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding comes back already typed to this class, and attachToRoot keeps the usual
    // LayoutInflater meaning of adding the inflated view to root.
    return ViewDataBinding.<UserInputViewBinding>inflateInternal(inflater, R.layout.F, root, attachToRoot, component);
  }
}
