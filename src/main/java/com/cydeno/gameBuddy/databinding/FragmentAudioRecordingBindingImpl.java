/*
 * Binds the audio recording screen, which has no variables and no observed fields, so its only
 * work is one fixed pass of text and image. mapBindings gathers nineteen views by slot, and the
 * constructor casts them into superclass fields. It then calls invalidateAll, which sets dirty bit
 * 0x1 and requests a rebind. The next executeBindings takes and clears the flags under the object
 * lock. If bit 0x1 was set, it writes three string resources and one remote image.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.PlayPauseRecordingView;
import com.velvonix.tictokgame.view.WaveformProgressView;
import com.cydeno.gameBuddy.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentAudioRecordingBindingImpl extends FragmentAudioRecordingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 5 to 18 by view id. The root at slot 0 and the views at slots 1 to 4 are not
     * listed here; mapBindings finds them by their binding tags, which the constructor then
     * clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.backgroundView, 7);
        sViewsWithIds.put(R.id.iconImage, 8);
        sViewsWithIds.put(R.id.waveformProgress, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.dividerView, 11);
        sViewsWithIds.put(R.id.controlsLayout, 12);
        sViewsWithIds.put(R.id.durationText, 13);
        sViewsWithIds.put(R.id.recordingLayout, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.playPauseView, 16);
        sViewsWithIds.put(R.id.playbackGroup, 17);
        sViewsWithIds.put(R.id.actionButton, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentAudioRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18. Nothing is included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // Always false, since the constructor gives the superclass 0 local fields to observe.
            return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Stores nothing and returns true for any id; executeBindings reads no variable.
                return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // invalidateAll takes the same lock, so an invalidation that arrives during a pass is not
        // wiped and survives for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int timerTextRes;
        int waveformTextRes;
        int statusTextRes;
        long dirtyFlagsAny1 = dirtyFlags & 0x1L;
        // The zeros in the else branch are never used. Java needs the locals definitely assigned
        // before the second if reads them.
        if (dirtyFlagsAny1 != 0) {
            timerTextRes = R.string.timer_label;
            waveformTextRes = R.string.waveform_label;
            statusTextRes = R.string.status_label;
        } else {
            timerTextRes = 0;
            waveformTextRes = 0;
            statusTextRes = 0;
        }
        if (dirtyFlagsAny1 != 0) {
            ExtensionsKt.setTextRes(this.tvCountdownTimer, timerTextRes);
            EvnoRenViewExtensionsKt.setRemoteDrawable(this.cancelButton, "no_land_support/ic_host_mic.png", null, null);
            ExtensionsKt.setTextRes(this.tvRecordingStatus, statusTextRes);
            ExtensionsKt.setTextRes(this.btnPlaySampleText, waveformTextRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAudioRecordingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, which is why bindings[10]
        // comes first. A slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0,
            (Barrier) bindings[10],
            (View) bindings[7],
            (CydenoTextView) bindings[1],
            (AppCompatButton) bindings[3],
            (CydenoButton) bindings[18],
            (ConstraintLayout) bindings[14],
            (ConstraintLayout) bindings[12],
            (View) bindings[11],
            (ProgressBar) bindings[15],
            (CydenoTextView) bindings[4],
            (PlayPauseRecordingView) bindings[16],
            (Group) bindings[17],
            (ImageView) bindings[8],
            (CydenoTextView) bindings[13],
            (CydenoTextView) bindings[6],
            (CydenoTextView) bindings[2],
            (CydenoTextView) bindings[5],
            (WaveformProgressView) bindings[9]
        );
        this.tvCountdownTimer.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecordingStatus.setTag(null);
        this.btnPlaySampleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces the all-ones start value with the single bit that
            // executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }
}
