/*
 * Binds the benefits title layout by loading two remote assets once per invalidation: an image
 * into the info icon and a background onto the side view. Construction maps four slots, passes the
 * three views to the parent type and invalidates. executeBindings takes and clears the dirty flags
 * under this object's lock. When bit 0 is set, it calls the remote-image helpers with fixed
 * relative paths.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

public class ItemLoyaltyBenefitsTitleBindingImpl extends ItemLoyaltyBenefitsTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title text at slot 3 is found by id. Slots 1 and 2, the views that receive the
        // remote assets, are not in this table.
        sViewsWithIds.put(R.id.tv_benefit_title, 3);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemLoyaltyBenefitsTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLoyaltyBenefitsTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is icon, background, title, taken from slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        this.infoIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sideTrapeziumBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate the dataobject
    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to take and clear the flags.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // Check if dataobject has been invalidated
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
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The paths are fixed, so every pass with bit 0 set requests the same two assets.
                // The trailing null arguments are passed unchanged to the helpers.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.infoIcon, "no_land_support/loyalty_info_icon.webp", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.sideTrapeziumBg, "no_land_support/benefits_side_bg.png", null, null);
        }
    }
}
