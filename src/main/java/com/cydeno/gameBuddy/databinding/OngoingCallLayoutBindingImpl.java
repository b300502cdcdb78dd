package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gameBuddy.R;

/** Maps ongoing_call_layout.xml's views into OngoingCallLayoutBinding; the layout has no variables. */
public class OngoingCallLayoutBindingImpl extends OngoingCallLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hostIconBg, 1);
        sViewsWithIds.put(R.id.hostIconBgDot, 2);
        sViewsWithIds.put(R.id.hostIcon, 3);
        sViewsWithIds.put(R.id.tvHostName, 4);
        sViewsWithIds.put(R.id.tvCallDuration, 5);
        sViewsWithIds.put(R.id.callControlsBg, 6);
        sViewsWithIds.put(R.id.ivSpeaker, 7);
        sViewsWithIds.put(R.id.ivMute, 8);
        sViewsWithIds.put(R.id.ivEndCall, 9);
        sViewsWithIds.put(R.id.groupCallControls, 10);
        sViewsWithIds.put(R.id.callEndControlsBg, 11);
        sViewsWithIds.put(R.id.tvEndCallMessage, 12);
        sViewsWithIds.put(R.id.ivCross, 13);
        sViewsWithIds.put(R.id.ivTick, 14);
        sViewsWithIds.put(R.id.groupCallEndControls, 15);
    }

    private long mDirtyFlags = -1L;

    public OngoingCallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OngoingCallLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
