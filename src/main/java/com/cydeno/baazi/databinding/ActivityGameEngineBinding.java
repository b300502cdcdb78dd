/*
 * Exposes the game screen's frames, fragment container and two dividers, and inflates that layout.
 * The one-argument inflate delegates to the three-argument one, which picks the default component
 * and calls inflateWithComponent. Every path ends in inflateInternal with R.layout.b.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cydeno.baazi.R;

public abstract class ActivityGameEngineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final View topDivider;

  /**
   * The parameter order differs from the field assignment order below: fragmentContainer is the
   * second argument and rootFrame the third. A subclass must pass views by this signature, not by
   * field order.
   */
  public ActivityGameEngineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FragmentContainerView fragmentContainer, FrameLayout rootFrame,
      View topDivider, FrameLayout bottomFrame, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.rootFrame = rootFrame;
    this.fragmentContainer = fragmentContainer;
    this.topDivider = topDivider;
    this.bottomFrame = bottomFrame;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ActivityGameEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // The activity's own content view: no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root at once. With
    // attachToRoot false, the caller adds it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameEngineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal to this binding type.
    return (ActivityGameEngineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.b, root, attachToRoot, component);
  }
}
