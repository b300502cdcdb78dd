package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the info details layout. Every field is non-null and final, and each is set
 * once in the constructor.
 */
public abstract class FragmentInfoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final CydenoTextView bodyText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final CydenoTextView headingText;

  @NonNull
  public final CydenoTextView noteText;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Subclasses must pass views in this parameter order, not the field order. The two image views
   * and five text views share types, so swapped arguments would still compile.
   */
  public FragmentInfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, View divider, LinearLayout contentLayout, ImageView iconImage,
      CydenoTextView titleText, ImageView closeImage, FrameLayout bodyContainer,
      CydenoTextView headingText, CydenoTextView bodyText, CydenoTextView noteText,
      CydenoTextView footerText) {
    // _localFieldCount is the number of observed fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.bodyContainer = bodyContainer;
    this.headingText = headingText;
    this.bodyText = bodyText;
    this.noteText = noteText;
    this.footerText = footerText;
  }
}
