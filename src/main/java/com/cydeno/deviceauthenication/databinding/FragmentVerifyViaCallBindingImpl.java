/*
 * Builds the verify-via-call screen binding from an inflated view tree and applies its fixed
 * strings and fonts. mapBindings gathers twenty views by slot. The constructor passes nineteen of
 * them to the base class in parameter order, keeps slot 0 as mboundView0, clears the tags of slots
 * 0 to 8 and schedules a first pass. executeBindings then sets five strings and seven Saira fonts.
 * setVariable stores nothing and onFieldChange returns false, so within this class only
 * invalidateAll sets a dirty bit again.
 */
package com.cydeno.deviceauthenication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.deviceauthenication.R;

public class FragmentVerifyViaCallBindingImpl extends FragmentVerifyViaCallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 19 are found by view id. Slots 0 to 8 are absent here, and they are the nine
        // views whose tags the constructor sets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.b, 9);
        sViewsWithIds.put(R.id.a, 10);
        sViewsWithIds.put(R.id.t, 11);
        sViewsWithIds.put(R.id.v, 12);
        sViewsWithIds.put(R.id.h, 13);
        sViewsWithIds.put(R.id.d, 14);
        sViewsWithIds.put(R.id.c, 15);
        sViewsWithIds.put(R.id.u, 16);
        sViewsWithIds.put(R.id.g, 17);
        sViewsWithIds.put(R.id.k, 18);
        sViewsWithIds.put(R.id.w, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyViaCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, covering indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to fields as follows: 10 backButton, 9 dividerView, 3 titleText, 15 resendGroup,
     * 14 errorIconView, 4 messageText, 17 normalResendGroup, 6 infoText, 7 helpText, 1 actionText,
     * 13 otpView, 18 voiceOtpGroup, 8 resendOtp, 2 resendHintText, 5 verifyButton, 11
     * voiceOtpWarningLayout, 16 warningObjectGroup, 12 warningButton, 19 errorGroup.
     */
    public FragmentVerifyViaCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional. For example, bindings[1] is actionText, bindings[3] is titleText and
        // bindings[5] is resendButton. A swap among CydenoTextView slots still compiles.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[10]
            , (android.view.View) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.otpView.OtpView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[5]
            , (com.cydeno.deviceauthenication.voiceotp.ui.VoiceOtpWarningLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            );
        // These calls read fields that the super call has just assigned, so they must come after
        // it.
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.infoText.setTag(null);
        this.helpText.setTag(null);
        this.actionText.setTag(null);
        this.resendOtp.setTag(null);
        this.resendHintText.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // Called last, so each field is set before a pass is requested. It replaces the all-ones
        // initial flags with bit 0x1.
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
        // True from construction or invalidateAll until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true, so no setVariable call causes a rebind.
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
            // Snapshot and clear under the lock, so a concurrent invalidateAll is kept for the
            // next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoTextRes = 0;
        int titleTextRes = 0;
        int actionTextRes = 0;
        int resendButtonTextRes = 0;
        int timerTextRes = 0;
        // The five resource ids are chosen only when bit 0x1 is set. Otherwise they stay 0 and the
        // second block is skipped too.
        if ((dirtyFlags & 0x1L) != 0) {
                infoTextRes = com.velvonix.tictokgame.core.R.string.h3;
                titleTextRes = R.string.b;
                actionTextRes = com.velvonix.tictokgame.core.R.string.A4;
                resendButtonTextRes = R.string.r;
                timerTextRes = com.velvonix.tictokgame.core.R.string.g3;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.messageText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.infoText, infoTextRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.infoText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.helpText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.actionText, actionTextRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.actionText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
                // timerTextRes feeds resendOtp and resendButtonTextRes feeds verifyButton.
                // messageText, helpText and resendHintText get fonts but no text in this method.
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.resendOtp, timerTextRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.resendOtp, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.resendHintText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.verifyButton, resendButtonTextRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
