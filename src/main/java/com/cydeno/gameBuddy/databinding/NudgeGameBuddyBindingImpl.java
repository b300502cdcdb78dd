/*
 * Maps the nudge layout into a ten-slot array and passes it to the base constructor, where the
 * root ConstraintLayout itself becomes rootLayout. The only binding is a fixed remote image on
 * iconImage, applied whenever dirty bit 0x1 is set. The constructor's invalidateAll sets that bit,
 * so the image is set on the first binding pass and again after any later invalidateAll.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.gameBuddy.R;

public class NudgeGameBuddyBindingImpl extends NudgeGameBuddyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Slots 2 to 9 come from view ids. Slots 0 and 1, the root and iconImage, are found
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nudge_right_frame, 2);
        sViewsWithIds.put(R.id.nudge_glow_animation, 3);
        sViewsWithIds.put(R.id.nudge_pulse_animation, 4);
        sViewsWithIds.put(R.id.nudge_background, 5);
        sViewsWithIds.put(R.id.nudge_left_frame, 6);
        sViewsWithIds.put(R.id.nudge_subtitle, 7);
        sViewsWithIds.put(R.id.nudge_title, 8);
        sViewsWithIds.put(R.id.nudge_label, 9);
    }

    public NudgeGameBuddyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root, the tagged iconImage and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NudgeGameBuddyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes straight into the rootLayout field, so this class needs no separate
        // mboundView0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[8]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // Both tagged views have their lookup tags cleared once they have been located.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x1 and schedules the first pass.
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

    /**
     * Nothing is observed, so change notifications are ignored and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means an invalidateAll arriving during the pass sets
        // the bit again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag, so this runs on each pass that follows invalidateAll and is
        // skipped when the mask was already clear.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteDrawable(this.iconImage, "no_land_support/ic_host_disable.png", null);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
