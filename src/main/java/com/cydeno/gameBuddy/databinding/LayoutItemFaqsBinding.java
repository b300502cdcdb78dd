/*
 * Holds the four views of an FAQ list item and inflates that layout through the data binding
 * library. Callers pass a LayoutInflater and an optional parent to inflate. The library builds the
 * concrete binding, and the fields give direct access to the views.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gameBuddy.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutItemFaqsBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View iconView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final CydenoTextView faqTitle;

  @NonNull
  public final CydenoTextView faqDescription;

  public LayoutItemFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View iconView, ImageView expandIcon, CydenoTextView faqTitle,
      CydenoTextView faqDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.expandIcon = expandIcon;
    this.faqTitle = faqTitle;
    this.faqDescription = faqDescription;
  }

  /**
   * Uses the library's default binding component. With attachToRoot false, the parent only
   * supplies layout parameters and the item view is not added to it.
   */
  @NonNull
  public static LayoutItemFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_item_faqs and returns the binding the library
    // creates for it, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_faqs, root, attachToRoot, component);
  }
}
