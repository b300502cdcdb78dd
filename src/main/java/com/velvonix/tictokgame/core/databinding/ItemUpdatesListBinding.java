/*
 * Declares the view holder for an updates list row, holding one CydenoTextView that a subclass
 * constructor passes in after finding it in the inflated layout.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemUpdatesListBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvText;

  public ItemUpdatesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }
}
