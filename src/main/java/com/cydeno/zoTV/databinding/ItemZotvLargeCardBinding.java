/*
 * Holds final references to nine views of a large card: a bottom view, a thumbnail and a title
 * image, three tag views, a Lottie animation, a title text and a view-count view. Unlike
 * ItemZotvCardBinding, it has no tag row. ItemZotvLargeCardBindingImpl passes the views in already
 * cast.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.compoundViews.TagCompoundView;
import com.cydeno.zoTV.compoundViews.ViewCountCompoundView;

public abstract class ItemZotvLargeCardBinding extends ViewDataBinding {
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
  public final LottieAnimationView topCardLottie;

  @NonNull
  public final TagCompoundView topTag;

  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final ViewCountCompoundView viewCountTag;

  /**
   * Argument order decides each field. Three parameters share the tag view type, so a swap there
   * compiles and wires the wrong tag.
   */
  public ItemZotvLargeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageView ivThumbnail, ImageView ivThumbnailTitle,
      TagCompoundView tag1View, TagCompoundView tag2View, LottieAnimationView topCardLottie,
      TagCompoundView topTag, CydenoTextView tvTitle, ViewCountCompoundView viewCountTag) {
    // ViewDataBinding stores the root and component, and its watched-field table is sized by
    // _localFieldCount, 0 from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailTitle = ivThumbnailTitle;
    this.tag1View = tag1View;
    this.tag2View = tag2View;
    this.topCardLottie = topCardLottie;
    this.topTag = topTag;
    this.tvTitle = tvTitle;
    this.viewCountTag = viewCountTag;
  }
}
