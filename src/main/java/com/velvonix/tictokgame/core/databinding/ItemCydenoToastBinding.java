/*
 * Abstract base for the toast item binding: it exposes the message text view to callers, and a
 * subclass supplies that view and the binding logic.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemCydenoToastBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvMessage;

  public ItemCydenoToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }
}
