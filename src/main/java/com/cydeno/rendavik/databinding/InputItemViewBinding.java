/*
 * Holds typed references to nine views: three text views, an edit text, a submit button, two
 * images, a guideline and an inner ConstraintLayout. The inflate methods build the binding by
 * passing the default component to the deprecated form, which calls
 * ViewDataBinding.inflateInternal. The two getters at the end return two of the same view fields
 * under other names.
 */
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

public abstract class InputItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleTv;

  @NonNull
  public final AppCompatImageView rendavikDp;

  /**
   * An inner ConstraintLayout found by id. The implementation keeps the layout root in its own
   * field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView timeTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CydenoTextView charCountTv;

  @NonNull
  public final CydenoButton submitBtn;

  @NonNull
  public final AppCompatEditText userInputEt;

  /**
   * Found by id only, so the implementation neither clears a tag on it nor styles it.
   */
  @NonNull
  public final AppCompatImageView clearIcon;

  public InputItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView titleTv, AppCompatImageView rendavikDp, ConstraintLayout rootLayout,
      CydenoTextView timeTv, Guideline guideline, CydenoTextView charCountTv,
      CydenoButton submitBtn, AppCompatEditText userInputEt, AppCompatImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.rendavikDp = rendavikDp;
    this.rootLayout = rootLayout;
    this.timeTv = timeTv;
    this.guideline = guideline;
    this.charCountTv = charCountTv;
    this.submitBtn = submitBtn;
    this.userInputEt = userInputEt;
    this.clearIcon = clearIcon;
  }

  @NonNull
  public static InputItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.j and returns its binding typed as this class.
    return ViewDataBinding.<InputItemViewBinding>inflateInternal(inflater, R.layout.j, root, attachToRoot, component);
  }

  // The input watcher and the submit-text helper read these two views under these names.
  public CydenoButton getSubmitButton() {
    // Returns the same CydenoButton as the public submitBtn field.
    return submitBtn;
  }

  public CydenoTextView getHintText() {
    // Despite the getter's name, the view returned is charCountTv, so callers that use this getter
    // read and write that text view.
    return charCountTv;
  }
}
