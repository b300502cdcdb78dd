/*
 * Exposes the 13 views of the OTP verification screen as public final fields, set once by the
 * constructor after ViewDataBinding has stored the component, root and local field count.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.otpView.OtpView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class VerifyOtpFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final BackButton backBtn;

  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final CydenoTextView description;

  @NonNull
  public final CydenoTextView emailOrMobile;

  /**
   * Filled from the constructor parameter named header; VerifyOtpFragmentBindingImpl passes the
   * view with id header, slot 4.
   */
  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final OtpView otpView;

  /**
   * The only field written by the Impl's executeBindings, which underlines its text.
   */
  @NonNull
  public final CydenoTextView resendOtp;

  /**
   * A separate view from resendOtp, with an id entry of its own (slot 10), and it gets no binding.
   */
  @NonNull
  public final CydenoTextView resendOtpTimer;

  @NonNull
  public final CydenoTextView title;

  @NonNull
  public final View topBg;

  @NonNull
  public final View touchableView;

  @NonNull
  public final CydenoTextView wrongPin;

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
    this.backBtn = backBtn;
    this.cta = cta;
    this.description = description;
    this.emailOrMobile = emailOrMobile;
    this.headerText = header;
    this.icon = icon;
    this.otpView = otpView;
    this.resendOtp = resendOtp;
    this.resendOtpTimer = resendOtpTimer;
    this.title = title;
    this.topBg = topBg;
    this.touchableView = touchableView;
    this.wrongPin = wrongPin;
  }
}
