package com.cydeno.rendavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fd_rendavik.TicketCardView;
import com.cydeno.rendavik.R;

/**
 * One ticket of the ticket list (layout my_ticket_item): the ticket card.
 */
public abstract class MyTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final TicketCardView cardView;

  protected MyTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TicketCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  @NonNull
  public static MyTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.my_ticket_item, parent, attachToParent);
  }
}
