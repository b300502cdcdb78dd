/*
 * Typed holder for one prize list row, exposing the prize amount and rank text views and a
 * bindable prize list model. The static inflate methods create the row view and its binding in one
 * step from the layout id. A concrete subclass implements setPrizeList, which stores the model for
 * the next binding pass.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;
import com.velvonix.tictokgame.tournament.model.PrizeListNew;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutPrizeListItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView prizeAmountText;

  @NonNull
  public final CydenoTextView prizeRankText;

  /**
   * This field is set only through setPrizeList and may be null.
   */
  @Bindable
  public PrizeListNew mPrizeList;

  public LayoutPrizeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView prizeAmountText, CydenoTextView prizeRankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeAmountText = prizeAmountText;
    this.prizeRankText = prizeRankText;
  }

  public abstract void setPrizeList(@Nullable PrizeListNew prizeList);

  @Nullable
  public PrizeListNew getPrizeList() {
    return mPrizeList;
  }

  @NonNull
  public static LayoutPrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @Deprecated
  @NonNull
  public static LayoutPrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; the library chooses the
    // concrete binding class from the layout id.
    return ViewDataBinding.<LayoutPrizeListItemBinding>inflateInternal(inflater, R.layout.layout_prize_list_item, root, attachToRoot, component);
  }
}
