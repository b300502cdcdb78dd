/*
 * Abstract handle for layout R.layout.n, whose single named view is the date text. The
 * three-argument inflate supplies the default binding component and calls the four-argument form,
 * which has ViewDataBinding.inflateInternal build the binding. The constructor only stores the
 * text view.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class AicDateBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView dateText;

  /**
   * dateText is kept as given, and the layout root stays with the superclass.
   */
  public AicDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  @NonNull
  public static AicDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AicDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.n, root, attachToRoot, component);
  }
}
