/*
 * Base binding type for the offer container layout. It exposes a progress bar, a recycler view and
 * a title text view that the concrete subclass passes to the constructor, and it has no inflate
 * helpers of its own.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutOfferContainerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CydenoTextView title;

  public LayoutOfferContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressView, RecyclerView recyclerView, CydenoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.title = title;
  }
}
