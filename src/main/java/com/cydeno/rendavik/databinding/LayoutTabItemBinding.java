package com.cydeno.rendavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Binding of a ticket-list tab: one title text view.
 */
public abstract class LayoutTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  protected LayoutTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }
}
