package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the consent screen views. The constructor takes them in a different order from the fields,
 * so the subclass must follow the parameter list.
 */
public abstract class AppConsentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final View footerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ScrollView scrollView;

  public AppConsentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CydenoButton actionButton, AppCompatImageView closeImage,
      ConstraintLayout rootLayout, CydenoTextView titleText, ScrollView scrollView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.footerView = footerView;
  }
}
