/*
 * Abstract base for a leaderboard list row that exposes nine views as public final fields, each
 * assigned once in the constructor from arguments a subclass passes in. It keeps no state beyond
 * these references and whatever ViewDataBinding holds.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LayoutListItemLeaderboardBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * The subclass fills this from slot 5, which is mapped from the item_image id.
     */
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * titleText and subtitleText are the only text views whose text the subclass sets. The other
     * four are left as the layout inflated them.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView valueText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView rankText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView nameText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView scoreText;
    /**
     * Typed as a plain View, so any widget placed at that slot fits without a cast failure.
     */
    @NonNull
    public final android.view.View dividerView;

    /**
     * The parameters are positional, and six of them are CydenoTextView. Reordering them would
     * silently swap text views, because the subclass passes its casts in exactly this order.
     */
    public LayoutListItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView iconImage
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
        , com.cydeno.uitoolkit.ui.CydenoTextView valueText
        , com.cydeno.uitoolkit.ui.CydenoTextView rankText
        , com.cydeno.uitoolkit.ui.CydenoTextView nameText
        , com.cydeno.uitoolkit.ui.CydenoTextView scoreText
        , android.view.View dividerView
    ) {
        // Hands the local field count to ViewDataBinding before the nine fields are stored in
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.rankText = rankText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.dividerView = dividerView;
    }
}
