/*
 * Holds a single text view, deleteNoteText1, which is set once in the constructor after the base
 * ViewDataBinding receives the component, root view and local field count.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDelAccInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView deleteNoteText1;

    public ItemDelAccInfoBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView deleteNoteText1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteNoteText1 = deleteNoteText1;
    }

}
