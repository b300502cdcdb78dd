/*
 * Base binding for a layout with one text view, labelView, which
 * CreateTeamSortingLabelsBindingImpl supplies from slot 0 and styles.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class CreateTeamSortingLabelsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView labelView;
    public CreateTeamSortingLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView labelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }
}
