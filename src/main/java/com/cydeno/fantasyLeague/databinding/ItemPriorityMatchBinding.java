/*
 * Exposes the root of item_priority_match as a PriorityMatchCard named parent and offers inflate
 * methods that return this binding. The three-argument overload fills in DataBindingUtil's default
 * component and calls the four-argument one, which asks ViewDataBinding.inflateInternal to inflate
 * the layout.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.fantasyleague.common.cards.PriorityMatchCard;

public abstract class ItemPriorityMatchBinding extends ViewDataBinding {
  @NonNull
  public final PriorityMatchCard parent;

  /**
   * parent is the only view held, and it is set once here.
   */
  public ItemPriorityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PriorityMatchCard parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static ItemPriorityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPriorityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters even when attachToRoot is false; with a null root, none are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_priority_match, root, attachToRoot, component);
  }
}
