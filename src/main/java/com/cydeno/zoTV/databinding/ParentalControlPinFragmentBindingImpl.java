/*
 * Concrete binding for the code-entry screen: the constructor fills a 12-slot array through
 * mapBindings, hands typed views to the base constructor, keeps the root ConstraintLayout in
 * mboundView0 and schedules a bind. forgotPinText is the only bound view: when bit 0 of the dirty
 * flags is set, executeBindings underlines it and sets its text from R.string.k. Flags are copied
 * and cleared under the object's lock, so each invalidateAll leads to at most one such pass.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.R;

public class ParentalControlPinFragmentBindingImpl extends ParentalControlPinFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids cover slots 2 to 11; slot 0, the root, and slot 1, forgotPinText, have no entry and
        // are mapped by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.n4, 2);
        sViewsWithIds.put(R.id.e, 3);
        sViewsWithIds.put(R.id.y0, 4);
        sViewsWithIds.put(R.id.F0, 5);
        sViewsWithIds.put(R.id.g4, 6);
        sViewsWithIds.put(R.id.Z, 7);
        sViewsWithIds.put(R.id.P1, 8);
        sViewsWithIds.put(R.id.u5, 9);
        sViewsWithIds.put(R.id.N, 10);
        sViewsWithIds.put(R.id.s4, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ParentalControlPinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ParentalControlPinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's alphabetical order, so the slots are not
        // sequential: backButton is slot 3, ctaButton slot 10 and descriptionText slot 7.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.velvonix.tictokgame.otpView.OtpView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            );
        // Both tag-mapped views, forgotPinText and the root, have their tags cleared before
        // setRootTag records this binding on the root.
        this.forgotPinText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the string resource id; it stays 0 when bit 0 is clear, but the block that uses it
        // is skipped in that case, so 0 is never passed on.
        int androidxDatabindingViewDataBindingSafeUnboxForgotPinTextAndroidStringKDialogForgotPinRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxForgotPinTextAndroidStringKDialogForgotPinRes = R.string.k;
        }
        // Tests the same bit as the block above, so both run together or not at all; for example,
        // flags 0x1 yields R.string.k and sets the text, while flags 0 skips both.
        if ((dirtyFlags & 0x1L) != 0) {

            com.velvonix.tictokgame.utils.BindingAdapterKt.setTextUnderline(this.forgotPinText, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.forgotPinText, androidxDatabindingViewDataBindingSafeUnboxForgotPinTextAndroidStringKDialogForgotPinRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
