package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

/**
 * Exposes two CTA button pairs, vertical and horizontal, plus a Group for each. Parameters follow
 * layout ids and arrive in this order from the subclass, which casts by slot position.
 */
public abstract class GamifiedChallengeDynamicCtaBinding extends ViewDataBinding {
    @NonNull
    public final Group horizontalCtaGroup;

    @NonNull
    public final CydenoButton primaryBtn;

    @NonNull
    public final CydenoButton primaryHorizontalBtn;

    @NonNull
    public final CydenoButton secondaryBtn;

    @NonNull
    public final CydenoButton secondaryHorizontalBtn;

    @NonNull
    public final Group verticalCtaGroup;

    public GamifiedChallengeDynamicCtaBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Group horizontalCTAGrp, CydenoButton primaryBtnCTA,
            CydenoButton primaryHorizontalCTA, CydenoButton secondaryBtnCTA,
            CydenoButton secondaryHorizontalCTA, Group verticalCTAGrp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalCtaGroup = horizontalCTAGrp;
        this.primaryBtn = primaryBtnCTA;
        this.primaryHorizontalBtn = primaryHorizontalCTA;
        this.secondaryBtn = secondaryBtnCTA;
        this.secondaryHorizontalBtn = secondaryHorizontalCTA;
        this.verticalCtaGroup = verticalCTAGrp;
    }
}
