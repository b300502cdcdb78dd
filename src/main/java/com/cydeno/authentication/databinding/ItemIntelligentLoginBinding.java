package com.cydeno.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of a login card with two rows. One row is the truecaller logo, texts, arrow and animation
 * inside intelligentLoginTruecallerLayout. The other is the mobile-number row, grouped by
 * mobileLoginContentGroup.
 */
public abstract class ItemIntelligentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout intelligentLoginTruecallerLayout;

  @NonNull
  public final LottieAnimationView intelligentLoginTruecallerLottieAnimationView;

  @NonNull
  public final ImageView mobileLogo;

  @NonNull
  public final Group mobileLoginContentGroup;

  @NonNull
  public final CydenoTextView mobileNumberText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mobileNumberView;

  @NonNull
  public final ImageView truecallerLogo;

  @NonNull
  public final CydenoTextView truecallerLoginHelpText;

  @NonNull
  public final CydenoTextView truecallerLoginText;

  @NonNull
  public final ImageView truecallerRightArrow;

  public ItemIntelligentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout intelligentLoginTruecallerLayout,
      LottieAnimationView intelligentLoginTruecallerLottieAnimationView, ImageView mobileLogo,
      Group mobileLoginContentGroup, CydenoTextView mobileNumberText, View mobileNumberView,
      ImageView truecallerLogo, CydenoTextView truecallerLoginHelpText,
      CydenoTextView truecallerLoginText, ImageView truecallerRightArrow) {
    // The subclass passes 0 local fields, so none of these views is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.intelligentLoginTruecallerLayout = intelligentLoginTruecallerLayout;
    this.intelligentLoginTruecallerLottieAnimationView = intelligentLoginTruecallerLottieAnimationView;
    this.mobileLogo = mobileLogo;
    this.mobileLoginContentGroup = mobileLoginContentGroup;
    this.mobileNumberText = mobileNumberText;
    this.mobileNumberView = mobileNumberView;
    this.truecallerLogo = truecallerLogo;
    this.truecallerLoginHelpText = truecallerLoginHelpText;
    this.truecallerLoginText = truecallerLoginText;
    this.truecallerRightArrow = truecallerRightArrow;
  }

  @NonNull
  public static ItemIntelligentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller supply a component explicitly. Both overloads inflate the same layout.
    return ViewDataBinding.<ItemIntelligentLoginBinding>inflateInternal(inflater, com.cydeno.authentication.R.layout.t, root, attachToRoot, component);
  }
}
