/*
 * Declares the binding for R.layout.layout_user_view, exposing four final view fields: a hexagon
 * avatar, a border image, a Lottie animation view and a name text. Callers inflate through the
 * static methods, which hand the layout to ViewDataBinding.inflateInternal and get back a binding
 * whose constructor has filled the fields.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.view.HexagonImageView;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutUserViewBinding extends ViewDataBinding {
  @NonNull
  public final HexagonImageView avatarHex;

  @NonNull
  public final ImageView borderImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CydenoTextView nameText;

  public LayoutUserViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HexagonImageView avatarHex, ImageView borderImage, LottieAnimationView animationView,
      CydenoTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarHex = avatarHex;
    this.borderImage = borderImage;
    this.animationView = animationView;
    this.nameText = nameText;
  }

  @NonNull
  public static LayoutUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is detached and the
    // caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<LayoutUserViewBinding>inflateInternal(inflater, R.layout.layout_user_view, null, false, component);
  }
}
