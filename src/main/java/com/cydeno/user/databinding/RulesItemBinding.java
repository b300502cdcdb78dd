/*
 * Declares the typed holder for the rules item layout. A subclass passes views it has already
 * located to the constructor, and callers get an instance from the static inflate methods. The
 * three-argument inflate supplies DataBindingUtil's default component and forwards to the
 * four-argument one, which inflates R.layout.rules_item and casts the result.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

/**
 * Holds the five views of the R.layout.rules_item item. Each field is final and is set once in the
 * constructor.
 */
public abstract class RulesItemBinding extends ViewDataBinding {

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View iconBg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * Views arrive in field order, not in layout slot order, so a subclass must reorder its slots to
   * match.
   */
  public RulesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleText, AppCompatImageView icon, View iconBg,
      ConstraintLayout rootLayout, CydenoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.iconBg = iconBg;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
  }

  /**
   * With attachToParent true the new root is added to parent; a null parent attaches nothing.
   */
  @NonNull
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller hand a specific binding component to the new binding instead of the default one.
   */
  @Deprecated
  @NonNull
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only while R.layout.rules_item maps to this binding type. Any other layout throws
    // ClassCastException here.
    return (RulesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rules_item, parent, attachToParent, component);
  }
}
