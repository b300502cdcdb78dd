package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

/** The category card row: four included single cards, in display order. */
public abstract class ItemCategardCardBinding extends ViewDataBinding {
  @NonNull
  public final ItemCategardSingleCardBinding vCard1;

  @NonNull
  public final ItemCategardSingleCardBinding vCard2;

  @NonNull
  public final ItemCategardSingleCardBinding vCard3;

  @NonNull
  public final ItemCategardSingleCardBinding vCard4;

  protected ItemCategardCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCategardSingleCardBinding vCard1, ItemCategardSingleCardBinding vCard2,
      ItemCategardSingleCardBinding vCard3, ItemCategardSingleCardBinding vCard4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCard1 = vCard1;
    this.vCard2 = vCard2;
    this.vCard3 = vCard3;
    this.vCard4 = vCard4;
  }

  @NonNull
  public static ItemCategardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCategardCardBinding>inflateInternal(inflater,
        R.layout.item_categard_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategardCardBinding bind(@NonNull View view) {
    return (ItemCategardCardBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_categard_card);
  }
}
