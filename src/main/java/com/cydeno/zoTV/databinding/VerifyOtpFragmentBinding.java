package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.otpView.OtpView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the OTP verification screen. Each field is assigned once in the constructor.
 */
public abstract class VerifyOtpFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CydenoButton ctaButton;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView emailOrMobileText;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final CydenoTextView resendOtpText;

  @NonNull
  public final CydenoTextView resendOtpTimerText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View topBackground;

  @NonNull
  public final View touchableView;

  @NonNull
  public final CydenoTextView wrongPinText;

  /**
   * Fields are assigned by position, so the order backBtn, cta, description, and so on to wrongPin
   * must match what subclasses pass. Swapping two CydenoTextView parameters still compiles and runs
   * without any cast error.
   */
  public VerifyOtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backBtn, CydenoButton cta, CydenoTextView description,
      CydenoTextView emailOrMobile, CydenoTextView header, AppCompatImageView icon,
      OtpView otpView, CydenoTextView resendOtp, CydenoTextView resendOtpTimer,
      CydenoTextView title, View topBg, View touchableView,
      CydenoTextView wrongPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backBtn;
    this.ctaButton = cta;
    this.descriptionText = description;
    this.emailOrMobileText = emailOrMobile;
    this.headerText = header;
    this.iconImage = icon;
    this.otpView = otpView;
    this.resendOtpText = resendOtp;
    this.resendOtpTimerText = resendOtpTimer;
    this.titleText = title;
    this.topBackground = topBg;
    this.touchableView = touchableView;
    this.wrongPinText = wrongPin;
  }
}
