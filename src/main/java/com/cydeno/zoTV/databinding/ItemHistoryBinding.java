package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * View holder for a history row with a poster, title icon, title, two genre labels, and the
 * current and maximum episode texts.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {

  @NonNull
  public final CydenoTextView currentEpisodeText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final CydenoTextView maxEpisodeText;

  @NonNull
  public final CydenoTextView genreText1;

  @NonNull
  public final CydenoTextView genreText2;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Parameter names follow the layout ids while field names do not. The order must match the casts
   * in the subclass.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView currentEpisode, ConstraintLayout itemLayout, AppCompatImageView ivTitle,
      CydenoTextView maxEpisode, CydenoTextView movieGenre1, CydenoTextView movieGenre2,
      AppCompatImageView moviePoster, CydenoTextView movieTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentEpisodeText = currentEpisode;
    this.itemLayout = itemLayout;
    this.titleIcon = ivTitle;
    this.maxEpisodeText = maxEpisode;
    this.genreText1 = movieGenre1;
    this.genreText2 = movieGenre2;
    this.posterImage = moviePoster;
    this.titleText = movieTitle;
  }
}
