package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyleague.common.SmallTeamCard;

/**
 * Views of small_item_team_card that the code reads, each by its id.
 */
public abstract class SmallItemTeamCardBinding extends ViewDataBinding {
  @NonNull
  public final SmallTeamCard teamCard;

  protected SmallItemTeamCardBinding(Object _bindingComponent, View _root, int _localFieldCount, SmallTeamCard teamCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamCard = teamCard;
  }

  @NonNull
  public static SmallItemTeamCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmallItemTeamCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmallItemTeamCardBinding>inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.small_item_team_card, root, attachToRoot, component);
  }

  @NonNull
  public static SmallItemTeamCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SmallItemTeamCardBinding bind(@NonNull View view) {
    return (SmallItemTeamCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.fantasyLeague.R.layout.small_item_team_card);
  }
}
