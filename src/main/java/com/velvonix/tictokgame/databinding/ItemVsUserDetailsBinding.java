/*
 * Abstract holder for the two text views of the versus user details item, a label and a value, set
 * once by the implementing subclass through the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemVsUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView vsDetailsText;

  @NonNull
  public final CydenoTextView vsDetailsValue;

  /**
   * The label is passed before the value; the subclass reads them from slots 2 and 1.
   */
  public ItemVsUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView vsDetailsText, CydenoTextView vsDetailsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsDetailsText = vsDetailsText;
    this.vsDetailsValue = vsDetailsValue;
  }
}
