/*
 * Fills a layout's binding from mapBindings. Four view ids map to slots 1 to 4, and the root sits
 * at slot 0. The root is handed to the parent as rootLayout rather than held here. No variables or
 * observable fields exist, so the only state is the dirty flag word, set by invalidateAll and
 * cleared by executeBindings under the object's lock.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.tournament.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentMyLobbyBindingImpl extends FragmentMyLobbyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These are slots 1 to 4; with slot 0 for the root, mapBindings needs an array of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.e, 1);
        sViewsWithIds.put(R.id.b, 2);
        sViewsWithIds.put(R.id.n0, 3);
        sViewsWithIds.put(R.id.P0, 4);
    }
    /**
     * Every bit is set at start; the constructor's invalidateAll then sets the flags to 0x1, which
     * stays until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyLobbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMyLobbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the back button and slot 1 the image, so the argument order (2, 1, 0, 3, 4)
        // differs from slot order and each cast must match its slot.
        super(bindingComponent, root, 0
            , (BackButton) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CydenoTextView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // The parent constructor has already assigned rootLayout here, so its mapping tag can be
        // cleared before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is due; there are no included bindings to also ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The reset is the whole rebind, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
}
