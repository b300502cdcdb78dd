/*
 * Holds the CTA layout's four buttons and two constraint groups as final fields that the subclass
 * constructor sets once.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class GamifiedChallengeDynamicCtaBinding extends ViewDataBinding {
    /**
     * A Group from ConstraintLayout. Setting its visibility sets the visibility of every view it
     * references.
     */
    @NonNull
    public final Group horizontalCTAGrp;

    @NonNull
    public final CydenoButton primaryBtnCTA;

    @NonNull
    public final CydenoButton primaryHorizontalCTA;

    @NonNull
    public final CydenoButton secondaryBtnCTA;

    @NonNull
    public final CydenoButton secondaryHorizontalCTA;

    /**
     * The second group. Which buttons each group references is set in the layout, not in this
     * class.
     */
    @NonNull
    public final Group verticalCTAGrp;

    public GamifiedChallengeDynamicCtaBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Group horizontalCTAGrp, CydenoButton primaryBtnCTA,
            CydenoButton primaryHorizontalCTA, CydenoButton secondaryBtnCTA,
            CydenoButton secondaryHorizontalCTA, Group verticalCTAGrp) {
        // The subclass passes 0 local fields, since this binding observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalCTAGrp = horizontalCTAGrp;
        this.primaryBtnCTA = primaryBtnCTA;
        this.primaryHorizontalCTA = primaryHorizontalCTA;
        this.secondaryBtnCTA = secondaryBtnCTA;
        this.secondaryHorizontalCTA = secondaryHorizontalCTA;
        this.verticalCTAGrp = verticalCTAGrp;
    }
}
