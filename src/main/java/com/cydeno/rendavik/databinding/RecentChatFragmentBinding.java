/*
 * Holds typed references to three views of a layout: a RecyclerView, a plain View, and a
 * ViewStubProxy that wraps a stub which stays uninflated until asked. A concrete subclass supplies
 * them through the constructor, which stores each once.
 */
package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatsList;

  @NonNull
  public final ViewStubProxy emptyStateStub;

  @NonNull
  public final View dividerView;

  public RecentChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatsList, ViewStubProxy emptyStateStub, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatsList = chatsList;
    this.emptyStateStub = emptyStateStub;
    this.dividerView = dividerView;
  }
}
