/*
 * Binds a layout that embeds a LayoutTeamCardBinding, keeping pending work in a bit mask that is
 * read and written under the instance lock. The constructor receives the views placed by
 * mapBindings, makes the card binding a child, tags the root and calls invalidateAll. That call
 * sets bit 0x2, invalidates the child and schedules a rebind. executeBindings snapshots and clears
 * the mask, styles textView and divider only when bit 0x2 is set, and then always rebinds the
 * child. A change reported by the child comes through onFieldChange and sets bit 0x1, so such a
 * pass rebinds the card without restyling.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.gt.BR;

public class ItemGlobalScoreRankCardBindingImpl extends ItemGlobalScoreRankCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the count passed to mapBindings. The entry for slot 0 places the
        // included layout named by the string at slot 3, so the constructor can cast that slot to
        // LayoutTeamCardBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_team_card"},
            new int[] {3},
            new int[] {com.cydeno.gt.R.layout.G});
        // The two entries fill slots 4 and 5 by id, and those slots become the Group and ImageView
        // constructor arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.gt.R.id.W0, 4);
        sViewsWithIds.put(com.cydeno.gt.R.id.k0, 5);
    }

    public ItemGlobalScoreRankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGlobalScoreRankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observed field 0 is the included card binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.cydeno.gt.databinding.LayoutTeamCardBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.clParent.setTag(null);
        setContainedBinding(this.teamCardBinding);
        this.textView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        teamCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the embedded card has unapplied changes, even when
        // this mask is zero.
        if (teamCardBinding.hasPendingBindings()) {
            return true;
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
            case 0 :
                return onChangeIncludeLayout((com.cydeno.gt.databinding.LayoutTeamCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeLayout(com.cydeno.gt.databinding.LayoutTeamCardBinding IncludeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.textView, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.divider, "no_land_support/item_team_card_your_team_card.png", null, null);
        }
        executeBindingsOn(teamCardBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamCard
        flag 1 (0x2L): null
    flag mapping end*/
}
