/*
 * Holds the views of a consent screen in public final fields set once by the constructor: a
 * button, a LinearLayout named checkboxList, an image, a ScrollView, a title and a plain View. The
 * constructor takes them in a different order from the fields, so the subclass must follow
 * parameter order.
 */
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

public abstract class AppConsentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton cta;

  @NonNull
  public final LinearLayout checkboxList;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final View touchInterceptorView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ScrollView scrollView;

  public AppConsentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkboxList, CydenoButton cta, AppCompatImageView logo,
      ConstraintLayout rootLayout, CydenoTextView titleText, ScrollView scrollView, View touchInterceptorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxList = checkboxList;
    this.cta = cta;
    this.logo = logo;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.touchInterceptorView = touchInterceptorView;
  }
}
