package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of achievements_layout that the code reads, each by its id.
 */
public abstract class AchievementsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Group grpSeeAll;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final ImageView ivArrow;

  protected AchievementsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, View divider, RecyclerView recyclerView, Group grpSeeAll, TextView tvSeeAll, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.grpSeeAll = grpSeeAll;
    this.tvSeeAll = tvSeeAll;
    this.ivArrow = ivArrow;
  }

  @NonNull
  public static AchievementsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementsLayoutBinding>inflateInternal(inflater, com.cydeno.user.R.layout.achievements_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AchievementsLayoutBinding bind(@NonNull View view) {
    return (AchievementsLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.user.R.layout.achievements_layout);
  }
}
