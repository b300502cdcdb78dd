package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

/**
 * Three views of the coming-soon screen, set once in the constructor. ivComingSoon and
 * blurImage are both ImageView and are told apart only by position.
 */
public abstract class BuddyComingSoonBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView titleText;

  @NonNull
  public final ImageView ivComingSoon;

  @NonNull
  public final ImageView blurImage;

  public BuddyComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComingSoon, ImageView blurImage, GradientTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComingSoon = ivComingSoon;
    this.blurImage = blurImage;
    this.titleText = titleText;
  }
}
