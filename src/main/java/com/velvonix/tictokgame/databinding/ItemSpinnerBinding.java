/*
 * Exposes a label, a card container and a spinner from a spinner row layout, plus a bindable title
 * that a subclass pushes into the label.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView sdText;

  @NonNull
  public final CardView spinnerContainer;

  @NonNull
  public final Spinner spinnerList;

  /**
   * Holds the last title given to setTitle in the subclass; executeBindings copies it into sdText.
   */
  @Bindable
  public String mTitle;

  public ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView sdLabel, CardView container, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdText = sdLabel;
    this.spinnerContainer = container;
    this.spinnerList = spinner;
  }
}
