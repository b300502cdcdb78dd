/*
 * Declares typed references to the views of one transaction history row, with inflate helpers that
 * build the concrete binding from the row layout. The subclass supplies each reference once, by
 * position, through the constructor, and keeps the outermost view for itself. Both inflate
 * overloads end in inflateInternal with the row layout resource and a binding component. The short
 * overload takes its component from DataBindingUtil's default.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.SingleCurrencyView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * View references for one transaction history row. The field named historyItemContainer gets the inner
 * constraint layout from slot 10. The row's outermost view is the subclass's containerLayout.
 */
public abstract class ItemTransactionHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout historyItemContainer;

  @NonNull
  public final CydenoTextView dateText;

  @NonNull
  public final CydenoTextView status;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CydenoButton secondaryBtn;

  @NonNull
  public final Barrier valueBarrier;

  @NonNull
  public final CydenoTextView alertText;

  @NonNull
  public final LinearLayout showMoreLessParent;

  @NonNull
  public final ConstraintLayout alert;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final CydenoButton primaryBtn;

  @NonNull
  public final LinearLayout infoBlock;

  @NonNull
  public final CydenoTextView couponStatus;

  @NonNull
  public final CydenoTextView referenceText;

  @NonNull
  public final CydenoTextView stamp;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a currency view, yet the subclass passes it to the same font helper as the text
   * views.
   */
  @NonNull
  public final SingleCurrencyView amountView;

  /**
   * Arguments bind by name, not by the order of the field list. The seven text views, two buttons,
   * two constraint layouts and two linear layouts share types, so a swapped argument compiles and
   * binds the wrong view.
   */
  public ItemTransactionHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout historyItemContainer, CydenoTextView stamp,
      SingleCurrencyView amountView, ImageView arrowIcon, Barrier valueBarrier,
      Guideline midGuideline, CydenoTextView status, ConstraintLayout alert,
      ImageView icon, LinearLayout showMoreLessParent, CydenoButton secondaryBtn,
      CydenoButton primaryBtn, LinearLayout infoBlock, CydenoTextView dateText,
      CydenoTextView couponStatus, CydenoTextView alertText, CydenoTextView referenceText,
      CydenoTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyItemContainer = historyItemContainer;
    this.dateText = dateText;
    this.status = status;
    this.midGuideline = midGuideline;
    this.arrowIcon = arrowIcon;
    this.secondaryBtn = secondaryBtn;
    this.valueBarrier = valueBarrier;
    this.alertText = alertText;
    this.showMoreLessParent = showMoreLessParent;
    this.alert = alert;
    this.timeText = timeText;
    this.primaryBtn = primaryBtn;
    this.infoBlock = infoBlock;
    this.couponStatus = couponStatus;
    this.referenceText = referenceText;
    this.stamp = stamp;
    this.icon = icon;
    this.amountView = amountView;
  }

  /**
   * Behaves like the four-argument form called with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemTransactionHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated but still where both overloads end; inflateInternal inflates the row layout
   * and returns the binding built for it.
   */
  @Deprecated
  @NonNull
  public static ItemTransactionHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.y0, root, attachToRoot, component);
  }
}
