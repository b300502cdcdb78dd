/*
 * Holds final references to the views of a call-initiation sheet: an action button, five
 * constraint groups, profile images, tag and rating views, text labels, panels and dividers. The
 * constructor fills them once from views passed by CallInitiateBsNewBindingImpl. The fields are
 * public and final, so callers read views directly and cannot replace them after construction.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class CallInitiateBsNewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton button;

  /**
   * The Group fields set the visibility of the views they reference as a unit; a Group holds no
   * child views of its own.
   */
  @NonNull
  public final Group grpBigProfile;

  @NonNull
  public final Group grpUserDetails;

  @NonNull
  public final Group grpBusy;

  @NonNull
  public final Group grpRating;

  @NonNull
  public final Group grpSmallImage;

  @NonNull
  public final ImageView ivBigProfile;

  /**
   * vEditClick is the only view here that CallInitiateBsNewBindingImpl gives a bound image,
   * through setRemoteImageSrc; the others get no values from the binding.
   */
  @NonNull
  public final ImageView vEditClick;

  @NonNull
  public final ImageView ivSmallProfile;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * ratingBar is a framework RatingBar; its rating is set through setRating, separately from the
   * tvRating label.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * spacer is an android.widget.Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final CydenoTextView ageText;

  @NonNull
  public final CydenoTextView genderText;

  @NonNull
  public final CydenoTextView cityText;

  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final CydenoTextView tvSubText;

  @NonNull
  public final CydenoTextView tvRating;

  @NonNull
  public final CydenoTextView tvHeading;

  @NonNull
  public final CydenoTextView tvDetailsLabel;

  @NonNull
  public final CydenoTextView followText;

  @NonNull
  public final CydenoTextView shareText;

  @NonNull
  public final CydenoTextView tvOffer;

  /**
   * vBackground, vPanelOne, vPanelTwo, divider4 and mainContainer are plain Views, so only View
   * methods apply to them without a cast.
   */
  @NonNull
  public final View vBackground;

  @NonNull
  public final View vPanelOne;

  @NonNull
  public final View vPanelTwo;

  @NonNull
  public final View divider4;

  @NonNull
  public final View mainContainer;

  /**
   * countText is declared and passed last, after the View parameters, so its position does not
   * follow the other CydenoTextView fields.
   */
  @NonNull
  public final CydenoTextView countText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0, which matches its
   * onFieldChange always returning false.
   */
  public CallInitiateBsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton button, Group grpBigProfile, Group grpUserDetails, Group grpBusy,
      Group grpRating, Group grpSmallImage, ImageView ivBigProfile, ImageView vEditClick,
      ImageView ivSmallProfile, LinearLayout tagsLayout, RatingBar ratingBar, Space spacer,
      CydenoTextView ageText, CydenoTextView genderText, CydenoTextView cityText,
      CydenoTextView nameText, CydenoTextView tvSubText, CydenoTextView tvRating,
      CydenoTextView tvHeading, CydenoTextView tvDetailsLabel, CydenoTextView followText,
      CydenoTextView shareText, CydenoTextView tvOffer, View vBackground, View vPanelOne,
      View vPanelTwo, View divider4, View mainContainer, CydenoTextView countText) {
    // CallInitiateBsNewBindingImpl passes views in this exact parameter order. Many of them share
    // the CydenoTextView type, so a swapped pair still compiles but assigns the wrong view to a
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.grpBigProfile = grpBigProfile;
    this.grpUserDetails = grpUserDetails;
    this.grpBusy = grpBusy;
    this.grpRating = grpRating;
    this.grpSmallImage = grpSmallImage;
    this.ivBigProfile = ivBigProfile;
    this.vEditClick = vEditClick;
    this.ivSmallProfile = ivSmallProfile;
    this.tagsLayout = tagsLayout;
    this.ratingBar = ratingBar;
    this.spacer = spacer;
    this.ageText = ageText;
    this.genderText = genderText;
    this.cityText = cityText;
    this.nameText = nameText;
    this.tvSubText = tvSubText;
    this.tvRating = tvRating;
    this.tvHeading = tvHeading;
    this.tvDetailsLabel = tvDetailsLabel;
    this.followText = followText;
    this.shareText = shareText;
    this.tvOffer = tvOffer;
    this.vBackground = vBackground;
    this.vPanelOne = vPanelOne;
    this.vPanelTwo = vPanelTwo;
    this.divider4 = divider4;
    this.mainContainer = mainContainer;
    this.countText = countText;
  }
}
