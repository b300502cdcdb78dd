/*
 * Concrete binding for a layout whose root is a LinearLayout: mapBindings fills a 3-slot array.
 * The constructor hands the TextView (slot 1) and RecyclerView (slot 2) to the parent and keeps
 * the root. Nothing is bound, so a binding pass only clears dirtyFlags.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cydeno.zoTV.R;

public class FragmentPlaceholderBindingImpl extends FragmentPlaceholderBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Both child views are found by id into slots 1 and 2. Only the root, slot 0, is found by
        // tag, so it is the only view whose tag is cleared.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.t4, 1);
        viewsWithIds.put(R.id.x2, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentPlaceholderBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includedLayouts, viewsWithIds));
    }

    public FragmentPlaceholderBindingImpl(DataBindingComponent _bindingComponent, View _root,
            Object[] _bindings) {
        super(_bindingComponent, _root, 0, (androidx.recyclerview.widget.RecyclerView) _bindings[2], (android.widget.TextView) _bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bindings to apply; clearing the flags makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
