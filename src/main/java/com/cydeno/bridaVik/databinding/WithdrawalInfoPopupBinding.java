package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Abstract binding for the withdrawal info popup. It holds the popup views, and all of them are
 * non-null.
 */
public abstract class WithdrawalInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView bodyText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final CydenoTextView headingText;

  @NonNull
  public final CydenoTextView noteText;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views are passed by position. Four CydenoTextView parameters share a type, so their order must
   * stay in step with the subclass.
   */
  public WithdrawalInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupContainer, CydenoTextView headingText, AppCompatImageView closeIcon,
      CydenoTextView bodyText, CydenoTextView noteText, CydenoTextView amountText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupContainer = popupContainer;
    this.headingText = headingText;
    this.closeIcon = closeIcon;
    this.bodyText = bodyText;
    this.noteText = noteText;
    this.amountText = amountText;
    this.rootLayout = rootLayout;
  }
}
