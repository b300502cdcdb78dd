/*
 * Declares the binding type for a layout holding one CydenoTextView. Its inflate entry points go
 * through the data binding library, which inflates the layout, picks the concrete binding and
 * fills tvBodyEmphasisText.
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

public abstract class DialogBodyEmphasisTextBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvBodyEmphasisText;

  public DialogBodyEmphasisTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvBodyEmphasisText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBodyEmphasisText = tvBodyEmphasisText;
  }

  @NonNull
  public static DialogBodyEmphasisTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBodyEmphasisTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.q. With attachToRoot true the new view is added to root; otherwise root
    // only supplies layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.q, root, attachToRoot, component);
  }
}
