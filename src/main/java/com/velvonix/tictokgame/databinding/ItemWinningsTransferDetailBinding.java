/*
 * Abstract holder for the winnings transfer detail row, exposing a sub-details layout, title and
 * value text views, and a divider view that the implementing subclass passes in through the
 * constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemWinningsTransferDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat subDetailsLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final View dividerView;

  /**
   * Parameters are stored under different names than given, for example llSubDetails becomes
   * subDetailsLayout. The order is sub-details, title, value, divider.
   */
  public ItemWinningsTransferDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llSubDetails, CydenoTextView tvTitle,
      CydenoTextView tvValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subDetailsLayout = llSubDetails;
    this.titleText = tvTitle;
    this.valueText = tvValue;
    this.dividerView = viewDivider;
  }
}
