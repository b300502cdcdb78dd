/*
 * Binds the details layout, rooted at a ConstraintLayout, and also drives an included layout's
 * binding. mDirtyFlags uses two bits. Bit 1, set by invalidateAll, makes executeBindings load the
 * title's string resource. Bit 0 is set by onChangeDetailedBtnLayout when the included binding
 * reports a change to all its fields. The included binding is invalidated together with this one,
 * counts toward hasPendingBindings, and is executed at the end of every executeBindings pass.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvonix.tictokgame.kycmodule.BR;

public class FragmentGlobalKycDetailsBindingImpl extends FragmentGlobalKycDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Describes one include under the root (slot 0): the included layout's binding goes into
        // slot 2, and the array of 10 matches the slot count used by mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_gbl_kyc_detailed_btn"},
            new int[] {2},
            new int[] { com.velvonix.tictokgame.kycmodule.R.layout.z});
        // Slots 3 to 9 are found by id; slot 1 (the title) and slot 0 (the root) are found by tag.
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.x, 3);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.J, 4);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.K, 5);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.r, 6);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.I, 7);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.d0, 8);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.w, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGlobalKycDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentGlobalKycDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the included binding, which is why
        // onFieldChange switches on 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.velvonix.tictokgame.kycmodule.databinding.LayoutGblKycDetailedBtnBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            );
        // Makes this binding the container of the included one, so the included binding is tied to
        // this one.
        setContainedBinding(this.detailedButtonLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit; the included binding is invalidated too,
                // so both sides rebind on the next pass.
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
        // Work pending in the included binding counts as pending for this one, even when this
        // binding's own flags are 0.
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
     * Only a change reported as BR._all marks bit 0 and returns true; any other field id returns
     * false and leaves the flags alone.
     */
    public final boolean onChangeDetailedBtnLayout(com.velvonix.tictokgame.kycmodule.databinding.LayoutGblKycDetailedBtnBinding DetailedBtnLayout, int fieldId) {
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
        int titleTextRes = 0;

        // Example: a full rebind leaves 0x2, so 0x2 & 0x2 is nonzero and the title is set; if only
        // onChangeDetailedBtnLayout fired, the flags are 0x1, 0x1 & 0x2 is 0, and the title is
        // left as is.
        long dirtyFlagsAny1 = dirtyFlags & 0x2L;
        if (dirtyFlagsAny1 != 0) {
            titleTextRes = com.velvonix.tictokgame.kycmodule.R.string.f;
        }
        if (dirtyFlagsAny1 != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextRes);
        }
        // Runs on every pass, whatever the flags, so the included layout gets its chance to bind
        // after this binding has bound.
        executeBindingsOn(detailedButtonLayout);
    }
    // bit 0: included layout changed, bit 1: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
