/*
 * Binds a fixed nudge layout that has no variables. The view constructor maps five slots from the
 * inflated hierarchy, and the second constructor casts them, clears their tags and calls
 * invalidateAll, which sets bit 1 and asks for a rebind. executeBindings loads three remote images
 * only on a pass that finds bit 1 set, so the images reload only after another invalidateAll.
 */
package com.cydeno.baazi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.baazi.R;

public class AgoraChatNudgeBindingImpl extends AgoraChatNudgeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final View mboundView1;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1. Every read
     * and write holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tooltip_text view is found by id into slot 4 and reaches the superclass as its
        // TextView argument. Nothing is bound to it.
        sViewsWithIds.put(R.id.tooltip_text, 4);
    }

    public AgoraChatNudgeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the slot count, covering indexes 0 to 4, which the next constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public AgoraChatNudgeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (ImageView) objArr[2], (TextView) objArr[4]);
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) objArr[1];
        this.mboundView1.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(view);
        // Without this call mDirtyFlags would still be -1, which also has bit 1 set, but no rebind
        // would be requested.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so an invalidateAll that races this pass is kept for
        // the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.cancelButton, "no_land_support/agora_chat_tooltip_cancel.png", null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.mboundView1, "no_land_support/agora_chat_tooltip_bg.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.badgeView, "no_land_support/agora_chat_nudge_pointer.png", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
