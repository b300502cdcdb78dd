/*
 * Declares view references for a header layout, plus static factories that inflate layout
 * top_trapezium_view through ViewDataBinding.inflateInternal. The constructor takes eleven views
 * but fills sixteen fields, because five fields receive a view already stored in another field.
 * Thus timerView is badgeGroup, headerTitle is captionText, headersValue is labelText, text1 is
 * titleText and text2 is liveView. A change made through either name of a pair acts on the same
 * view.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class TopTrapeziumViewBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final Group badgeGroup;

  @NonNull
  public final ImageView completedView;

  @NonNull
  public final CydenoTextView liveView;

  @NonNull
  public final Group timerView;

  @NonNull
  public final CydenoTextView labelText;

  @NonNull
  public final Group trophyGroup;

  @NonNull
  public final ImageView trophyImage;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CydenoTextView captionText;

  @NonNull
  public final CydenoTextView headerTitle;

  @NonNull
  public final CydenoTextView headersValue;

  @NonNull
  public final CydenoTextView text1;

  @NonNull
  public final CydenoTextView text2;

  /**
   * _localFieldCount goes to ViewDataBinding. The eleven views are stored as given, so their
   * argument order must match the caller's.
   */
  public TopTrapeziumViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, CydenoTextView titleText, Group badgeGroup, ImageView completedView,
      CydenoTextView liveView, CydenoTextView labelText, Group trophyGroup, ImageView trophyImage,
      View backgroundView, ImageView iconImage, CydenoTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.badgeGroup = badgeGroup;
    this.completedView = completedView;
    this.liveView = liveView;
    this.timerView = badgeGroup;
    this.labelText = labelText;
    this.trophyGroup = trophyGroup;
    this.trophyImage = trophyImage;
    this.backgroundView = backgroundView;
    this.iconImage = iconImage;
    this.captionText = captionText;
    this.headerTitle = captionText;
    this.headersValue = labelText;
    this.text1 = titleText;
    this.text2 = liveView;
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static TopTrapeziumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding the library's mapper creates for top_trapezium_view, typed as this class;
   * the component is passed through as given.
   */
  @NonNull
  @Deprecated
  public static TopTrapeziumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.top_trapezium_view, root, attachToRoot, component);
  }
}
