/*
 * Holds typed references to the six views of the continue-watching card, so callers reach them
 * without looking views up by id. A subclass maps the inflated layout into an array and passes
 * each view to the constructor, which hands the binding component, root and observable-field count
 * to ViewDataBinding before storing the references.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemContinueWatchingCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivThumbnailTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CydenoTextView seriesTitle;

  @NonNull
  public final CydenoTextView tvEpisodeProgress;

  /**
   * Each view parameter is assigned to the field of the same name, so a subclass must pass views
   * in exactly this parameter order.
   */
  public ItemContinueWatchingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlayButton, ImageView ivThumbnail,
      ImageView ivThumbnailTitle, ProgressBar progressBar, CydenoTextView seriesTitle,
      CydenoTextView tvEpisodeProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayButton = ivPlayButton;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailTitle = ivThumbnailTitle;
    this.progressBar = progressBar;
    this.seriesTitle = seriesTitle;
    this.tvEpisodeProgress = tvEpisodeProgress;
  }
}
