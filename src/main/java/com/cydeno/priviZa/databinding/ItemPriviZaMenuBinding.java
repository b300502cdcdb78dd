/*
 * Gives typed access to the three views of a menu item layout and inflates that layout. The layout
 * resource used is R.layout.item_ai_companion_menu, so the binding class and its layout do not
 * share a name. The constructor stores each view as given, and a subclass chooses which inflated
 * view goes to which field.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemPriviZaMenuBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CydenoTextView labelText;

  public ItemPriviZaMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ImageView iconImage, CydenoTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @NonNull
  public static ItemPriviZaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriviZaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; a null root gives no parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_companion_menu, root, attachToRoot, component);
  }
}
