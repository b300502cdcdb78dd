/*
 * Maps the inflated OTP verification layout into the fields of VerifyOtpFragmentBinding and
 * underlines the resend-OTP text on a binding pass. invalidateAll sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings reads and clears the flags under synchronized(this) and, if
 * that bit was set, calls setTextUnderline on resendOtp.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.cydeno.zoTV.R;

public class VerifyOtpFragmentBindingImpl extends VerifyOtpFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 to 13 to view ids. Slot 0 is the root and slot 1 is resendOtp, the one view
     * the binding pass writes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.emailOrMobile, 8);
        sViewsWithIds.put(R.id.otpView, 9);
        sViewsWithIds.put(R.id.resendOtpTimer, 10);
        sViewsWithIds.put(R.id.wrongPin, 11);
        sViewsWithIds.put(R.id.cta, 12);
        sViewsWithIds.put(R.id.touchableView, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VerifyOtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 14 slots because touchableView holds the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VerifyOtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the parent's parameter order, casting each to that parameter's type;
        // the root at slot 0 is kept separately in mboundView0 below.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.velvonix.tictokgame.otpView.OtpView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the root and of resendOtp, the two slots with no entry in
        // sViewsWithIds, then ties the root to this binding.
        this.resendOtp.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests the pass that underlines
        // resendOtp.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true from construction until the first executeBindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is reported as relevant, so field changes never set mDirtyFlags.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are cleared inside the lock, an invalidateAll during the underline
        // call sets 0x1 again and brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass reads 1, so 1 & 0x1 is 1 and resendOtp is underlined; a later
        // pass that reads 0 leaves the view untouched.
        if ((dirtyFlags & 0x1L) != 0) {
                    BindingAdapterKt.setTextUnderline(this.resendOtp, true);
        }
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
