/*
 * Connects the OTP verification layout to its views and, on the first binding pass, fills in fixed
 * strings and a remote warning icon. An included help layout sits in slot 6 and is watched as
 * observable field 0. A change to it sets dirty bit 0x1, while invalidateAll sets 0x2, which gates
 * the one-time setup of texts and the image. Invalidation, pending checks and execution are all
 * forwarded to the child, so the two bindings rebind together.
 */
package com.cydeno.authentication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.authentication.BR;
import com.cydeno.authentication.R;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count. Index 0 in setIncludes names the root, slot 0, as the parent of
        // the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // layout_auth_help is included at slot 6 under the root. The constructor reads the
        // LayoutAuthHelpBinding from that slot.
        sIncludes.setIncludes(0, 
            new String[] {"layout_auth_help"},
            new int[] {6},
            new int[] {com.cydeno.authentication.R.layout.x});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 7 to 13. Slots 1 to 5 (verificationData, resendOtp, errorIcon,
        // errorText and nextButton) are missing from this table, and the constructor clears their
        // tags after mapping.
        sViewsWithIds.put(R.id.i, 7);
        sViewsWithIds.put(R.id.U0, 8);
        sViewsWithIds.put(R.id.f1, 9);
        sViewsWithIds.put(R.id.a0, 10);
        sViewsWithIds.put(R.id.F2, 11);
        sViewsWithIds.put(R.id.q1, 12);
        sViewsWithIds.put(R.id.r1, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable field, id 0, which onFieldChange sends to
        // layoutAuthHelp.
        super(bindingComponent, root, 1
            , (com.velvonix.tictokgame.BackButton) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.authentication.databinding.LayoutAuthHelpBinding) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.velvonix.tictokgame.otpView.OtpView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            );
        // The views in slots 1 to 5 have their tags cleared once they have been resolved.
        this.errorIcon.setTag(null);
        this.errorText.setTag(null);
        // Registers the included binding as contained in this one before invalidateAll reaches it.
        setContainedBinding(this.layoutAuthHelp);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        this.resendOtp.setTag(null);
        this.verificationData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings treats as the signal to apply the fixed
                // texts and icon. Bit 0x1 is left for changes in the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the help layout is rebound in the same pass as this
        // one.
        layoutAuthHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (layoutAuthHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted without being stored, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAuthHelp((com.cydeno.authentication.databinding.LayoutAuthHelpBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutAuthHelp(com.cydeno.authentication.databinding.LayoutAuthHelpBinding LayoutAuthHelp, int fieldId) {
        // Only BR.all sets bit 0x1 and returns true. Any other field id is ignored and returns
        // false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. Any change made while the views are
        // being written then lands in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so this block runs. If only the
        // child changed (0x1), the block is skipped and only the child is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            // Loads the warning image from a remote asset path into errorIcon, passing null for
            // the two remaining arguments.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.errorIcon, "no_land_support/ic_warning_red.png", null, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.errorText, R.string.W);
            // The font is applied after the text is set, with medium weight and false for the last
            // argument.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.errorText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.nextButton, R.string.T);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.resendOtp, R.string.n);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.verificationData, com.velvonix.tictokgame.core.R.string.A4);
        }
        // This runs whatever bits were set, so the child's own pending changes are applied on
        // every pass.
        executeBindingsOn(layoutAuthHelp);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAuthHelp
        flag 1 (0x2L): null
    flag mapping end*/
}
