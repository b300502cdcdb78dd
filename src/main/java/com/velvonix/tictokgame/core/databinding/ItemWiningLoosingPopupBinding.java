/*
 * Holds the twelve views of a win-or-lose result popup for a subclass that binds them, and
 * declares no bindable variables or setters. Each field is final and marked non-null, and the
 * constructor takes the views by position, so a subclass must pass them in exactly the declared
 * order.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemWiningLoosingPopupBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CydenoButton resultsButton;

  @NonNull
  public final AppCompatImageView dottedImage;

  @NonNull
  public final AppCompatImageView dottedStartImage;

  @NonNull
  public final AppCompatImageView ivGameImage;

  @NonNull
  public final AppCompatImageView ivSlantImage;

  @NonNull
  public final AppCompatImageView ivWinLoose;

  @NonNull
  public final CydenoTextView tvDesc;

  @NonNull
  public final CydenoTextView tvLabelWinnings;

  @NonNull
  public final CydenoTextView worldWarLabelText;

  @NonNull
  public final CydenoTextView popupTitleText;

  @NonNull
  public final CydenoTextView tvWinningsValue;

  public ItemWiningLoosingPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, CydenoButton btnResults, AppCompatImageView ivDotted,
      AppCompatImageView ivDottedStart, AppCompatImageView ivGameImage,
      AppCompatImageView ivSlantImage, AppCompatImageView ivWinLoose, CydenoTextView tvDesc,
      CydenoTextView tvLabelWinnings, CydenoTextView tvLabelWorldWar, CydenoTextView tvTitle,
      CydenoTextView tvWinningsValue) {
    // Several views are stored under new names: bgView becomes backgroundView, btnResults
    // resultsButton, tvLabelWorldWar worldWarLabelText and tvTitle popupTitleText.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = bgView;
    this.resultsButton = btnResults;
    this.dottedImage = ivDotted;
    this.dottedStartImage = ivDottedStart;
    this.ivGameImage = ivGameImage;
    this.ivSlantImage = ivSlantImage;
    this.ivWinLoose = ivWinLoose;
    this.tvDesc = tvDesc;
    this.tvLabelWinnings = tvLabelWinnings;
    this.worldWarLabelText = tvLabelWorldWar;
    this.popupTitleText = tvTitle;
    this.tvWinningsValue = tvWinningsValue;
  }
}
