/*
 * Holds the views of a stacked hero card: a ConstraintLayout root, card and title images, a video
 * container, description and button texts as CydenoTextView, and a play button typed as a plain
 * View. The constructor assigns each one once, storing the descriptionTv argument as
 * descriptionText.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemHeroStackedCardBinding extends ViewDataBinding {

  @NonNull
  public final CydenoTextView buttonText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final View playButton;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * The argument order must match the caller's, since the two CydenoTextView and two ImageView
   * parameters sit at different positions and a swapped call would still compile.
   */
  public ItemHeroStackedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView buttonText, ImageView cardImage, ConstraintLayout clRoot, CydenoTextView descriptionTv, View playButton, ImageView titleImage, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.cardImage = cardImage;
    this.clRoot = clRoot;
    this.descriptionText = descriptionTv;
    this.playButton = playButton;
    this.titleImage = titleImage;
    this.videoContainer = videoContainer;
  }
}
