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

/**
 * Holds the 29 views of this sheet: one button, five groups, three images, the tags layout, the
 * rating bar, the spacer, five dividers and twelve texts. All are final and non-null.
 */
public abstract class CallInitiateBsNewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton callButton;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final Group actionGroup;

  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final RatingBar ratingBar;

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
  public final CydenoTextView bioText;

  @NonNull
  public final CydenoTextView likesText;

  @NonNull
  public final CydenoTextView followersText;

  @NonNull
  public final CydenoTextView viewsText;

  @NonNull
  public final CydenoTextView followText;

  @NonNull
  public final CydenoTextView shareText;

  @NonNull
  public final CydenoTextView reportText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final CydenoTextView countText;

  public CallInitiateBsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton callButton, Group headerGroup, Group infoGroup, Group actionGroup,
      Group ratingGroup, Group buttonGroup, ImageView profileImage, ImageView editIcon,
      ImageView badgeImage, LinearLayout tagsLayout, RatingBar ratingBar, Space spacer,
      CydenoTextView ageText, CydenoTextView genderText, CydenoTextView cityText,
      CydenoTextView nameText, CydenoTextView bioText, CydenoTextView likesText,
      CydenoTextView followersText, CydenoTextView viewsText, CydenoTextView followText,
      CydenoTextView shareText, CydenoTextView reportText, View divider1, View divider2,
      View divider3, View divider4, View divider5, CydenoTextView countText) {
    // CallInitiateBsNewBindingImpl passes views in this exact parameter order. Many of them share
    // the CydenoTextView type, so a swapped pair still compiles but assigns the wrong view to a
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.headerGroup = headerGroup;
    this.infoGroup = infoGroup;
    this.actionGroup = actionGroup;
    this.ratingGroup = ratingGroup;
    this.buttonGroup = buttonGroup;
    this.profileImage = profileImage;
    this.editIcon = editIcon;
    this.badgeImage = badgeImage;
    this.tagsLayout = tagsLayout;
    this.ratingBar = ratingBar;
    this.spacer = spacer;
    this.ageText = ageText;
    this.genderText = genderText;
    this.cityText = cityText;
    this.nameText = nameText;
    this.bioText = bioText;
    this.likesText = likesText;
    this.followersText = followersText;
    this.viewsText = viewsText;
    this.followText = followText;
    this.shareText = shareText;
    this.reportText = reportText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.countText = countText;
  }
}
