/*
 * Holds final references to the views of a card: a container, a thumbnail and a thumbnail-title
 * image, two tag views and their layout, and a title. It also holds a view-count view, a tag
 * image, a Lottie animation, and two plain views for the bottom and the golden border. A subclass
 * passes the found views to the constructor, which stores them and does nothing else.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.compoundViews.TagCompoundView;
import com.cydeno.zoTV.compoundViews.ViewCountCompoundView;

public abstract class ItemZoPassCardBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final View goldenBorderView;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivThumbnailTitle;

  @NonNull
  public final TagCompoundView tag1View;

  @NonNull
  public final TagCompoundView tag2View;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LottieAnimationView topCardLottie;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ViewCountCompoundView viewCountView;

  @NonNull
  public final ImageView zoPrimeTag;

  /**
   * Two arguments are renamed on storage: goldenBorderOverlay becomes goldenBorderView and
   * viewCount becomes viewCountView. Arguments must arrive in the declared order, because several
   * share a type, such as the two TagCompoundView tags and the two plain Views, and a swap would
   * still compile.
   */
  public ItemZoPassCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ConstraintLayout cardContainer, View goldenBorderOverlay,
      ShapeableImageView ivThumbnail, AppCompatImageView ivThumbnailTitle,
      TagCompoundView tag1View, TagCompoundView tag2View, LinearLayout tagsLayout,
      LottieAnimationView topCardLottie, CydenoTextView titleText, ViewCountCompoundView viewCount,
      ImageView zoPrimeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.cardContainer = cardContainer;
    this.goldenBorderView = goldenBorderOverlay;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailTitle = ivThumbnailTitle;
    this.tag1View = tag1View;
    this.tag2View = tag2View;
    this.tagsLayout = tagsLayout;
    this.topCardLottie = topCardLottie;
    this.titleText = titleText;
    this.viewCountView = viewCount;
    this.zoPrimeTag = zoPrimeTag;
  }
}
