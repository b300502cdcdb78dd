/*
 * Abstract binding for the logout block dialog layout, exposing its two buttons, image and message
 * text, which the subclass passes in from mapped slots.
 */
package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LogoutDialogBlockScreenBinding extends ViewDataBinding {

  @NonNull
  public final CydenoButton btnContinue;

  @NonNull
  public final CydenoButton btnCancel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CydenoTextView messageText;

  /**
   * Continue comes before cancel in this parameter list, so callers of the constructor must keep
   * that order.
   */
  public LogoutDialogBlockScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoButton btnContinue, CydenoButton btnCancel, ImageView image,
      CydenoTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnCancel = btnCancel;
    this.image = image;
    this.messageText = messageText;
  }
}
