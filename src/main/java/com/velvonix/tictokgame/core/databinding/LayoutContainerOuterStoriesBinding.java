/*
 * Abstract binding exposing the RecyclerView that holds the stories list. It has no inflate
 * helpers, so instances come from the Impl subclass constructor.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutContainerOuterStoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storiesContainer;

  public LayoutContainerOuterStoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView storiesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storiesContainer = storiesContainer;
  }
}
