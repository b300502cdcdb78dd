/*
 * Holds references to a tab's icon, name and count views and inflates R.layout.custom_tab_layout
 * through ViewDataBinding.inflateInternal. The one-argument inflate delegates with the default
 * binding component. The result has no parent and is not attached, so the caller places the root
 * view itself.
 */
package com.cydeno.gallador.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

public abstract class CustomTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTabIcon;
  @NonNull
  public final CydenoTextView tvTabName;
  @NonNull
  public final CydenoTextView tvTabCount;

  /**
   * tvTabName comes before tvTabCount here, but the subclass reads them from slots 3 and 2. Keep
   * both in step when the layout changes.
   */
  public CustomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTabIcon, CydenoTextView tvTabName, CydenoTextView tvTabCount) {
    // The base class keeps the binding component, the root and the local field count; the subclass
    // passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
    this.tvTabCount = tvTabCount;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomTabLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_tab_layout, null, false, component);
  }
}
