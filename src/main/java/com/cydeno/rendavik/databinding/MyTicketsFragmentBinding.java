package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The ticket list page (layout my_tickets_fragment): the list and the stub of its empty state.
 */
public abstract class MyTicketsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final RecyclerView rvMyTickets;

  protected MyTicketsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emptyStub, RecyclerView rvMyTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStub = emptyStub;
    this.rvMyTickets = rvMyTickets;
  }
}
