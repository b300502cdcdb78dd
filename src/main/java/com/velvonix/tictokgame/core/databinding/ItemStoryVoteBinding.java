/*
 * Declares the typed view holder for a story vote row. It keeps five final, non-null view
 * references: the root layout, three text labels and a progress bar. A subclass constructor finds
 * these views in the inflated layout and passes them in, while the base ViewDataBinding keeps the
 * root and the binding component.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemStoryVoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CydenoTextView tvCount;

  @NonNull
  public final CydenoTextView tvOptionName;

  @NonNull
  public final CydenoTextView tvOptionValue;

  @NonNull
  public final ProgressBar voteBar;

  public ItemStoryVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CydenoTextView tvCount, CydenoTextView tvOptionName,
      CydenoTextView tvOptionValue, ProgressBar voteBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvCount = tvCount;
    this.tvOptionName = tvOptionName;
    this.tvOptionValue = tvOptionValue;
    this.voteBar = voteBar;
  }
}
