package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.velvonix.tictokgame.core.R;

/** One card of the category card row: its image and its title. */
public abstract class ItemCategardSingleCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final CydenoTextView tvViews;

  protected ItemCategardSingleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, CydenoTextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ItemCategardSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCategardSingleCardBinding>inflateInternal(inflater,
        R.layout.item_categard_single_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategardSingleCardBinding bind(@NonNull View view) {
    return (ItemCategardSingleCardBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_categard_single_card);
  }
}
