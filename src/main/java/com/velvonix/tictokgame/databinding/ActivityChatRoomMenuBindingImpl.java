/*
 * Binds a layout whose root is a ConstraintLayout holding a ScrollView and a LinearLayout, and it
 * keeps no variables or bound expressions. The first constructor has mapBindings fill a three-slot
 * array from the root and the id table. The second constructor hands those views to the parent
 * class and marks the binding dirty. The dirty flag is the only state: invalidateAll() sets it and
 * asks for a rebind, and executeBindings() only clears it.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zoplay.entertainment.R;

public class ActivityChatRoomMenuBindingImpl extends ActivityChatRoomMenuBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdSparseArray;
    static {
        viewIdSparseArray = new SparseIntArray();
        // The value is the view's slot in the bindings array, and slot 0 is kept for the root
        // view.
        viewIdSparseArray.put(R.id.scrollview, 1);
        viewIdSparseArray.put(R.id.llLayout, 2);
    }
    /**
     * All bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityChatRoomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slot 0 plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdSparseArray));
    }
    public ActivityChatRoomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has no local fields, which matches onFieldChange() observing nothing. The
        // LinearLayout from slot 2 is passed before the ScrollView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted but stores nothing, so setting a variable changes no
        // view.
        return true;
    }
}
