/*
 * Holds the eleven views of the private-tour code bottom sheet in final fields that callers read
 * directly. A subclass supplies them in the constructor's positional order, and the local field
 * count goes on to ViewDataBinding.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PrivateTourBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final CydenoButton submitBtn;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CydenoTextView errorText;

  @NonNull
  public final CydenoTextView errorMsg;

  @NonNull
  public final CydenoTextView hintText;

  /**
   * In the subclass this field's hint and the submit button's label are set from the same string
   * resource.
   */
  @NonNull
  public final AppCompatEditText etTourCode;

  @NonNull
  public final AppCompatImageView ivEtState;

  /**
   * The layout root, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The parameters are positional. titleText, hintText, errorText and errorMsg are all
   * CydenoTextView, and clearIcon and ivEtState are both AppCompatImageView, so swapping two of
   * them compiles but wires the wrong view.
   */
  public PrivateTourBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CydenoTextView titleText, AppCompatEditText etTourCode,
      AppCompatImageView clearIcon, AppCompatImageView ivEtState, CydenoButton submitBtn,
      View dividerView, CydenoTextView hintText, CydenoTextView errorText, CydenoTextView errorMsg,
      View bottomSpace) {
    // The subclass passes 0 here, so no observable field slots are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.etTourCode = etTourCode;
    this.clearIcon = clearIcon;
    this.ivEtState = ivEtState;
    this.submitBtn = submitBtn;
    this.dividerView = dividerView;
    this.hintText = hintText;
    this.errorText = errorText;
    this.errorMsg = errorMsg;
    this.bottomSpace = bottomSpace;
  }
}
