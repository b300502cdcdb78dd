/*
 * Declares the eight views of the synopsis sheet's loading placeholder as final fields, each set
 * once from the constructor's positional arguments. EpisodesSynopsisBottomSheetLoadingBindingImpl
 * supplies them from its bindings array, with the ShimmerFrameLayout loadingView as the root slot.
 * EpisodesSynopsisBottomSheetBindingImpl holds an instance of this class as its included loading
 * child.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout;

public abstract class EpisodesSynopsisBottomSheetLoadingBinding extends androidx.databinding.ViewDataBinding {


  /** The View. */
  @NonNull
  public final View costLoading;
  /** The LinearLayout. */
  @NonNull
  public final LinearLayout episodeGridContainer;
  /** The View. */
  @NonNull
  public final View infoLoading;
  /** The ShimmerFrameLayout. */
  @NonNull
  public final ShimmerFrameLayout loadingView;
  /** The View. */
  @NonNull
  public final View rangeTabLoading;
  /** The View. */
  @NonNull
  public final View seriesImageLoading;
  /** The View. */
  @NonNull
  public final View tabLoading;
  /** The View. */
  @NonNull
  public final View titleLoading;

    /**
     * Parameters follow the fields in alphabetical order, and the Impl casts its slots in that
     * same order. Inserting or reordering a parameter means reordering every cast there.
     */
    public EpisodesSynopsisBottomSheetLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View costLoading
        , LinearLayout episodeGridContainer
        , View infoLoading
        , ShimmerFrameLayout loadingView
        , View rangeTabLoading
        , View seriesImageLoading
        , View tabLoading
        , View titleLoading
    ) {
        // The Impl passes 0 here, because the loading layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
                this.costLoading = costLoading;
                this.episodeGridContainer = episodeGridContainer;
                this.infoLoading = infoLoading;
                this.loadingView = loadingView;
                this.rangeTabLoading = rangeTabLoading;
                this.seriesImageLoading = seriesImageLoading;
                this.tabLoading = tabLoading;
                this.titleLoading = titleLoading;
    }



}
