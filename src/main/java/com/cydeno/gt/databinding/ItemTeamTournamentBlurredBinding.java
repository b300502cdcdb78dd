/*
 * Holds the background image and gradient title text of a blurred team tournament item. Both
 * fields are final and set once by the constructor, which the Impl class calls with the views it
 * found.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class ItemTeamTournamentBlurredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final GradientTextView titleText;

  public ItemTeamTournamentBlurredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundImage, GradientTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.titleText = titleText;
  }
}
