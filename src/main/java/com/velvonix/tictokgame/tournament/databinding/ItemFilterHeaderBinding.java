/*
 * Abstract binding for a filter header item holding one text view, tvTagTitle. Its static inflate
 * methods build the binding from the layout resource.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvTagTitle;

  public ItemFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagTitle = tvTagTitle;
  }

  @NonNull
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument form is deprecated. The three-argument form forwards to it with the
   * component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ItemFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.l into root, attaching only when attachToRoot is true, and
    // returns the binding that the library creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.l, root, attachToRoot, component);
  }
}
