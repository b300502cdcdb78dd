package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract holder for the sheet's views. Each final field is set once in the constructor.
 */
public abstract class PrivateTourBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final CydenoButton confirmButton;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoTextView errorText;

  @NonNull
  public final CydenoTextView helperText;

  @NonNull
  public final CydenoTextView hintText;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The parameters are positional. titleText, hintText, errorText and helperText are all
   * CydenoTextView, and clearIcon and closeIcon are both AppCompatImageView, so swapping two of
   * them compiles but wires the wrong view.
   */
  public PrivateTourBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CydenoTextView titleText, AppCompatEditText inputField,
      AppCompatImageView clearIcon, AppCompatImageView closeIcon, CydenoButton confirmButton,
      View dividerView, CydenoTextView hintText, CydenoTextView errorText, CydenoTextView helperText,
      View bottomSpace) {
    // The superclass must be constructed before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.inputField = inputField;
    this.clearIcon = clearIcon;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.dividerView = dividerView;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helperText = helperText;
    this.bottomSpace = bottomSpace;
  }
}
