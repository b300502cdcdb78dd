package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.fantasyLeague.R;

/**
 * The views of item_small_team_role that its callers reach.
 */
public abstract class ItemSmallTeamRoleBinding extends ViewDataBinding {
  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView roleNameText;

  @NonNull
  public final android.view.View vLine;

  protected ItemSmallTeamRoleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cydeno.uitoolkit.ui.CydenoTextView roleNameText
      , android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roleNameText = roleNameText;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemSmallTeamRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallTeamRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallTeamRoleBinding>inflateInternal(inflater, R.layout.item_small_team_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallTeamRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}
