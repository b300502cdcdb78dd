package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.CheckBox;
import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * One consent row of the sign-in screen, on a light background: its checkbox, its text (HTML, with links) and the Lottie hint shown on a required box left unticked.
 */
public abstract class ItemLoginConsentRevampedBlackBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final CydenoTextView cbCheckBoxText;

  @NonNull
  public final LottieAnimationView lottieCheckbox;

  protected ItemLoginConsentRevampedBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbCheckBox, CydenoTextView cbCheckBoxText, LottieAnimationView lottieCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckBox = cbCheckBox;
    this.cbCheckBoxText = cbCheckBoxText;
    this.lottieCheckbox = lottieCheckbox;
  }

  @NonNull
  public static ItemLoginConsentRevampedBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoginConsentRevampedBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoginConsentRevampedBlackBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.item_login_consent_revamped_black, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLoginConsentRevampedBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLoginConsentRevampedBlackBinding bind(@NonNull View view) {
    return (ItemLoginConsentRevampedBlackBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.cydeno.authentication.R.layout.item_login_consent_revamped_black);
  }

  /** The consent text under the name the text setter reads. */
  @NonNull
  public CydenoTextView getTextView() {
    return cbCheckBoxText;
  }

  /** The required-box hint under the name the checkbox animation reads. */
  @NonNull
  public LottieAnimationView getAnimationView() {
    return lottieCheckbox;
  }

  /** The checkbox under the name the checkbox animation reads. */
  @NonNull
  public CheckBox getCheckBox() {
    return cbCheckBox;
  }
}
