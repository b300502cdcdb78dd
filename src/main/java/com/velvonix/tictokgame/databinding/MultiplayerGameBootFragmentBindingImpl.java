/*
 * Creates the binding for the boot fragment layout and loads a remote background into its image.
 * mapBindings fills five slots: id entries place the list, gradient and view-all text at slots 2
 * to 4. The root and the background image land in slots 0 and 1, and this class keeps those two in
 * its own fields. The constructor's invalidateAll sets dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flag under the lock and, if bit 0 was set, calls
 * setRemoteBackground on bgImage.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.zoplay.entertainment.R;

public class MultiplayerGameBootFragmentBindingImpl extends MultiplayerGameBootFragmentBinding {


    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvBoots, 2);
        sViewsWithIds.put(R.id.vBottomGradient, 3);
        sViewsWithIds.put(R.id.viewAllBtn, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * This is the only view this class binds a value to, and the parent class does not expose it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bgImage;

    public long dirtyFlags = -1;

    public MultiplayerGameBootFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, bgImage and the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public  MultiplayerGameBootFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ListView) bindings[2]
                , (android.view.View) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.bgImage.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // Reading and resetting the flags in one locked step means a concurrent invalidateAll
            // sets the bit again for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set after construction and after each invalidateAll, so the background path is
        // applied once per requested rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteBackground(this.bgImage, "no_land_support/boot_section_bg.png", null, null);
        }
    }
}
