/*
 * Declares a binding type for a row layout with a root ConstraintLayout, an ImageView and two text
 * views, and supplies static inflate methods. The three-argument inflate passes the default
 * DataBindingUtil component to the deprecated four-argument form. That form inflates R.layout.y
 * through ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class CardDropDownLlItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * titleText and valueText share a type, so swapping them in a positional call compiles
   * without error.
   */
  public CardDropDownLlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView copyIcon, CydenoTextView titleText,
      CydenoTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.copyIcon = copyIcon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * root may be null, and attachToRoot is passed through unchanged.
   */
  @NonNull
  public static CardDropDownLlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardDropDownLlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for R.layout.y is a subtype of this class.
    // Otherwise it fails with a ClassCastException.
    return (CardDropDownLlItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.y, root, attachToRoot, component);
  }
}
