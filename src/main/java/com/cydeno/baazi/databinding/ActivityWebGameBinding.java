/*
 * Holds typed references to a web game screen's root layout, overlay frame and web view. The
 * subclass constructor sets them once.
 */
package com.cydeno.baazi.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final WebView webView;

  /**
   * The views are assigned in parameter order, and the subclass chooses which mapped slot feeds
   * each one.
   */
  public ActivityWebGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, FrameLayout overlayFrame, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.overlayFrame = overlayFrame;
    this.webView = webView;
  }
}
