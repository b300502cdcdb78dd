/*
 * Exposes eight views of the voice OTP warning layout and inflates that layout into a binding.
 * Both inflate overloads end in inflateInternal with R.layout.c, and the three-argument one
 * supplies DataBindingUtil's default component. R.layout.c is the resource that
 * DataBinderMapperImpl pairs with the tag layout/voice_otp_warning_layout_0 and
 * VoiceOtpWarningLayoutBindingImpl.
 */
package com.cydeno.deviceauthenication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.deviceauthenication.R;

public abstract class VoiceOtpWarningLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Group registeredNumberGroup;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView voiceCallOtpImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Views bind by position. messageText, subtitleText and footerText are all TextView, so a caller
   * can swap those three without a compile error.
   */
  public VoiceOtpWarningLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, TextView messageText, Group registeredNumberGroup,
      TextView subtitleText, View divider, AppCompatImageView voiceCallOtpImage,
      ConstraintLayout rootLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.messageText = messageText;
    this.registeredNumberGroup = registeredNumberGroup;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.voiceCallOtpImage = voiceCallOtpImage;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
  }

  @NonNull
  public static VoiceOtpWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is true and root is non-null, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceOtpWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Although deprecated, this is still the path the non-deprecated overload takes.
    return inflateInternal(inflater, R.layout.c, root, attachToRoot, bindingComponent);
  }
}
