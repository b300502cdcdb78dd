/*
 * Abstract binding for a confirmation dialog exposing a negative and a positive button plus an
 * info and a title text view. It has no inflate helpers, so instances come from the Impl subclass
 * constructor, and all four fields are final.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final CydenoTextView infoText;

  @NonNull
  public final CydenoTextView titleText;

  public LayoutConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button negativeButton, Button positiveButton, CydenoTextView infoText,
      CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.infoText = infoText;
    this.titleText = titleText;
  }
}
