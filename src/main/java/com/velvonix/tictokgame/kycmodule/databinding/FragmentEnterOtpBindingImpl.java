/*
 * Binds the OTP entry layout, which is rooted at a ScrollView, to FragmentEnterOtpBinding. It maps
 * the views into 17 slots and then clears the mapping tags on the root and on ten tagged views. On
 * a full rebind it applies fixed text weights and loads five string resources into the message,
 * action, resend, submit and subtitle views. Like the other bindings here it has no variables and
 * no observed fields. Bit 0 of mDirtyFlags is the only state: invalidateAll sets it, and
 * executeBindings consumes it.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEnterOtpBindingImpl extends FragmentEnterOtpBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 16 are found by view id; slot 0 and slots 1 to 10 are found by tag, and those
     * are exactly the views whose tags the constructor resets.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.k, 11);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.b, 12);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.p, 13);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.X, 14);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.W, 15);
        sViewsWithIds.put(com.velvonix.tictokgame.kycmodule.R.id.S, 16);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentEnterOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots because the highest index used, by the loading screen, is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentEnterOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. Each cast must match the type of the view
        // actually found in that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[12]
            , (android.view.View) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (com.velvonix.tictokgame.kycmodule.ui.kyc.view.compoundView.KycLoadingScreen) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.velvonix.tictokgame.otpView.OtpView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // Tags are cleared only after the superclass has stored every view, since the mapping step
        // relied on them.
        this.helperText.setTag(null);
        this.hintText.setTag(null);
        this.messageText.setTag(null);
        this.footerText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.footerLinkText.setTag(null);
        this.actionText.setTag(null);
        this.resendText.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here, so assignment replaces the whole mask.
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
        // The snapshot-and-clear under the lock keeps a concurrent invalidateAll from being
        // swallowed: it sets bit 0 again after the clear and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int resendTextRes;
        int messageTextRes;
        int actionTextRes;
        int submitButtonRes;
        int subtitleTextRes;

        // Example: with mDirtyFlags at 1 after construction, 1 & 0x1 gives 1, so the five resource
        // ids below are chosen and applied; with 0 nothing is touched.
        long dirtyFlagsAny0 = dirtyFlags & 0x1L;
        if (dirtyFlagsAny0 != 0) {
            resendTextRes = com.velvonix.tictokgame.core.R.string.h3;
            messageTextRes = com.velvonix.tictokgame.core.R.string.w0;
            actionTextRes = com.velvonix.tictokgame.kycmodule.R.string.k;
            submitButtonRes = com.velvonix.tictokgame.core.R.string.A4;
            subtitleTextRes = com.velvonix.tictokgame.kycmodule.R.string.F;
        } else {
            resendTextRes = 0;
            messageTextRes = 0;
            actionTextRes = 0;
            submitButtonRes = 0;
            subtitleTextRes = 0;
        }
        // Text is set before weight for each view; titleText gets only a weight, and submitButton
        // gets only a text resource.
        if (dirtyFlagsAny0 != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.helperText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false      );
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.hintText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false      );
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.messageText, messageTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.messageText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false      );
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false      );
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.footerLinkText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false      );
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.actionText, actionTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.actionText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false      );
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.resendText, resendTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.resendText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false      );
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.submitButton, submitButtonRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.subtitleText, subtitleTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.subtitleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
        }
    }
    // bit 0: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
