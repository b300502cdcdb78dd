/*
 * Holds references to a language rail item: the rounded image card and the frame around it. It
 * also offers static inflate methods for item_language_rail_item. The three-argument form supplies
 * the default binding component and delegates to the four-argument form, which inflates through
 * ViewDataBinding.inflateInternal and casts the result. The constructor stores the two views that
 * the implementing subclass passes in.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.zoTV.R;

public abstract class ItemLanguageRailItemBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView languageCard;

  @NonNull
  public final FrameLayout languageItemBoundary;

  /**
   * The card comes first and the boundary frame second; a subclass must pass them in this order.
   */
  public ItemLanguageRailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView languageCard, FrameLayout languageItemBoundary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageCard = languageCard;
    this.languageItemBoundary = languageItemBoundary;
  }

  @NonNull
  public static ItemLanguageRailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one has been set.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageRailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout producing this binding type. When attachToRoot is true and
    // root is not null, the inflated frame is also attached to root.
    return (ItemLanguageRailItemBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_language_rail_item, root,
            attachToRoot, component);
  }
}
