package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The views of item_small_captain that SmallTeamCard reaches: the captain's picture, name and
 * multiplier, the divider and the footer. ItemSmallTeamsCardBinding includes it twice, for the
 * captain and the vice-captain.
 */
public abstract class ItemSmallCaptainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCaptain;
    @NonNull
    public final View captainDivider;
    @NonNull
    public final CydenoTextView captainNameText;
    @NonNull
    public final CydenoTextView captainPointsText;
    @NonNull
    public final View captainFooter;

    public ItemSmallCaptainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCaptain, View captainDivider, CydenoTextView captainNameText,
            CydenoTextView captainPointsText, View captainFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCaptain = ivCaptain;
        this.captainDivider = captainDivider;
        this.captainNameText = captainNameText;
        this.captainPointsText = captainPointsText;
        this.captainFooter = captainFooter;
    }
}
