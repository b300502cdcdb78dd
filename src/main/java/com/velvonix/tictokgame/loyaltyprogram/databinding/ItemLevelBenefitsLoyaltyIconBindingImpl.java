/*
 * Binds the level-icon item layout, whose only data-driven view is the invite-only text.
 * Construction maps six slots, passes five views to the parent type, keeps the root constraint
 * layout and invalidates. executeBindings then sets the invite_only string once per invalidation.
 * The only state is a single dirty-flag word, read and cleared under this object's lock.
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

public class ItemLevelBenefitsLoyaltyIconBindingImpl extends ItemLevelBenefitsLoyaltyIconBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 2 to 5 are found by id, while slot 1, the
        // invite-only text, does not appear in this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_disc, 2);
        sViewsWithIds.put(R.id.tv_level, 3);
        sViewsWithIds.put(R.id.iv_current_level_torch, 4);
        sViewsWithIds.put(R.id.iv_loyalty_icon, 5);
    }
    /**
     * Bit 0 is the only flag in use, and the constructor's invalidateAll replaces the initial -1
     * with 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemLevelBenefitsLoyaltyIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemLevelBenefitsLoyaltyIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is torch, disc, invite-only, icon, level, so slots 4, 2, 1, 5 and 3
        // are reordered to fit it.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        this.ivInviteOnly.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    /**
     * The layout declares no variables, so any id returns true and nothing is stored.
     */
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

        // Taking and clearing the flags together lets an invalidation during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With bit 0 clear the value is 0, but then the guarded call below does not run.
        int inviteOnlyTextRes = (dirtyFlags & 0x1L) != 0 ? R.string.invite_only : 0;

        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.ivInviteOnly, inviteOnlyTextRes);
        }
    }
}
