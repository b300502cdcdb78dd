/*
 * Holds final references to a tab layout's title text and its ConstraintLayout root, both assigned
 * once in the constructor after ViewDataBinding takes the component, root and local field count.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkContestDetailsTabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final ConstraintLayout root;
    public RkContestDetailsTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CydenoTextView titleText, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.root = root;
    }

}
