/*
 * Holds typed references to the image preview screen's views. These are the constraint root, a
 * group of bottom actions, close, delete and send icons, the preview image and a separator. The
 * subclass constructor casts each one from the mapped view array and passes them here in a fixed
 * order, which both constructors must keep in step.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentChatRoomImagePreviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChatFragment;
    /**
     * A constraint Group sets the visibility of all its referenced views together, so hiding it
     * hides the bottom actions as one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gBottomActions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCross;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPreview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSend;
    @NonNull
    public final android.view.View vSeparator;

    public FragmentChatRoomImagePreviewBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clChatFragment
        , androidx.constraintlayout.widget.Group gBottomActions
        , androidx.appcompat.widget.AppCompatImageView ivCross
        , androidx.appcompat.widget.AppCompatImageView ivDelete
        , androidx.appcompat.widget.AppCompatImageView ivPreview
        , androidx.appcompat.widget.AppCompatImageView ivSend
        , android.view.View vSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChatFragment = clChatFragment;
        this.gBottomActions = gBottomActions;
        this.ivCross = ivCross;
        this.ivDelete = ivDelete;
        this.ivPreview = ivPreview;
        this.ivSend = ivSend;
        this.vSeparator = vSeparator;
    }
}
