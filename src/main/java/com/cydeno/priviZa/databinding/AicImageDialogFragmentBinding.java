package com.cydeno.priviZa.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

/**
 * Holds four view handles. Unlike the other bindings it has no inflate helpers, so instances come
 * only from a concrete subclass.
 */
public abstract class AicImageDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ProgressBar loadingProgress;

  public AicImageDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton actionButton, AppCompatImageView imageView, AppCompatImageView closeIcon,
      ProgressBar loadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.closeIcon = closeIcon;
    this.loadingProgress = loadingProgress;
  }
}
