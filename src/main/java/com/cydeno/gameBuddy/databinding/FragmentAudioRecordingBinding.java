/*
 * Declares the typed handles of the audio recording screen. They include the countdown and status
 * texts, a recording progress bar, cancel and submit buttons, and separate recording and playback
 * containers. They also include a play-pause recorded view, a sample play control, and a waveform
 * progress view with its group. Each field is final and is assigned once by the constructor, after
 * ViewDataBinding receives the binding component, root view and local field count.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.PlayPauseRecordingView;
import com.velvonix.tictokgame.view.WaveformProgressView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * A data binding class responsible for rendering the audio recording fragment.
 */
public abstract class FragmentAudioRecordingBinding extends ViewDataBinding {

    /**
     * A Barrier positions the views constrained to it against the furthest edge of the views it
     * references, as ConstraintLayout defines.
     */
    @NonNull
    public final Barrier controlBarrier;
    @NonNull
    public final View separatorView;
    @NonNull
    public final CydenoTextView tvCountdownTimer;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final CydenoButton btnSubmit;
    /**
     * recordingViewGroup and playbackLayout are both ConstraintLayout handles and sit next to each
     * other in the constructor, so they are easy to swap there.
     */
    @NonNull
    public final ConstraintLayout recordingViewGroup;
    @NonNull
    public final ConstraintLayout playbackLayout;
    @NonNull
    public final View progressDivider;
    @NonNull
    public final ProgressBar progressRecording;
    @NonNull
    public final CydenoTextView tvRecordingStatus;
    @NonNull
    public final PlayPauseRecordingView recordedView;
    /**
     * A Group changes the visibility of every view it references together, as ConstraintLayout
     * defines.
     */
    @NonNull
    public final Group waveformGroup;
    @NonNull
    public final ImageView samplePlayPause;
    @NonNull
    public final CydenoTextView recordedTitle;
    @NonNull
    public final CydenoTextView durationText1;
    @NonNull
    public final CydenoTextView btnPlaySampleText;
    @NonNull
    public final CydenoTextView hintText1;
    @NonNull
    public final WaveformProgressView waveformProgress;

    /**
     * The 18 arguments are positional. Several share the type CydenoTextView or ConstraintLayout,
     * so a swapped pair compiles but binds the wrong views.
     */
    public FragmentAudioRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier controlBarrier, View separatorView, CydenoTextView tvCountdownTimer, AppCompatButton cancelButton, CydenoButton btnSubmit, ConstraintLayout recordingViewGroup, ConstraintLayout playbackLayout, View progressDivider, ProgressBar progressRecording, CydenoTextView tvRecordingStatus, PlayPauseRecordingView recordedView, Group waveformGroup, ImageView samplePlayPause, CydenoTextView recordedTitle, CydenoTextView durationText1, CydenoTextView btnPlaySampleText, CydenoTextView hintText1, WaveformProgressView waveformProgress) {
        // _localFieldCount is the number of observed fields the parent sets up, and it is passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.controlBarrier = controlBarrier;
        this.separatorView = separatorView;
        this.tvCountdownTimer = tvCountdownTimer;
        this.cancelButton = cancelButton;
        this.btnSubmit = btnSubmit;
        this.recordingViewGroup = recordingViewGroup;
        this.playbackLayout = playbackLayout;
        this.progressDivider = progressDivider;
        this.progressRecording = progressRecording;
        this.tvRecordingStatus = tvRecordingStatus;
        this.recordedView = recordedView;
        this.waveformGroup = waveformGroup;
        this.samplePlayPause = samplePlayPause;
        this.recordedTitle = recordedTitle;
        this.durationText1 = durationText1;
        this.btnPlaySampleText = btnPlaySampleText;
        this.hintText1 = hintText1;
        this.waveformProgress = waveformProgress;
    }
}
