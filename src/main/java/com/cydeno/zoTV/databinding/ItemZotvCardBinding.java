/*
 * Holds final references to ten views of a card: a bottom view, a thumbnail and a title image,
 * three tag views, a tag row, a Lottie animation, a title text and a view-count view. A subclass
 * such as ItemZotvCardBindingImpl hands them over already cast, in constructor order. The
 * references never change after that.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.compoundViews.TagCompoundView;
import com.cydeno.zoTV.compoundViews.ViewCountCompoundView;

public abstract class ItemZotvCardBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivThumbnailTitle;

  @NonNull
  public final TagCompoundView tag1View;

  @NonNull
  public final TagCompoundView tag2View;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LottieAnimationView topCardLottie;

  @NonNull
  public final TagCompoundView topTag;

  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final ViewCountCompoundView viewCountTag;

  /**
   * The views must arrive in this parameter order. Swapping two arguments of the same type, such
   * as tag1View and topTag, compiles but wires the wrong view.
   */
  public ItemZotvCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageView ivThumbnail, ImageView ivThumbnailTitle,
      TagCompoundView tag1View, TagCompoundView tag2View, LinearLayout tagsLayout,
      LottieAnimationView topCardLottie, TagCompoundView topTag, CydenoTextView tvTitle,
      ViewCountCompoundView viewCountTag) {
    // ViewDataBinding keeps the root and component. _localFieldCount sizes its table of watched
    // fields, and ItemZotvCardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailTitle = ivThumbnailTitle;
    this.tag1View = tag1View;
    this.tag2View = tag2View;
    this.tagsLayout = tagsLayout;
    this.topCardLottie = topCardLottie;
    this.topTag = topTag;
    this.tvTitle = tvTitle;
    this.viewCountTag = viewCountTag;
  }
}
