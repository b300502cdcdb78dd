/*
 * Binds the verify-email screen by setting fixed string resources on its title, description,
 * submit button and action views. The constructor maps the inflated tree into 13 slots: eight are
 * found by id, and the root plus four views are found by their tags. It passes the slots to the
 * parent in the parent's parameter order, clears the tags and calls invalidateAll. executeBindings
 * reads and clears the dirty bits under the lock and, while bit 0 is set, picks the four resource
 * ids and applies them with ExtensionsKt.setTextRes.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public class VerifyEmailFragmentBindingImpl extends VerifyEmailFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Entries fill slots 5 to 12; for example, R.id.v lands in slot 12 and reaches headerText.
        // Slots 0 to 4 hold the root and the four views whose text is set.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g, 5);
        sViewsWithIds.put(R.id.Q, 6);
        sViewsWithIds.put(R.id.F, 7);
        sViewsWithIds.put(R.id.u1, 8);
        sViewsWithIds.put(R.id.s1, 9);
        sViewsWithIds.put(R.id.t1, 10);
        sViewsWithIds.put(R.id.n, 11);
        sViewsWithIds.put(R.id.v, 12);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VerifyEmailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot index, 12, so adding an id past it needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public VerifyEmailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.velvonix.tictokgame.BackButton) bindings[5], (androidx.constraintlayout.widget.Barrier) bindings[11]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
                , (android.widget.FrameLayout) bindings[6], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[10], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
                , (com.velvonix.tictokgame.otpView.OtpView) bindings[8], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[4], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.submitButton.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Sets bit 0 over the all-ones start value, so the first executeBindings applies the four
        // strings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextResId = 0;
        int descriptionTextResId = 0;
        int submitButtonResId = 0;
        int actionTextResId = 0;

        // When bit 0 is clear the ids stay 0 and the next block is skipped, so no view is ever
        // given 0 as a resource id.
        if ((dirtyFlags & 0b1L) != 0) {
            titleTextResId = R.string.o;
            // This id comes from the core module's R class, and the other three come from this
            // module's.
            descriptionTextResId = com.velvonix.tictokgame.core.R.string.h3;
            submitButtonResId = R.string.a0;
            actionTextResId = R.string.b0;
        }
        if ((dirtyFlags & 0b1L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextResId);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.descriptionText, descriptionTextResId);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.submitButton, submitButtonResId);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.actionText, actionTextResId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
