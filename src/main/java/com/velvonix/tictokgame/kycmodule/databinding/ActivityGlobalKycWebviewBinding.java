/*
 * Abstract binding for a layout whose one exposed view is a WebView. The WebView is held in a
 * non-null final field and filled by ActivityGlobalKycWebviewBindingImpl.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGlobalKycWebviewBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public ActivityGlobalKycWebviewBinding(Object obj, View view, int i, WebView webView) {
        super(obj, view, i);
        this.webView = webView;
    }
}
