/*
 * Gives callers typed, non-null handles on every view of the reward widget: a root
 * ConstraintLayout, two Groups, two images, a Lottie animation, three text views and four plain
 * views. The final fields are filled once by the constructor from views a subclass has already
 * found in the inflated tree. The class holds no other state and applies no styling itself.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutRewardWidgetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View bottomBackgroundView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView leftImage;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * field's visibility changes all of them at once.
   */
  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View titleBackgroundView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View topBackgroundView;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * The arguments come in a different order from the field declarations: the root and the two
   * groups first, the four plain views last. A positional caller must follow this signature, not
   * the field list.
   */
  public LayoutRewardWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, Group primaryGroup, Group secondaryGroup, ImageView leftImage,
      ImageView rightImage, LottieAnimationView animationView, CydenoTextView titleText,
      CydenoTextView subtitleText, CydenoTextView valueText, View dividerView, View topBackgroundView,
      View bottomBackgroundView, View titleBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.dividerView = dividerView;
    this.topBackgroundView = topBackgroundView;
    this.bottomBackgroundView = bottomBackgroundView;
    this.titleBackgroundView = titleBackgroundView;
  }
}
