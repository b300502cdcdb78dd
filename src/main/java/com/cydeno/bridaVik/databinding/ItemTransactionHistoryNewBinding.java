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
 * View references for one transaction history row. The field named rootLayout gets the inner
 * constraint layout from slot 10. The row's outermost view is the subclass's containerLayout.
 */
public abstract class ItemTransactionHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView dateText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CydenoButton secondaryButton;

  @NonNull
  public final Barrier valueBarrier;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final CydenoButton primaryButton;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final CydenoTextView typeText;

  @NonNull
  public final CydenoTextView referenceText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final SingleCurrencyView amountView;

  /**
   * Views arrive by position in this order, which differs from the field order. The sequence must
   * stay in step with the array slots the subclass passes.
   */
  public ItemTransactionHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, CydenoTextView titleText,
      SingleCurrencyView amountView, ImageView arrowIcon, Barrier valueBarrier,
      Guideline midGuideline, CydenoTextView subtitleText, ConstraintLayout statusLayout,
      ImageView chevronIcon, LinearLayout actionsLayout, CydenoButton secondaryButton,
      CydenoButton primaryButton, ConstraintLayout detailsLayout, CydenoTextView dateText,
      CydenoTextView typeText, CydenoTextView statusText, CydenoTextView referenceText,
      CydenoTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.subtitleText = subtitleText;
    this.midGuideline = midGuideline;
    this.arrowIcon = arrowIcon;
    this.secondaryButton = secondaryButton;
    this.valueBarrier = valueBarrier;
    this.statusText = statusText;
    this.actionsLayout = actionsLayout;
    this.statusLayout = statusLayout;
    this.timeText = timeText;
    this.primaryButton = primaryButton;
    this.detailsLayout = detailsLayout;
    this.typeText = typeText;
    this.referenceText = referenceText;
    this.titleText = titleText;
    this.chevronIcon = chevronIcon;
    this.amountView = amountView;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemTransactionHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards a caller-chosen component to inflation of the row layout.
   */
  @Deprecated
  @NonNull
  public static ItemTransactionHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.y0, root, attachToRoot, component);
  }
}
