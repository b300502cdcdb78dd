/*
 * Holds typed references to the eight views of a history item: poster, title image, title text,
 * two genre labels, current and maximum episode texts, and the item layout. The implementing
 * subclass maps the inflated layout and passes the views to the constructor, which forwards the
 * binding component, root and field count to ViewDataBinding and stores each reference.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemHistoryBinding extends ViewDataBinding {

  @NonNull
  public final CydenoTextView currentEpisodeText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final CydenoTextView maxEpisodeText;

  @NonNull
  public final CydenoTextView movieGenre1;

  @NonNull
  public final CydenoTextView movieGenre2;

  @NonNull
  public final AppCompatImageView moviePoster;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The parameter maxEpisode is stored in the field maxEpisodeText. A subclass must supply views
   * in this parameter order, which differs from their slot order.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView currentEpisodeText, ConstraintLayout itemLayout, AppCompatImageView ivTitle,
      CydenoTextView maxEpisode, CydenoTextView movieGenre1, CydenoTextView movieGenre2,
      AppCompatImageView moviePoster, CydenoTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentEpisodeText = currentEpisodeText;
    this.itemLayout = itemLayout;
    this.ivTitle = ivTitle;
    this.maxEpisodeText = maxEpisode;
    this.movieGenre1 = movieGenre1;
    this.movieGenre2 = movieGenre2;
    this.moviePoster = moviePoster;
    this.titleText = titleText;
  }
}
