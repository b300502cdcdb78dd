/*
 * Holds the two text views of a leaderboard column cell, and each view is reachable under two
 * field names. The constructor stores its arguments and copies them into participantName and
 * participantRank. The four fields therefore name only two views, and a write through one name
 * shows through its pair.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemLeaderboardColumnDataBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView primaryText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView secondaryText;
    /** The same view as secondaryText, read under a second name. */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView participantName;
    /** The same view as primaryText, read under a second name. */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView participantRank;

    public ItemLeaderboardColumnDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView primaryText
        , com.cydeno.uitoolkit.ui.CydenoTextView secondaryText
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding, where it sizes the tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.participantName = secondaryText;
        this.participantRank = primaryText;
    }

}
