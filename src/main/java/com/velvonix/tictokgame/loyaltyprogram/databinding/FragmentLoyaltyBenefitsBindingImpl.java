/*
 * Concrete binding for the loyalty benefits screen. It finds eight views, then on a binding pass
 * sets the title and compare button texts from string resources, gives the title a semi-bold font
 * and loads a remote image as the background of an inner top view. The constructor maps the tree
 * into eight slots and passes six of them to the parent. It keeps the root and the inner top view
 * itself, clears the used tags and calls invalidateAll. executeBindings later consumes the single
 * dirty bit 0x1 under a lock and applies the values.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

public class FragmentLoyaltyBenefitsBindingImpl extends FragmentLoyaltyBenefitsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.a1, 4);
        sViewsWithIds.put(R.id.a, 5);
        sViewsWithIds.put(R.id.l1, 6);
        // Ids cover slots 4 to 7. Slots 0 to 3 (root, inner top view, title, compare button) come
        // from binding tags instead.
        sViewsWithIds.put(R.id.H0, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View topBgView2;

    public FragmentLoyaltyBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 found by tag, 4 to 7 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentLoyaltyBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: slot 5 is backButton, 3
        // btCompare, 7 prominentDoubleRV, 2 title, 4 topBgView and 6 videoNudgeIcon.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[3]
            , (com.velvonix.tictokgame.view.ProminentDoubleRecyclerView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[6]
            );
        this.btCompare.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is a separate view from the parent's topBgView in slot 4, and only this one gets
        // the remote background.
        this.topBgView2 = (android.view.View) bindings[1];
        this.topBgView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything here because every applied value is a constant.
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
        // No variables are stored; true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Both ids start at zero and are filled only when bit 0x1 is set, which is also the only
        // case in which they are read.
        int androidxDatabindingViewDataBindingSafeUnboxTitleResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBtCompareResId = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxTitleResId = com.velvonix.tictokgame.loyaltyprogram.R.string.v;
                androidxDatabindingViewDataBindingSafeUnboxBtCompareResId = com.velvonix.tictokgame.loyaltyprogram.R.string.j;
        }
        // Same test as above: the first block picks the resource ids, the second writes them to
        // the views.
        if ((dirtyFlags & 0x1L) != 0) {
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.btCompare, androidxDatabindingViewDataBindingSafeUnboxBtCompareResId);
                 // The image path is relative, and the two trailing arguments are passed as null.
                 com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.topBgView2, "no_land_support/loyalty_benefits_honey_comb.png", null, null);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.title, androidxDatabindingViewDataBindingSafeUnboxTitleResId);
                 // The font is applied after the text on the same view.
                 com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.title, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
