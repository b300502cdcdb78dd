/*
 * Holds typed references to the cloud gaming screen's root layout, background image and web view.
 * The subclass constructor hands them in once, and they stay fixed after that.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCloudGamingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final WebView webView;

  /**
   * The three views are assigned in parameter order, and the subclass decides which mapped slot
   * feeds each one.
   */
  public ActivityCloudGamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView ivBackground, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.ivBackground = ivBackground;
    this.webView = webView;
  }
}
