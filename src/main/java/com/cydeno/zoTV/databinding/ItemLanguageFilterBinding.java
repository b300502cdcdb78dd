/*
 * Holds references to the cross icon and language tag of a language filter chip and provides
 * static inflate methods. The three-argument inflate supplies the default binding component to the
 * four-argument form, which inflates item_language_filter through ViewDataBinding.inflateInternal
 * and casts the result. The constructor stores the views that the implementing subclass passes in.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public abstract class ItemLanguageFilterBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView crossIcon;

  @NonNull
  public final CydenoTextView languageTag;

  /**
   * The icon must come first and the text second, matching the assignment order below.
   */
  public ItemLanguageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView crossIcon, CydenoTextView languageTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIcon;
    this.languageTag = languageTag;
  }

  @NonNull
  public static ItemLanguageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because item_language_filter produces this binding type. With attachToRoot
    // true and a non-null root, the new view is added to root as well.
    return (ItemLanguageFilterBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_language_filter, root,
            attachToRoot, component);
  }
}
