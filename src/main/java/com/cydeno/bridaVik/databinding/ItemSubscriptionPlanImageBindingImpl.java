/*
 * Concrete binding for item_subscription_plan_image. mapBindings fills six slots: slots 2 to 5 by
 * the ids in sViewsWithIds, and slots 0 and 1, the root ConstraintLayout and selectedItemCheck, by
 * binding tag. With no variables and no tracked fields, executeBindings does work only after
 * invalidateAll. It then gives a fixed check-mark asset path to setRemoteDrawable.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.bridaVik.R;

public class ItemSubscriptionPlanImageBindingImpl extends ItemSubscriptionPlanImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 reaches selectionBorder and slot 3 reaches smallCardItem through the superclass
        // parameter order used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_border, 2);
        sViewsWithIds.put(R.id.plan_image, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.image_group, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubscriptionPlanImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the highest being image_group at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSubscriptionPlanImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            );
        // The root is not a superclass field, so this class keeps it itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedItemCheck.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id while storing nothing, since the layout declares no
            // variables.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a bit set during the update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidateAll; otherwise the flags are 0 and no view is touched.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.selectedItemCheck, "no_land_support/selected_item_check.png", null, null);
        }
    }
    // dirty flag: 0x1 = full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
