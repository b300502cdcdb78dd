/*
 * Gives typed access to the back button and text view of the item_see_all_liveops layout. The
 * static inflate methods create an instance from that layout id through the data binding library.
 * The class is abstract, so the rebind state sits in a subclass such as the one that follows.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.zoplay.entertainment.R;

public abstract class ItemSeeAllLiveopsBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final TextView textView;

  public ItemSeeAllLiveopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton btnView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnView;
    this.textView = text;
  }

  @NonNull
  public static ItemSeeAllLiveopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so most callers only need the inflater, an optional
    // parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSeeAllLiveopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; a null root returns a view that has no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_see_all_liveops, root, attachToRoot, component);
  }
}
