/*
 * Binds a four-slot view array to the inherited view fields and, on each full rebind, gives
 * copyIcon its image. The constructor that takes only the root view runs mapBindings to collect
 * the views. The array constructor then hands them to the parent by position, clears the tags it
 * read, and calls invalidateAll. mDirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings takes and clears it under the same lock.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class CardDropDownLlItemBindingImpl extends CardDropDownLlItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Pending rebind flags; 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots: R.id.T8 fills slot 2 and R.id.T1 fills slot 3. Slots 0 and
        // 1 are left for the views mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.T8, 2);
        sViewsWithIds.put(R.id.T1, 3);
    }

    public CardDropDownLlItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 through 3, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CardDropDownLlItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange has nothing to track. Slot 3 is passed ahead
        // of slot 2, and both are cast to CydenoTextView, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // rootLayout and copyIcon came from binding tags, so their tags are cleared once they have
        // been read.
        this.rootLayout.setTag(null);
        this.copyIcon.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x1 and schedules the first binding pass.
        this.invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Accepts any id by returning true and stores nothing, since no field here holds a
         // variable.
         return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, and binding happens outside it. An
        // invalidateAll that lands during binding sets 0x1 again and asks for another pass instead
        // of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction only bit 0x1 is ever set, so this block runs on each full rebind and
        // is skipped when the flags are 0.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes a fixed relative image path with a null third argument; nothing here varies
            // it per item.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.copyIcon, "no_land_support/copy_icon.webp", null);
        }
    }
}
