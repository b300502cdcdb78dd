package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Binding for one tab item; its root view is the single CydenoTextView tvTabTitle.
 */
public abstract class EpisodesSynopsisLayoutTabItemBinding extends androidx.databinding.ViewDataBinding {


  /** The CydenoTextView. */
  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView tvTabTitle;

    public EpisodesSynopsisLayoutTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView tvTabTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.tvTabTitle = tvTabTitle;
    }



}
