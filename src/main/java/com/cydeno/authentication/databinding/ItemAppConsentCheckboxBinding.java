/*
 * Exposes the three views of a consent row (a checkbox, its text and a Lottie animation) and
 * provides factory methods that inflate the row and return the typed binding. Both inflate
 * overloads end in inflateInternal with the same layout resource.
 */
package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemAppConsentCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final CydenoTextView consentText;

  @NonNull
  public final LottieAnimationView lottieCheckbox;

  /**
   * The views arrive already resolved from the subclass and are stored as final fields, so they
   * never change for the life of the binding.
   */
  public ItemAppConsentCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheckBox, CydenoTextView consentText,
      LottieAnimationView lottieCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckBox = cbCheckBox;
    this.consentText = consentText;
    this.lottieCheckbox = lottieCheckbox;
  }

  @NonNull
  public static ItemAppConsentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so most callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppConsentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, nothing
    // is attached.
    return ViewDataBinding.<ItemAppConsentCheckboxBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.r, root, attachToRoot, component);
  }
}
