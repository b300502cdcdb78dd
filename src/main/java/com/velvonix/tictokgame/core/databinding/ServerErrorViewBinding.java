package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the server error screen. retryButton is a CydenoTextView, not a button class. ibBack,
 * ivBgImage, serverError and tvFunTextServerError are stored as backButton, backgroundImage,
 * serverErrorText and funTextServerError.
 */
public abstract class ServerErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final CydenoTextView retryButton;

  @NonNull
  public final CydenoTextView serverErrorText;

  @NonNull
  public final CydenoTextView funTextServerError;

  /**
   * Views arrive positionally. The three CydenoTextView parameters share a type, so a swap would
   * still compile.
   */
  public ServerErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, AppCompatImageView ivBgImage, CydenoTextView retryButton,
      CydenoTextView serverError, CydenoTextView tvFunTextServerError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = ibBack;
    this.backgroundImage = ivBgImage;
    this.retryButton = retryButton;
    this.serverErrorText = serverError;
    this.funTextServerError = tvFunTextServerError;
  }
}
