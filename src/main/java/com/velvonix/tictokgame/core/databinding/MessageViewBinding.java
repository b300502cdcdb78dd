/*
 * Holds typed references to the two CydenoTextView children of a message layout, named button and
 * message, storing them after passing the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class MessageViewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView button;

  @NonNull
  public final CydenoTextView message;

  public MessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView button, CydenoTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.message = message;
  }
}
