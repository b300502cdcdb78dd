/*
 * Holds typed references to the seven views of a banner card and inflates that card. The root
 * ConstraintLayout is in cardRoot, alongside a call-to-action button, a thumbnail and a title
 * image, and three tag views. Both inflate methods lead to ViewDataBinding.inflateInternal with
 * one fixed layout resource, and the result is cast to this type.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.zoTV.compoundViews.TagCompoundView;

public abstract class LayoutBannerCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final TagCompoundView tag1;

  @NonNull
  public final TagCompoundView tag2;

  @NonNull
  public final TagCompoundView tag3;

  /**
   * Views are taken in parameter order. The three tag parameters share a type, so a swap compiles
   * silently.
   */
  public LayoutBannerCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardRoot, CydenoButton cta,
      AppCompatImageView ivThumbnail, AppCompatImageView ivTitle, TagCompoundView tag1,
      TagCompoundView tag2, TagCompoundView tag3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.cta = cta;
    this.ivThumbnail = ivThumbnail;
    this.ivTitle = ivTitle;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil, then forwards to the four-argument
   * inflate.
   */
  @NonNull
  public static LayoutBannerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated card is added to root. With it false, root only supplies
   * layout parameters and may be null.
   */
  @Deprecated
  @NonNull
  public static LayoutBannerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBannerCardViewBinding>inflateInternal(inflater, com.cydeno.zoTV.R.layout.h0, root, attachToRoot, component);
  }
}
