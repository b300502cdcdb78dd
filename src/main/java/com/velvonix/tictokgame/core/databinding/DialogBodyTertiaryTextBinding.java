/*
 * Declares the binding type for a layout with one CydenoTextView, tvBodyTertiaryText. The static
 * inflate methods route through the data binding library, which inflates the layout and hands back
 * the concrete binding wired to that view.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DialogBodyTertiaryTextBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvBodyTertiaryText;

  public DialogBodyTertiaryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvBodyTertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBodyTertiaryText = tvBodyTertiaryText;
  }

  @NonNull
  public static DialogBodyTertiaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default component so callers can omit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBodyTertiaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.s. If attachToRoot is true the result is added to root; otherwise root
    // only shapes the layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.s, root, attachToRoot, component);
  }
}
