/*
 * Declares the views of an app-review screen that has a rating stage and a thanks stage, each
 * gathered in a Group. The constructor hands the binding component, the root and the
 * observed-field count to ViewDataBinding, then copies its fifteen view arguments into final
 * fields. FragmentReviewAppBindingImpl fills these fields from its mapped slots.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentReviewAppBinding extends ViewDataBinding {

  @NonNull
  public final CydenoTextView cancelButton;

  /**
   * The subclass fills this field from slot 0, the root entry of the mapped layout, so no separate
   * root field exists.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView maxTextView;

  @NonNull
  public final ImageView packageImage;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references. One
   * Group is kept for each stage.
   */
  @NonNull
  public final Group ratingGroup;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Space spacer;

  @NonNull
  public final CydenoTextView submitButton;

  @NonNull
  public final CydenoTextView thanksButton;

  @NonNull
  public final ImageView thanksImage;

  @NonNull
  public final Group thanksGroup;

  @NonNull
  public final CydenoTextView thanksTitleText;

  @NonNull
  public final CydenoTextView reviewTitleText;

  /**
   * Parameter names differ from the fields: clRoot becomes rootLayout, ratingStage becomes
   * ratingGroup, thanksStage becomes thanksGroup, title becomes reviewTitleText. Keep the order in
   * step with the subclass's super call. Most arguments are CydenoTextView, so a swap still
   * compiles.
   */
  public FragmentReviewAppBinding(Object bindingComponent, View root, int localFieldCount
    , CydenoTextView cancelBtn
    , ConstraintLayout clRoot
    , EditText comment
    , CydenoTextView desc
    , CydenoTextView maxTextValue
    , ImageView packageImage
    , Group ratingStage
    , RatingBar ratingStar
    , Space space
    , CydenoTextView submitBtn
    , CydenoTextView thanksBtn
    , ImageView thanksImage
    , Group thanksStage
    , CydenoTextView thanksTitle
    , CydenoTextView title
    ) {
    // localFieldCount comes from the subclass, which passes 0.
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelBtn;
    this.rootLayout = clRoot;
    this.commentInput = comment;
    this.descriptionText = desc;
    this.maxTextView = maxTextValue;
    this.packageImage = packageImage;
    this.ratingGroup = ratingStage;
    this.ratingBar = ratingStar;
    this.spacer = space;
    this.submitButton = submitBtn;
    this.thanksButton = thanksBtn;
    this.thanksImage = thanksImage;
    this.thanksGroup = thanksStage;
    this.thanksTitleText = thanksTitle;
    this.reviewTitleText = title;
  }

}
