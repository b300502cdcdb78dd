/*
 * Concrete binding for the play/pause recording row, whose views come from an array of root views,
 * so construction works on a View array. mapBindings walks every root and fills six slots from
 * binding tags alone, because the id table is null. The first root becomes the base binding's
 * root. After clearing the six tags and tagging the roots, invalidateAll schedules a pass, but
 * executeBindings only clears the flags because nothing is bound.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.WaveformProgressView;

public class ItemPlayPauseRecordingBindingImpl extends ItemPlayPauseRecordingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    public ItemPlayPauseRecordingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int $localFieldId, Object $obj, int $fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPlayPauseRecordingBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot mapping: 0 actionView, 1 actionBg, 2 btnPlayRecorded, 3 recordedPlayPause, 4
        // waveformRecordedProgress, 5 recordedDelete.
        super(bindingComponent, root[0], 0, (View) bindings[1], (View) bindings[0], (View) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (WaveformProgressView) bindings[4]);
        this.actionBg.setTag(null);
        this.actionView.setTag(null);
        this.btnPlayRecorded.setTag(null);
        this.recordedDelete.setTag(null);
        this.recordedPlayPause.setTag(null);
        this.waveformRecordedProgress.setTag(null);
        // The array overload tags every root view with this binding, not only the first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
