/*
 * Holds the six views of a prize row: an icon, four text views and a divider. It also provides the
 * inflate entry points that build the binding from R.layout.item_prize. The three-argument inflate
 * passes DataBindingUtil's default component to the four-argument form, which hands the layout id,
 * parent and attach flag to inflateInternal.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemPrizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final CydenoTextView secondaryText;

  @NonNull
  public final CydenoTextView tertiaryText;

  @NonNull
  public final CydenoTextView valueText;

  @NonNull
  public final View dividerView;

  /**
   * Views arrive already cast from the subclass's slot array and must follow this parameter order.
   */
  public ItemPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, CydenoTextView primaryText, CydenoTextView secondaryText,
      CydenoTextView tertiaryText, CydenoTextView valueText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.valueText = valueText;
    this.dividerView = dividerView;
  }

  /**
   * When attachToRoot is true, root must be the parent to attach to, as LayoutInflater requires;
   * with false, root only supplies layout params.
   */
  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is an untyped Object, so any value is accepted at compile time and
   * handed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrizeBinding>inflateInternal(inflater, R.layout.item_prize, root, attachToRoot, component);
  }
}
