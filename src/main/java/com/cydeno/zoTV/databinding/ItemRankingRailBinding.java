/*
 * Declares the ten views of a ranked rail item as final fields, including a gradient number label
 * and a view count view. Subclasses fill them through the constructor in one fixed argument order.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankingRailBinding extends ViewDataBinding {

    /**
     * itemLayout is typed as a plain View here, while the see-all item declares a field of the
     * same name as a ConstraintLayout.
     */
    @NonNull
    public final View itemLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitleIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieAbout;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieEpisodes;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieGenre1;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieGenre2;
    @NonNull
    public final android.widget.ImageView moviePoster;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView movieTitle;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView numberText;
    @NonNull
    public final com.cydeno.zoTV.compoundViews.ViewCountCompoundView viewCountView;

    /**
     * Arguments must arrive in declaration order. The subclass reorders the slots of its bindings
     * array to match, so adding a view means changing both this signature and that mapping.
     */
    public ItemRankingRailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View itemLayout
        ,androidx.appcompat.widget.AppCompatImageView ivTitleIcon
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieAbout
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieEpisodes
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieGenre1
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieGenre2
        ,android.widget.ImageView moviePoster
        ,com.cydeno.uitoolkit.ui.CydenoTextView movieTitle
        ,com.velvonix.tictokgame.core.GradientTextView tvNumber
        ,com.cydeno.zoTV.compoundViews.ViewCountCompoundView viewCountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.ivTitleIcon = ivTitleIcon;
        this.movieAbout = movieAbout;
        this.movieEpisodes = movieEpisodes;
        this.movieGenre1 = movieGenre1;
        this.movieGenre2 = movieGenre2;
        this.moviePoster = moviePoster;
        this.movieTitle = movieTitle;
        // The constructor receives this label as tvNumber but stores it as numberText.
        this.numberText = tvNumber;
        this.viewCountView = viewCountView;
    }

}
