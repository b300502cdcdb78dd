/*
 * Binds a vertical home listing row the same way as the horizontal one. It sets the same title
 * string and remote drawable on titleText, but over seven slots because there is no spacer. One
 * dirty bit in dirtyFlags, read and written under the instance lock, decides whether
 * executeBindings writes anything. Only invalidateAll sets that bit, and the constructor calls it
 * once.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;

public class ItemNewHomeListingParentVerticalBindingImpl extends ItemNewHomeListingParentVerticalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These are the same id-to-slot pairs as the horizontal row for slots 2 to 6. There is no
        // slot 7, so the array size drops to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n3, 2);
        sViewsWithIds.put(R.id.j, 3);
        sViewsWithIds.put(R.id.e1, 4);
        sViewsWithIds.put(R.id.G3, 5);
        sViewsWithIds.put(R.id.t3, 6);
    }

    public ItemNewHomeListingParentVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemNewHomeListingParentVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes headerView and slot 2 becomes dividerView, matching the horizontal row.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            );
        // Clears tags only on slots 0 and 1, the views the layout marked with tags.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, because the pass it schedules writes to titleText.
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
            // Any nonzero value counts, including the all-ones value that dirtyFlags starts with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so no call here can change what executeBindings
        // writes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int stringTitleText = 0;
        synchronized(this) {
            // Taking a copy under the lock and zeroing the field lets a concurrent invalidateAll
            // schedule a fresh pass rather than be cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string resource is read from another module's R class.
            stringTitleText = com.velvonix.tictokgame.core.R.string.r3;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.titleText.setText(stringTitleText);
            // The path is passed as written, with null in the other drawable positions and 0 as
            // the last argument.
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.titleText, null, null, "no_land_support/arrow_left_white.webp", null, 0);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
