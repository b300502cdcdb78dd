/*
 * Holds the sixteen views of an OTP entry screen as public final fields. These include an OtpView,
 * a loading screen, a constraint Group, a button and several text views. The constructor receives
 * every view from a subclass that has already looked them up, passes the component, root and local
 * field count on to ViewDataBinding, and stores each view exactly once.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.compoundView.KycLoadingScreen;
import com.velvonix.tictokgame.otpView.OtpView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView helperText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CydenoTextView hintText;

  @NonNull
  public final CydenoTextView messageText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final KycLoadingScreen loadingScreen;

  @NonNull
  public final CydenoTextView footerLinkText;

  @NonNull
  public final Group otpGroup;

  @NonNull
  public final CydenoTextView actionText;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final CydenoTextView resendText;

  @NonNull
  public final CydenoButton submitButton;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * Views arrive by position, and many parameters share the type CydenoTextView; swapping two of
   * them here or in FragmentEnterOtpBindingImpl would still compile but would put the wrong view
   * into a field.
   */
  public FragmentEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, View divider, CydenoTextView helperText, ImageView logoImage,
      CydenoTextView hintText, CydenoTextView messageText, CydenoTextView footerText,
      KycLoadingScreen loadingScreen, CydenoTextView footerLinkText, Group otpGroup,
      CydenoTextView actionText, OtpView otpView, CydenoTextView resendText,
      CydenoButton submitButton, CydenoTextView titleText, CydenoTextView subtitleText) {
    // ViewDataBinding must be set up first; every field is final, so each one has to be assigned
    // in this constructor and can never be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.helperText = helperText;
    this.logoImage = logoImage;
    this.hintText = hintText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.loadingScreen = loadingScreen;
    this.footerLinkText = footerLinkText;
    this.otpGroup = otpGroup;
    this.actionText = actionText;
    this.otpView = otpView;
    this.resendText = resendText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
