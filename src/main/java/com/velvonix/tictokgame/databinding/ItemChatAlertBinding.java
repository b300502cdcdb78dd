/*
 * Abstract binding base for a chat alert row, storing an alert image and a message text view after
 * ViewDataBinding setup; a subclass maps both from the inflated layout.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemChatAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final CydenoTextView tvAlertMessage;

  public ItemChatAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAlert, CydenoTextView tvAlertMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlert = ivAlert;
    this.tvAlertMessage = tvAlertMessage;
  }
}
