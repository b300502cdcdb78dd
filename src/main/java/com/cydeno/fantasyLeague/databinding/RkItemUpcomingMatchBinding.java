/*
 * Abstract binding for the upcoming-match item layout, holding one RankKingsUpcomingMatchCard in H
 * and offering inflate methods that build it from R.layout.rk_item_upcoming_match.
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
import com.cydeno.rankKings.common.cards.RankKingsUpcomingMatchCard;

public abstract class RkItemUpcomingMatchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RankKingsUpcomingMatchCard H;

  public RkItemUpcomingMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RankKingsUpcomingMatchCard H) {
    super(_bindingComponent, _root, _localFieldCount);
    this.H = H;
  }

  @NonNull
  public static RkItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component held by DataBindingUtil, then defers to the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RkItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding cast to this type;
    // attachToParent decides whether the view is added to parent.
    return ViewDataBinding.<RkItemUpcomingMatchBinding>inflateInternal(inflater, R.layout.rk_item_upcoming_match, parent, attachToParent, bindingComponent);
  }
}
