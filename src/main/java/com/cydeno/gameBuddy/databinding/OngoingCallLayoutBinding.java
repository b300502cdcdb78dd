package com.cydeno.gameBuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gameBuddy.R;

/** Binding of ongoing_call_layout.xml: the views its callers use. */
public abstract class OngoingCallLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View hostIconBg;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView hostIconBgDot;
    @NonNull
    public final android.widget.ImageView hostIcon;
    @NonNull
    public final android.widget.TextView tvHostName;
    @NonNull
    public final android.widget.TextView tvCallDuration;
    @NonNull
    public final android.widget.TextView timerText;
    @NonNull
    public final android.view.View callControlsBg;
    @NonNull
    public final android.widget.ImageView ivSpeaker;
    @NonNull
    public final android.widget.ImageView ivMute;
    @NonNull
    public final android.widget.ImageView ivEndCall;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupCallControls;
    @NonNull
    public final android.view.View callEndControlsBg;
    @NonNull
    public final android.widget.TextView tvEndCallMessage;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final android.widget.ImageView ivTick;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupCallEndControls;

    protected OngoingCallLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.view.View hostIconBg, com.airbnb.lottie.LottieAnimationView hostIconBgDot, android.widget.ImageView hostIcon, android.widget.TextView tvHostName, android.widget.TextView tvCallDuration, android.view.View callControlsBg, android.widget.ImageView ivSpeaker, android.widget.ImageView ivMute, android.widget.ImageView ivEndCall, androidx.constraintlayout.widget.Group groupCallControls, android.view.View callEndControlsBg, android.widget.TextView tvEndCallMessage, android.widget.ImageView ivCross, android.widget.ImageView ivTick, androidx.constraintlayout.widget.Group groupCallEndControls) {
        super(bindingComponent, root, localFieldCount);
        this.hostIconBg = hostIconBg;
        this.hostIconBgDot = hostIconBgDot;
        this.hostIcon = hostIcon;
        this.tvHostName = tvHostName;
        this.tvCallDuration = tvCallDuration;
        this.timerText = tvCallDuration;
        this.callControlsBg = callControlsBg;
        this.ivSpeaker = ivSpeaker;
        this.ivMute = ivMute;
        this.ivEndCall = ivEndCall;
        this.groupCallControls = groupCallControls;
        this.callEndControlsBg = callEndControlsBg;
        this.tvEndCallMessage = tvEndCallMessage;
        this.ivCross = ivCross;
        this.ivTick = ivTick;
        this.groupCallEndControls = groupCallEndControls;
    }

    @NonNull
    public static OngoingCallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OngoingCallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ongoing_call_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OngoingCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OngoingCallLayoutBinding bind(@NonNull View view) {
        return (OngoingCallLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ongoing_call_layout);
    }
}
