/*
 * Declares an abstract holder for five views of a benefits list item, exposed as public final
 * fields set once in the constructor. A subclass passes the views in parameter order, and the
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * before storing them.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemBottomLoyaltyBenefitsBinding extends ViewDataBinding {

    @NonNull
    public final View bgGradient;

    @NonNull
    public final CydenoTextView bottomText;

    @NonNull
    public final LinearLayout levelBenefits;

    /**
     * A NestedScrollView, which can scroll while placed inside another scrolling parent.
     */
    @NonNull
    public final NestedScrollView svLevelBenefits;

    @NonNull
    public final CydenoTextView topText;

    public ItemBottomLoyaltyBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgGradient,
            CydenoTextView bottomText, LinearLayout levelBenefits, NestedScrollView svLevelBenefits, CydenoTextView topText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgGradient = bgGradient;
        this.bottomText = bottomText;
        this.levelBenefits = levelBenefits;
        this.svLevelBenefits = svLevelBenefits;
        this.topText = topText;
    }
}
