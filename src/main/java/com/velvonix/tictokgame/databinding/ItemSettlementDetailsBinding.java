/*
 * Holds the failed, title and value text views of a settlement details row as final fields that
 * the constructor sets once. No inflate helpers are offered, so, being abstract, it is built only
 * through a subclass such as the one that follows.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemSettlementDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView failedText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView valueText;

  public ItemSettlementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView failed, CydenoTextView title, CydenoTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.failedText = failed;
    this.titleText = title;
    this.valueText = value;
  }
}
