/*
 * Exposes the single UpcomingMatchCard root of the item_upcoming_match layout and provides static
 * factories that inflate it. The three-argument inflate passes the default binding component to
 * the four-argument form, which inflates the layout and returns the binding created for it.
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
import com.cydeno.fantasyleague.common.cards.UpcomingMatchCard;

public abstract class ItemUpcomingMatchBinding extends ViewDataBinding {
  @NonNull
  public final UpcomingMatchCard parent;

  public ItemUpcomingMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UpcomingMatchCard parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
  }

  @NonNull
  public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout resource id; the generic return type supplies the
    // ItemUpcomingMatchBinding result without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_upcoming_match, root, attachToRoot, component);
  }
}
