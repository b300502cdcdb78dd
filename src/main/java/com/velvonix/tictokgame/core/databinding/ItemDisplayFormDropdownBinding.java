/*
 * Declares the binding for a dropdown item with an image and a text view, each stored once in a
 * final field. The three-argument inflate forwards the default component to the four-argument
 * form, which inflates R.layout.X through inflateInternal.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemDisplayFormDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CydenoTextView textView;

  public ItemDisplayFormDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, CydenoTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textView = textView;
  }

  @NonNull
  public static ItemDisplayFormDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, and the four-argument overload accepts a null
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisplayFormDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from the return type. The inflated view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.X, root, attachToRoot, component);
  }
}
