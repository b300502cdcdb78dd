/*
 * Holds the seven views of the withdrawal info popup for the data binding library, each in a final
 * field filled once by the constructor. The class is abstract: a generated subclass supplies the
 * views and the binding logic.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class WithdrawalInfoPopupBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView primarySubtext;

  @NonNull
  public final CydenoTextView message;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final CydenoTextView secondarySubtext;

  @NonNull
  public final LinearLayout ctaLL;

  @NonNull
  public final ConstraintLayout withdrawInfoPopupLayout;

  /**
   * Views are passed by position. Four CydenoTextView parameters share a type, so their order must
   * stay in step with the subclass.
   */
  public WithdrawalInfoPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctaLL, CydenoTextView title, AppCompatImageView icon,
      CydenoTextView message, CydenoTextView secondarySubtext, CydenoTextView primarySubtext,
      ConstraintLayout withdrawInfoPopupLayout) {
    // Each assignment is by name, so the differing field and parameter orders do not matter here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaLL = ctaLL;
    this.title = title;
    this.icon = icon;
    this.message = message;
    this.secondarySubtext = secondarySubtext;
    this.primarySubtext = primarySubtext;
    this.withdrawInfoPopupLayout = withdrawInfoPopupLayout;
  }
}
