/*
 * Holds final references to five views of the rules fragment layout, which the subclass fills in
 * constructor parameter order; the root ConstraintLayout is not among them.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.referral.compoundViews.RulesCompoundView;

public abstract class RulesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final BackButton backButton;

    /**
     * A RulesCompoundView from the referral package; this binding only references it and sets
     * nothing on it.
     */
    @NonNull
    public final RulesCompoundView rulesView;

    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final CydenoTextView rulesTitleText;

    @NonNull
    public final View dividerView;

    /**
     * The subclass maps these from slots 3, 5, 4, 2 and 1 in this order, so any change to the
     * parameter order must be matched there.
     */
    public RulesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                BackButton backButton, RulesCompoundView rulesView,
                                ScrollView scrollContainer, CydenoTextView rulesTitleText,
                                View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rulesView = rulesView;
        this.scrollContainer = scrollContainer;
        this.rulesTitleText = rulesTitleText;
        this.dividerView = dividerView;
    }
}
