/*
 * Binds the buddy call screen. The static tables give mapBindings twelve slots, with slot 3
 * holding the included call_state_player binding. The constructor casts the slots into the
 * parent's fields and keeps the root and a background view in this subclass. mDirtyFlags uses bit
 * 0x2 for the screen's fixed images and bit 0x1 for changes reported by the included binding.
 * executeBindings sets two remote images only when 0x2 is set, and it always forwards to the
 * included binding.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.gameBuddy.BR;
import com.cydeno.gameBuddy.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class BuddyCallActivityBindingImpl extends BuddyCallActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 3 is filled with a CallStatePlayerBinding, not a View, which is why the constructor
        // casts it to that type.
        sIncludes.setIncludes(0, new String[]{"call_state_player"}, new int[]{3}, new int[]{R.layout.l});
        // Ids map to slots 4 to 11. Slots 0, 1 and 2 are the root, the background view and
        // endCallIcon, which the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.B1, 4);
        sViewsWithIds.put(R.id.y1, 5);
        sViewsWithIds.put(R.id.J1, 6);
        sViewsWithIds.put(R.id.B0, 7);
        sViewsWithIds.put(R.id.c0, 8);
        sViewsWithIds.put(R.id.q1, 9);
        sViewsWithIds.put(R.id.S, 10);
        sViewsWithIds.put(R.id.I, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView1;

    public BuddyCallActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BuddyCallActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes callStatePlayer observed field 0. nameText takes slot 5
        // and titleText takes slot 9, so the slot order differs from the parameter order.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[11]
            , (Group) bindings[10]
            , (LottieAnimationView) bindings[8]
            , (ImageView) bindings[2]
            , (CallStatePlayerBinding) bindings[3]
            , (LottieAnimationView) bindings[7]
            , (CydenoTextView) bindings[9]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[6]
            );
        this.endCallIcon.setTag(null);
        setContainedBinding(this.callStatePlayer);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This resets the mask rather than ORing into it, which drops a pending 0x1; that
                // is harmless because the 0x2 pass also runs the included binding.
                mDirtyFlags = 0x2L;
        }
        callStatePlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included work counts as pending even when this binding's own mask is clear.
        if (callStatePlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallStatePlayer((CallStatePlayerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCallStatePlayer(CallStatePlayerBinding CallStatePlayer, int fieldId) {
        // Any field id other than BR.all is ignored and returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a flag raised mid-pass survives for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.endCallIcon, "no_land_support/ic_end_call.png", null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.mboundView1, "no_land_support/bg_call_state_new.png", null, null);
        }
        // This runs regardless of the mask. With only 0x1 set, for example after
        // onChangeCallStatePlayer, it is the only work done.
        executeBindingsOn(callStatePlayer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callStatePlayer
        flag 1 (0x2L): null
    flag mapping end*/
}
