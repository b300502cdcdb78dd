/*
 * Fills the live recording binding from an inflated layout and sets a lock image and a hint string
 * on it. Eight ids map to slots 3 through 10. Slot 0 is the root ConstraintLayout, and slots 1 and
 * 2, lockIcon and hintText, are views with no id in the table. After the superclass receives the
 * views, the constructor clears the tags on slots 0 to 2 and calls invalidateAll. The scheduled
 * executeBindings takes the flags and, while bit 0x1 is set, loads the lock image and sets the
 * hint text.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class LiveRecordingViewBindingImpl extends LiveRecordingViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 3);
        sViewsWithIds.put(R.id.closeIcon, 4);
        sViewsWithIds.put(R.id.stopView, 5);
        sViewsWithIds.put(R.id.startView, 6);
        sViewsWithIds.put(R.id.bottomView, 7);
        sViewsWithIds.put(R.id.statusText, 8);
        sViewsWithIds.put(R.id.ringIcon, 9);
        // micIcon's slot 10 is passed to the superclass as sendButton.
        sViewsWithIds.put(R.id.micIcon, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveRecordingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven entries cover slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LiveRecordingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // lockIcon and hintText are the two views executeBindings writes to.
        this.lockIcon.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Worked case: after construction dirtyFlags is 1, so hintTextRes becomes
        // R.string.live_recording_hint. With flags at 0 it is 0, but it is then never used,
        // because the same test guards the calls below.
        int hintTextRes = (dirtyFlags & 0x1L) != 0 ? R.string.live_recording_hint : 0;
        if ((dirtyFlags & 0x1L) != 0) {
            // Both calls run in the same pass, so a rebind refreshes the image and the text
            // together.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.lockIcon, "no_land_support/ic_lock_swipe.png", null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.hintText, hintTextRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because 0x1 is the only bit executeBindings
            // checks.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
        }
        return true;
    }

    /**
     * All-ones only until the constructor's invalidateAll. hasPendingBindings then reports true
     * until the first executeBindings.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
