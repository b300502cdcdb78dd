/*
 * Binds a layout with a root ConstraintLayout, an image, a text and a RecyclerView. mapBindings
 * walks the inflated layout into four slots. The constructor hands slots 1 to 3 to the parent
 * class, keeps slot 0 as the root, and calls invalidateAll to schedule the first pass. On each
 * pass executeBindings takes and clears dirtyFlags under the lock. When bit 0 is set, it passes a
 * fixed asset path to setRemoteImageSrc for the seeAll image. No other view is bound here.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;

public class ItemHomeLayoutRvBindingImpl extends ItemHomeLayoutRvBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids to slots, matching the casts in the constructor: section_title goes to slot 2
        // and section_list to slot 3. Slot 0 is the root, and slot 1, the seeAll image, has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cydeno.gallador.R.id.section_title, 2);
        sViewsWithIds.put(com.cydeno.gallador.R.id.section_list, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemHomeLayoutRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemHomeLayoutRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // seeAll is found by its tag rather than an id, so clearing the tag removes the marker
        // mapBindings used to locate it.
        this.seeAll.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags begins as all ones, but this call overwrites it with 0x1 before any pass
        // runs.
        invalidateAll();
    }

    // Bit 0: the remote arrow icon still has to be bound.
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a bit set by another thread during
        // the binding below is kept for the next pass rather than lost.
        long $dirtyFlags;
        synchronized(this) {
            $dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ImageView arrowIcon = this.seeAll;
        if (($dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(arrowIcon, "no_land_support/icon_arrow_white_right.webp", null);
        }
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
