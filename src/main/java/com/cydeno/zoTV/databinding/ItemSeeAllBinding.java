/*
 * Declares the nine views of a see-all grid item as final fields, and assigns each one once from
 * the constructor arguments in declaration order. itemLayout is the ConstraintLayout root itself,
 * not a child.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSeeAllBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitle;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieAbout;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieEpisodes;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieGenre1;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieGenre2;
    /**
     * moviePoster is an AppCompatImageView here, while the rail item declares its poster as a
     * plain ImageView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moviePoster;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieTitle;
    @NonNull
    public final com.cydeno.zoTV.compoundViews.ViewCountCompoundView viewCountView;

    /**
     * The first argument is the layout root. The subclass passes its slot 0 here instead of
     * keeping a separate root field.
     */
    public ItemSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        ,androidx.appcompat.widget.AppCompatImageView ivTitle
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieAbout
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieEpisodes
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieGenre1
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieGenre2
        ,androidx.appcompat.widget.AppCompatImageView moviePoster
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieTitle
        ,com.cydeno.zoTV.compoundViews.ViewCountCompoundView viewCountView
    ) {
        // The base class sizes its table of observed fields from _localFieldCount; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.ivTitle = ivTitle;
        this.movieAbout = movieAbout;
        this.movieEpisodes = movieEpisodes;
        this.movieGenre1 = movieGenre1;
        this.movieGenre2 = movieGenre2;
        this.moviePoster = moviePoster;
        this.movieTitle = movieTitle;
        this.viewCountView = viewCountView;
    }

}
