/*
 * Builds the re-authentication screen binding from an inflated view tree and applies its one fixed
 * setup. mapBindings collects twelve views into an array by slot. The constructor hands them to
 * the base class, clears the tags of two views and schedules a first pass. executeBindings then
 * sets titleText's string and Saira font. setVariable stores nothing and onFieldChange returns
 * false, so within this class only invalidateAll marks the binding dirty again.
 */
package com.cydeno.deviceauthenication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.deviceauthenication.R;

public class FragmentReAuthenticateUserBindingImpl extends FragmentReAuthenticateUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 2 to 11. Slots 0 and 1, the root layout and titleText, are
        // not listed here, and they are the two views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.q, 2);
        sViewsWithIds.put(R.id.m, 3);
        sViewsWithIds.put(R.id.l, 4);
        sViewsWithIds.put(R.id.p, 5);
        sViewsWithIds.put(R.id.o, 6);
        sViewsWithIds.put(R.id.n, 7);
        sViewsWithIds.put(R.id.f, 8);
        sViewsWithIds.put(R.id.a, 9);
        sViewsWithIds.put(R.id.t, 10);
        sViewsWithIds.put(R.id.s, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReAuthenticateUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering the indexes 0 to 11 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to fields as follows: 9 backButton, 8 shimmerLayout, 1 titleText, 4 dividerView, 3
     * mainLayout, 7 topDivider, 6 bottomDivider, 5 startSpacer, 2 endSpacer, 11 voiceOtpButton, 10
     * voiceOtpWarningLayout.
     */
    public FragmentReAuthenticateUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[11]
            , (com.cydeno.deviceauthenication.voiceotp.ui.VoiceOtpWarningLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last, so every field is set before a pass is requested. It also replaces the
        // all-ones field initializer with bit 0x1.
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
            // Stores nothing and returns true for every id, so setting a variable never schedules
            // a rebind.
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
            // The flags are read and zeroed under the lock. An invalidateAll that lands during
            // this pass then leaves a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextRes = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                titleTextRes = R.string.t;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
