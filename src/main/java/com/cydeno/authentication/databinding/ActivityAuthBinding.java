/*
 * Declares the typed view holder for the auth screen layout. A subclass looks the views up and
 * passes them to the constructor, which stores each one in a public final field for callers to
 * read. Besides plain views it keeps splashImageLayout, a nested binding for an included layout,
 * which the subclass registers and refreshes along with its own. Nothing here binds data; updating
 * views is left to the subclass's ViewDataBinding overrides.
 */
package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.authentication.auth.compoundViews.AuthStateCompoundView;
import com.cydeno.authentication.ui.compoundViews.ChamferHeadingGuestLogin;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the auth screen's views. Each field is final and set once in the constructor, whose
 * parameter order differs from the field order, so the subclass must pass views in parameter
 * order. Several parameters share a type (View, Group, FrameLayout, CydenoTextView), so a swapped
 * argument still compiles but binds the wrong view.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final AuthStateCompoundView authStateView;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GradientTextView gradientTitleText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final ChamferHeadingGuestLogin guestLoginHeading;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View spacerView;

  /**
   * A binding rather than a view: the included layout's own views are reached through it, and its
   * pending updates run as part of this binding's pass in the subclass.
   */
  @NonNull
  public final LayoutSplashImageBinding splashImageLayout;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView titleText;

  public ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthStateCompoundView authStateView, View dividerView, View overlayView, Group contentGroup,
      ChamferHeadingGuestLogin guestLoginHeading, CydenoTextView titleText, ImageView logoImage,
      ConstraintLayout rootLayout, FrameLayout containerFrame, View spacerView,
      CydenoTextView subtitleText, View backgroundView, LayoutSplashImageBinding splashImageLayout,
      CydenoTextView footerText, GradientTextView gradientTitleText, Group bottomGroup,
      FrameLayout bottomFrame) {
    // The base constructor must run first, so the fields are assigned only afterwards; code
    // running inside the base constructor would still read them as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.authStateView = authStateView;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.contentGroup = contentGroup;
    this.guestLoginHeading = guestLoginHeading;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.containerFrame = containerFrame;
    this.spacerView = spacerView;
    this.subtitleText = subtitleText;
    this.backgroundView = backgroundView;
    this.splashImageLayout = splashImageLayout;
    this.footerText = footerText;
    this.gradientTitleText = gradientTitleText;
    this.bottomGroup = bottomGroup;
    this.bottomFrame = bottomFrame;
  }
}
