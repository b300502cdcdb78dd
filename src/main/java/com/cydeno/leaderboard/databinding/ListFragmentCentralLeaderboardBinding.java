package com.cydeno.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of list_fragment_central_leaderboard that the code reads, each by its id.
 */
public abstract class ListFragmentCentralLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeaderboards;

  @NonNull
  public final TextView tvListEmptyMessage;

  protected ListFragmentCentralLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLeaderboards, TextView tvListEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeaderboards = rvLeaderboards;
    this.tvListEmptyMessage = tvListEmptyMessage;
  }

  @NonNull
  public static ListFragmentCentralLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFragmentCentralLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFragmentCentralLeaderboardBinding>inflateInternal(inflater, com.cydeno.leaderboard.R.layout.list_fragment_central_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static ListFragmentCentralLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListFragmentCentralLeaderboardBinding bind(@NonNull View view) {
    return (ListFragmentCentralLeaderboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.leaderboard.R.layout.list_fragment_central_leaderboard);
  }
}
