/*
 * Binds the home layout, rooted at a ConstraintLayout, and drives the included layout's binding
 * held in slot 2. It has the same two-bit scheme as the details binding. invalidateAll sets bit 1,
 * which makes executeBindings load the heading's string resource. A BR._all change from the
 * included binding sets bit 0. The included binding is invalidated with this one, checked in
 * hasPendingBindings, and executed after this binding's own update on every pass.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.kycmodule.BR;

public class FragmentGlobalKycHomeBindingImpl extends FragmentGlobalKycHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // One include under the root (slot 0) puts its binding in slot 2; 9 matches the slot count
        // given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gbl_kyc_detailed_btn"},
            new int[] {2},
            new int[] { com.velvonix.tictokgame.kycmodule.R.layout.z});
        // Slots 3 to 8 are located by id, while slot 1 (the heading) and slot 0 (the root) are
        // located by tag.
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.x, 3);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.E, 4);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.F, 5);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.p0, 6);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.o0, 7);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.H, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGlobalKycHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentGlobalKycHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the included binding, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (com.velvonix.tictokgame.BackButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.velvonix.tictokgame.kycmodule.databinding.LayoutGblKycDetailedBtnBinding) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.detailedButtonLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.headingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here; bit 0 is reserved for change notices from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        detailedButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout keeps this binding reported as pending.
        if (this.detailedButtonLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailedBtnLayout((com.velvonix.tictokgame.kycmodule.databinding.LayoutGblKycDetailedBtnBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice sets bit 0 and returns true; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeDetailedBtnLayout(com.velvonix.tictokgame.kycmodule.databinding.LayoutGblKycDetailedBtnBinding DetailedBtnLayout, int fieldId) {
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
        int headingTextRes = 0;

        // Example: after construction the flags are 0x2, so the heading gets its text; flags of
        // 0x1 from the included binding give 0x1 & 0x2 = 0, so the heading is skipped.
        long dirtyFlagsAny1 = dirtyFlags & 0x2L;
        if (dirtyFlagsAny1 != 0) {
            headingTextRes = com.velvonix.tictokgame.kycmodule.R.string.C;
        }
        if (dirtyFlagsAny1 != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.headingText, headingTextRes);
        }
        // Called on every pass, regardless of this binding's flags, so the included layout binds
        // after this one does.
        executeBindingsOn(detailedButtonLayout);
    }
    // bit 0: included layout changed, bit 1: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
