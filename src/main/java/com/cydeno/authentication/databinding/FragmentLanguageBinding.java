/*
 * Holds final references to five views of the language-selection screen: a divider, a title, a
 * continue button, the root layout and the language RecyclerView. The constructor initialises
 * ViewDataBinding and then stores each view once; the public fields are fixed after construction.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoButton continueLangBtn;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView languageList;

    /**
     * The parameters have distinct types, so a swapped pair of views fails to compile instead of
     * storing the wrong views.
     */
    public FragmentLanguageBinding(Object bindingComponent, View root,
        int localFieldCount, View divider, CydenoTextView titleText,
        CydenoButton continueLangBtn,
        ConstraintLayout rootLayout,
        RecyclerView languageList) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.continueLangBtn = continueLangBtn;
        this.rootLayout = rootLayout;
        this.languageList = languageList;
    }
 
}
