/*
 * Inflation helpers for layout resource u return this binding, and callers reach the card through
 * loginCard. The field is final and set once by the constructor.
 */
package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.auth.intelligentLogin.IntelligentLoginCard;

/**
 * Binding whose only exposed view is the IntelligentLoginCard loginCard.
 */
public abstract class ItemIntelligentLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final IntelligentLoginCard loginCard;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its observable
   * tracking from it.
   */
  public ItemIntelligentLoginViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IntelligentLoginCard loginCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCard = loginCard;
  }

  @NonNull
  public static ItemIntelligentLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout u through inflateInternal. When root is null, nothing is attached.
    return ViewDataBinding.<ItemIntelligentLoginViewBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.u, root, attachToRoot, component);
  }
}
