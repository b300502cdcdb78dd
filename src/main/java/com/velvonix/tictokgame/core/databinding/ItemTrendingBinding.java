/*
 * Declares the view holder for a trending row, with its root ConstraintLayout, an image and a text
 * label as final, non-null fields that a subclass constructor fills from the inflated layout; the
 * row has no bindable data.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTrendingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivTrends;

  @NonNull
  public final CydenoTextView tvTrends;

  public ItemTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivTrends, CydenoTextView tvTrends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivTrends = ivTrends;
    this.tvTrends = tvTrends;
  }
}
