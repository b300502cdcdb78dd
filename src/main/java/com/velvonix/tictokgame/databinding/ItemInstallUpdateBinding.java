/*
 * Holds an install-update item's icon and description text views; the constructor gives the
 * component, root and field count to ViewDataBinding and stores both views as passed.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemInstallUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CydenoTextView tvDescription;

  public ItemInstallUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CydenoTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
  }
}
