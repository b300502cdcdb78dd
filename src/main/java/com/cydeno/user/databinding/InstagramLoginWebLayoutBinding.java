/*
 * Holds a final reference to the one WebView of its layout, stored by the constructor from what
 * the Impl subclass passes.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InstagramLoginWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public InstagramLoginWebLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
