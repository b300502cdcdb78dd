/*
 * Holds the how-to-play screen's skip button, three images and bottom background view as public
 * final fields. The constructor sets them once, in the order the concrete binding passes them, and
 * there are no variables or observed fields.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class GamifiedHowToPlayFragmentBinding extends ViewDataBinding {
  /**
   * Filled from the view with id btnSkip, slot 5 in the concrete class.
   */
  @NonNull
  public final CydenoButton skipButton;

  @NonNull
  public final AppCompatImageView dottedBackgroundImage;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView tutorialImage;

  /**
   * Filled from the view with id vBottomBg, slot 3 in the concrete class.
   */
  @NonNull
  public final View bottomBackgroundView;

  public  GamifiedHowToPlayFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoButton skipButton, AppCompatImageView dottedBackgroundImage,
      AppCompatImageView headerImage, AppCompatImageView tutorialImage, View bottomBackgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipButton = skipButton;
    this.dottedBackgroundImage = dottedBackgroundImage;
    this.headerImage = headerImage;
    this.tutorialImage = tutorialImage;
    this.bottomBackgroundView = bottomBackgroundView;
  }
}
