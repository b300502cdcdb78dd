/*
 * Declares the binding for a filter section made of a title text view and a FlexboxLayout held in
 * radioGroup. Both are fixed at construction, and the binding has no variables.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemFilterRadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout radioGroup;

  @NonNull
  public final CydenoTextView title;

  public ItemFilterRadioGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout radioGroup, CydenoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    // The title and container references are final, so they stay tied to the views passed in for
    // the life of the binding.
    this.title = title;
  }
}
