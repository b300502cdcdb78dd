/*
 * Keeps the WebView of its layout as webView, a final field that the concrete binding sets once
 * through this constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentsWebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public PaymentsWebViewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
