package com.cydeno.leaderboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Views of item_tags_generic_leaderboard that the code reads, each by its id.
 */
public abstract class ItemTagsGenericLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemTagsGenericLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemTagsGenericLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagsGenericLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTagsGenericLeaderboardBinding>inflateInternal(inflater, com.cydeno.leaderboard.R.layout.item_tags_generic_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagsGenericLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTagsGenericLeaderboardBinding bind(@NonNull View view) {
    return (ItemTagsGenericLeaderboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.leaderboard.R.layout.item_tags_generic_leaderboard);
  }
}
