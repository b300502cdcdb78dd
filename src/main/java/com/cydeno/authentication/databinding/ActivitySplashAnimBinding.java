/*
 * Holds the views of a splash animation layout in public final fields set once by the constructor.
 * Most are plain views, groups and images. stubProxy and secondStubProxy instead wrap ViewStubs:
 * their layouts are not inflated up front, and a binding for them exists only after inflation
 * through the proxy. The constructor order differs from the field order, and several parameters
 * share a type (View, Group, FrameLayout, ImageView, ViewStubProxy), so a swapped argument still
 * compiles but binds the wrong view.
 */
package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivitySplashAnimBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final View firstView;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final View lastView;

  @NonNull
  public final TextView textView;

  /**
   * Wraps a ViewStub; its inflated view and binding are absent until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy stubProxy;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final Group fourthGroup;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewStubProxy secondStubProxy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logoImage;

  /**
   * The subclass passes 0 as _localFieldCount, and no argument is checked for null.
   */
  public ActivitySplashAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, FrameLayout frameLayout, Group firstGroup, View firstView,
      Group secondGroup, TextView textView, ViewStubProxy stubProxy, ImageView imageView,
      Group thirdGroup, Group fourthGroup, CydenoTextView titleText, FrameLayout containerFrame,
      ConstraintLayout rootLayout, ViewStubProxy secondStubProxy, View lastView,
      ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.frameLayout = frameLayout;
    this.firstGroup = firstGroup;
    this.firstView = firstView;
    this.secondGroup = secondGroup;
    this.textView = textView;
    this.stubProxy = stubProxy;
    this.imageView = imageView;
    this.thirdGroup = thirdGroup;
    this.fourthGroup = fourthGroup;
    this.titleText = titleText;
    this.containerFrame = containerFrame;
    this.rootLayout = rootLayout;
    this.secondStubProxy = secondStubProxy;
    this.lastView = lastView;
    this.logoImage = logoImage;
  }
}
