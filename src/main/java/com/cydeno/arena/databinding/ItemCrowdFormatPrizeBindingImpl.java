/*
 * Binds the crowd format prize item. mapBindings fills an 8-slot array, and the constructor casts
 * the slots into the parent's fields, clears the tags on four tagged views and calls
 * invalidateAll. executeBindings applies bold Saira fonts to the two text views and loads one
 * remote image into vPrizeBg, but only when bit 0x1 is set.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import com.cydeno.arena.R;

public class ItemCrowdFormatPrizeBindingImpl extends ItemCrowdFormatPrizeBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views found by id take slots 4 to 7, after the four tagged slots 0 to 3.
        sViewsWithIds.put(R.id.z1, 4);
        sViewsWithIds.put(R.id.Q0, 5);
        sViewsWithIds.put(R.id.c4, 6);
        sViewsWithIds.put(R.id.r4, 7);
    }

    public ItemCrowdFormatPrizeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: four tagged views plus the four in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCrowdFormatPrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. ivTrophy reads slot 4 and
        // vPrizeBg slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            );
        // initialize components
        this.rootLayout.setTag(null);
        // Only slots 0 to 3 have their tags cleared; the id-found views in slots 4 to 7 are left
        // as they are.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.vPrizeBg.setTag(null);

        this.setRootTag(root);
        // Sets the dirty bit so the first pass applies the fonts and the image, replacing the
        // all-ones start value.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
        int variableId,
        @androidx.annotation.Nullable Object variable
) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears in one locked step, so an invalidateAll that runs concurrently is kept
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.primaryText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.secondaryText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                // Uses setRemoteImageSrc rather than setRemoteBackground, so the asset becomes the
                // image source; the last argument is null.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.vPrizeBg, "no_land_support/bg_sun_ray_trophy.png", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
