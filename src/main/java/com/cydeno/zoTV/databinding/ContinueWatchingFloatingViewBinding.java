/*
 * Abstract binding for the floating continue-watching view. It exposes a close icon, play button,
 * thumbnail, thumbnail title, text and a plain continue view. The two inflate overloads both end
 * in ViewDataBinding.inflateInternal with layout R.layout.p. The one without a component argument
 * reads DataBindingUtil's default component and forwards it.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public abstract class ContinueWatchingFloatingViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivThumbnailTitle;

  @NonNull
  public final CydenoTextView continueText;

  @NonNull
  public final View continueView;

  public ContinueWatchingFloatingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView playButton, ImageView ivThumbnail,
      ImageView ivThumbnailTitle, CydenoTextView continueText, View continueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.playButton = playButton;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailTitle = ivThumbnailTitle;
    this.continueText = continueText;
    this.continueView = continueView;
  }

  @NonNull
  public static ContinueWatchingFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set globally, or null if none was,
    // so this call matches the deprecated overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinueWatchingFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The result is cast to this
    // binding type, so R.layout.p must be a data-binding layout for this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.p, root, attachToRoot, component);
  }
}
