package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Twenty-one views of the upload screen. Their texts and weights come from fixed resources in the
 * Impl, and none of them depend on a variable.
 */
public abstract class FragmentUploadImageBinding extends ViewDataBinding {

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final ImageView firstSampleImage;

  @NonNull
  public final ImageView secondSampleImage;

  @NonNull
  public final CydenoTextView firstSampleLabel;

  @NonNull
  public final CydenoTextView secondSampleLabel;

  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final View headerView;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView hintText;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final CydenoTextView sectionTitleText;

  @NonNull
  public final CydenoTextView noteText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final ImageView firstTipIcon;

  @NonNull
  public final ImageView secondTipIcon;

  @NonNull
  public final CydenoTextView firstTipText;

  @NonNull
  public final CydenoTextView secondTipText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView instructionText;

  /**
   * Argument order is tied to the slot casts in the Impl constructor. Moving a parameter here
   * without moving its cast there swaps views between fields. Among the many neighbouring
   * ImageView and CydenoTextView parameters, such a swap compiles and runs without any
   * ClassCastException.
   */
  public FragmentUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, ImageView firstSampleImage, ImageView secondSampleImage,
      CydenoTextView firstSampleLabel, CydenoTextView secondSampleLabel, CydenoButton actionButton,
      View headerView, CydenoTextView descriptionText, CydenoTextView subtitleText,
      CydenoTextView hintText, ImageView headerIcon, CydenoTextView sectionTitleText,
      CydenoTextView noteText, CydenoTextView footerText, ImageView firstTipIcon,
      ImageView secondTipIcon, CydenoTextView firstTipText, CydenoTextView secondTipText,
      View separatorView, CydenoTextView titleText, CydenoTextView instructionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.firstSampleImage = firstSampleImage;
    this.secondSampleImage = secondSampleImage;
    this.firstSampleLabel = firstSampleLabel;
    this.secondSampleLabel = secondSampleLabel;
    this.actionButton = actionButton;
    this.headerView = headerView;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.headerIcon = headerIcon;
    this.sectionTitleText = sectionTitleText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.firstTipIcon = firstTipIcon;
    this.secondTipIcon = secondTipIcon;
    this.firstTipText = firstTipText;
    this.secondTipText = secondTipText;
    this.separatorView = separatorView;
    this.titleText = titleText;
    this.instructionText = instructionText;
  }
}
