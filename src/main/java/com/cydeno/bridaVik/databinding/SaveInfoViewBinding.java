/*
 * Exposes a CheckBox and a message text view of a save-info layout as final fields that the
 * subclass passes in through the constructor. It binds no data and has no inflate helper.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SaveInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CydenoTextView message;

  public SaveInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CydenoTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.message = message;
  }
}
