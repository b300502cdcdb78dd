/*
 * Holds the icon and label of one top bar option item; the concrete subclass fills both final
 * fields once through this constructor, icon first and label second.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTopBarOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView otherOptionsIcon;

  @NonNull
  public final CydenoTextView optionLabel;

  public ItemTopBarOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView otherOptionsIcon, CydenoTextView optionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherOptionsIcon = otherOptionsIcon;
    this.optionLabel = optionLabel;
  }
}
