/*
 * Exposes six views of the match stats screen as public final fields, including a TopHeaderView
 * header and a RecyclerView list. The constructor only stores them, and the subclass supplies each
 * one from its slot array in the parameter order shown.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.rankKings.compoundViews.TopHeaderView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkMatchStatsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftSpikeImage;

  @NonNull
  public final RecyclerView statsList;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TopHeaderView headerView;

  @NonNull
  public final ImageView rightSpikeImage;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The parameter order differs from the field order, so callers must pass the views in parameter
   * order.
   */
  public RkMatchStatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TopHeaderView headerView, ImageView leftSpikeImage, RecyclerView statsList,
      ImageView rightSpikeImage, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.headerView = headerView;
    this.leftSpikeImage = leftSpikeImage;
    this.statsList = statsList;
    this.rightSpikeImage = rightSpikeImage;
    this.titleText = titleText;
  }
}
