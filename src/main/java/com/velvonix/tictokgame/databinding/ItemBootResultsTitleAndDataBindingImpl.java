/*
 * Concrete binding for a row with a title text view and a data text view under a constraint-layout
 * root. The constructor maps the inflated tree into a three-slot array, passes the two text views
 * to the superclass and marks the binding dirty. setVariable routes two numeric ids to setters
 * that store strings in inherited fields. executeBindings in this class only clears mDirtyFlags
 * and does not write those strings onto the views.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class ItemBootResultsTitleAndDataBindingImpl extends ItemBootResultsTitleAndDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by these ids land in slots 1 and 2 of the bindings array; slot 0 holds the
        // root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBootTitle, 1);
        sViewsWithIds.put(R.id.tvBootData, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemBootResultsTitleAndDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array: index 0 the root layout, 1 tvBootTitle, 2
        // tvBootData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBootResultsTitleAndDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the data view before the title view, so bindings[2] comes first and
        // bindings[1] second; swapping these indices would cross the two fields.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so hasPendingBindings is true straight after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock without reading them; a pass changes no view and only
        // makes hasPendingBindings return false.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending until executeBindings resets it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 21 goes to setValue and id 5 to setData, and any other id returns false. A
            // non-null value that is not a String throws ClassCastException at the cast.
            if (21 == variableId) {
                setValue((java.lang.String) variable);
            }
            else if (5 == variableId) {
                setData((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * setData writes the inherited title field and setValue the inherited data field. Neither
     * setter touches mDirtyFlags or calls requestRebind.
     */
    public void setData(@Nullable java.lang.String Data) {
        this.title = Data;
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.data = Value;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
