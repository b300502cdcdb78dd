/*
 * Gives typed access to the single text view of the item_updates_list layout, with static inflate
 * methods that build an instance from that layout id. The class is abstract, so the rebind state
 * lives in a subclass.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemUpdatesListBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView textView;

  public ItemUpdatesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = tvText;
  }

  @NonNull
  public static ItemUpdatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers pass only the inflater, an optional parent
    // and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpdatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; a null root returns a view that has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_updates_list, root, attachToRoot, component);
  }
}
