/*
 * Holds typed references to a network error screen's back ImageButton, its background
 * AppCompatImageView, and three CydenoTextViews for the error text, the retry button and a second
 * line of text. The constructor takes parameters under different names, such as ibBack and
 * retryBtn, and stores each in its matching public field after the ViewDataBinding super call.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class NetworkErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final CydenoTextView networkErrorText;

  @NonNull
  public final CydenoTextView retryButton;

  @NonNull
  public final CydenoTextView funText;

  public NetworkErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, AppCompatImageView ivBgImage, CydenoTextView networkError,
      CydenoTextView retryBtn, CydenoTextView tvFunText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ibBack;
    this.bgImage = ivBgImage;
    this.networkErrorText = networkError;
    this.retryButton = retryBtn;
    this.funText = tvFunText;
  }
}
