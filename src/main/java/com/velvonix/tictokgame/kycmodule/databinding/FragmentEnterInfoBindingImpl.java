/*
 * Wraps an already inflated layout whose root is a ScrollView, sorts its views into a 15-slot
 * array, and hands them to the FragmentEnterInfoBinding superclass. It has no binding variables
 * and observes nothing: setVariable stores nothing and onFieldChange always returns false. The
 * only state is bit 0 of mDirtyFlags. The constructor sets that bit through invalidateAll. The
 * next executeBindings reads and clears it, and then applies fixed text weights and the footer's
 * string resource. The constructor must stay last in that order, after the view mapping, because
 * executeBindings dereferences the mapped view fields.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEnterInfoBindingImpl extends FragmentEnterInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; only slots 6 to 14 are found by id.
     * Slot 0 (the root) and slots 1 to 5 are the views whose tags the constructor clears
     * afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.Y, 6);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.k, 7);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.b, 8);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.p, 9);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.g0, 10);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.q, 11);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.V, 12);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.D, 13);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.S, 14);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentEnterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills 15 slots; the count must be
        // one more than the highest slot index used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentEnterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered; the view arguments
        // are matched to the superclass constructor purely by position, so slot order here must
        // track that parameter list.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.velvonix.tictokgame.kycmodule.ui.kyc.view.compoundView.KycLoadingScreen) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // Tags used to locate views during mapping are reset so they do not stay on the views once
        // their slots are filled.
        this.verifyKycText.setTag(null);
        this.secondText.setTag(null);
        this.subtitleText.setTag(null);
        this.footer.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Schedules the first pass of executeBindings; without it the weights and footer text
        // would only be applied if someone else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because bit 0 is the only flag this
                // binding uses.
                mDirtyFlags = 0b1L;
        }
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so an invalidateAll that runs while
        // views are being updated sets bit 0 again and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int thirdTextRes = 0;

        // Example: right after construction mDirtyFlags is 1, so 1 & 0x1 = 1 and all calls below
        // run; a second executeBindings with no invalidate in between sees 0 and changes nothing.
        long dirtyFlagsAny0 = dirtyFlags & 0x1L;
        if (dirtyFlagsAny0 != 0) {
            thirdTextRes = com.velvonix.tictokgame.kycmodule.R.string.F;
        }
        if (dirtyFlagsAny0 != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.verifyKycText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false      );
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.secondText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false      );
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false      );
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.footer, thirdTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.footer, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.title, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }
    // bit 0: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
