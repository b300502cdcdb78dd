/*
 * Holds three views of the refund cards list layout: refundCardParent, refundListContainer and a
 * description text view. The constructor takes description first and then the two
 * LinearLayoutCompat containers. That order differs from the field declarations, so callers must
 * follow the parameter list.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RefundCardsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat refundListContainer;

  @NonNull
  public final CydenoTextView description;

  @NonNull
  public final LinearLayoutCompat refundCardParent;

  public RefundCardsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView description, LinearLayoutCompat refundListContainer, LinearLayoutCompat refundCardParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundListContainer = refundListContainer;
    this.description = description;
    this.refundCardParent = refundCardParent;
  }
}
