/*
 * Declares the four view fields of the user winnings info item, plus static inflate helpers that
 * build the binding from R.layout.item_user_winnings_info. The three-argument inflate forwards to
 * the deprecated overload with DataBindingUtil's default component. That overload hands the layout
 * id, parent and attach flag to ViewDataBinding.inflateInternal, which returns the binding for the
 * inflated root.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

public abstract class ItemUserWinningsInfoBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final CydenoTextView captionText;

  public ItemUserWinningsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView titleText, ImageView bgView, CydenoTextView valueText,
      CydenoTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bgView = bgView;
    this.valueText = valueText;
    this.captionText = captionText;
  }

  @NonNull
  public static ItemUserWinningsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserWinningsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic return is cast to this type without a check, so the layout must map to this
    // binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_winnings_info, root, attachToRoot, component);
  }
}
