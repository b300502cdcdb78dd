/*
 * Abstract binding for a play/pause recording row that holds six views: three plain views, two
 * image views and a WaveformProgressView. Each view is stored exactly as the concrete binding
 * passes it. The class has no behaviour and no inflate helpers of its own.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.WaveformProgressView;

public abstract class ItemPlayPauseRecordingBinding extends ViewDataBinding {
    @NonNull
    public final View actionBg;

    @NonNull
    public final View actionView;

    @NonNull
    public final View btnPlayRecorded;

    @NonNull
    public final ImageView recordedDelete;

    @NonNull
    public final ImageView recordedPlayPause;

    @NonNull
    public final WaveformProgressView waveformRecordedProgress;

    /**
     * Each argument goes to the field of the same name, so the concrete binding must pass views in
     * this parameter order.
     */
    public ItemPlayPauseRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionBg, View actionView, View btnPlayRecorded, ImageView recordedDelete, ImageView recordedPlayPause, WaveformProgressView waveformRecordedProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBg = actionBg;
        this.actionView = actionView;
        this.btnPlayRecorded = btnPlayRecorded;
        this.recordedDelete = recordedDelete;
        this.recordedPlayPause = recordedPlayPause;
        this.waveformRecordedProgress = waveformRecordedProgress;
    }
}
