/*
 * Holds typed references to the eight views of the episode item and offers static inflate methods
 * that create the layout together with its binding. The three-argument inflate fills in the
 * default binding component and delegates to the four-argument form. That form asks
 * ViewDataBinding.inflateInternal to inflate item_episode and casts the result. The constructor
 * only stores the views that the implementing subclass passes in.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public abstract class ItemEpisodeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout episodeItemLayout;

  @NonNull
  public final AppCompatImageView ivFreeTag;

  @NonNull
  public final AppCompatImageView ivLockIcon;

  @NonNull
  public final AppCompatImageView ivTrailer;

  @NonNull
  public final AppCompatImageView ivWatchedIcon;

  @NonNull
  public final LottieAnimationView playLottie;

  @NonNull
  public final CydenoTextView episodeNumber;

  @NonNull
  public final CydenoTextView tvTrailer;

  /**
   * The text view parameter named tvEpisodeNumber is stored in the field episodeNumber, so callers
   * must use the field name.
   */
  public ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout episodeItemLayout, AppCompatImageView ivFreeTag,
      AppCompatImageView ivLockIcon, AppCompatImageView ivTrailer, AppCompatImageView ivWatchedIcon,
      LottieAnimationView playLottie, CydenoTextView tvEpisodeNumber, CydenoTextView tvTrailer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeItemLayout = episodeItemLayout;
    this.ivFreeTag = ivFreeTag;
    this.ivLockIcon = ivLockIcon;
    this.ivTrailer = ivTrailer;
    this.ivWatchedIcon = ivWatchedIcon;
    this.playLottie = playLottie;
    this.episodeNumber = tvEpisodeNumber;
    this.tvTrailer = tvTrailer;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_episode producing a binding of this type. When attachToRoot is true
    // and root is not null, the inflated view is also added to root.
    return (ItemEpisodeBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_episode, root,
            attachToRoot, component);
  }
}
