package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.rendavik.R;
import androidx.recyclerview.widget.RecyclerView;

/** Views of poker_flow_item_view. */
public abstract class PokerFlowItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardList;

  protected PokerFlowItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
  }

  @NonNull
  public static PokerFlowItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PokerFlowItemViewBinding>inflateInternal(inflater, R.layout.poker_flow_item_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
