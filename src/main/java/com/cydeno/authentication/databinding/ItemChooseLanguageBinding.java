/*
 * Holds typed references to a language-choice row (the language image, two more images and a
 * progress bar) and provides static inflate helpers that return this binding for layout resource
 * s. The fields are final and set once in the constructor.
 */
package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewLang;

  @NonNull
  public final AppCompatImageView ivSelectedLangGoldenFrame;

  @NonNull
  public final AppCompatImageView langSelected;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameter order must match the subclass's casts, which pass slots 1 to 4 in this same
   * order.
   */
  public ItemChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewLang, AppCompatImageView ivSelectedLangGoldenFrame,
      AppCompatImageView langSelected, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLang = imageViewLang;
    this.ivSelectedLangGoldenFrame = ivSelectedLangGoldenFrame;
    this.langSelected = langSelected;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ItemChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout s through inflateInternal. When root is null, nothing is attached, whatever
    // attachToRoot says.
    return ViewDataBinding.<ItemChooseLanguageBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.s, root, attachToRoot, component);
  }
}
