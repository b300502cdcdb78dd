/*
 * Holds the single text view of the item_joined_contest_team layout and provides inflate methods
 * that return a binding for it. Both overloads reach ViewDataBinding.inflateInternal, and the
 * three-argument one fills in DataBindingUtil's default component.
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
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemJoinedContestTeamBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView teamText;

  /**
   * teamText is the only view the layout exposes. It is stored once here and never reassigned.
   */
  public ItemJoinedContestTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView teamText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamText = teamText;
  }

  @NonNull
  public static ItemJoinedContestTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJoinedContestTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root
    // still supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_joined_contest_team, root, attachToRoot, component);
  }
}
