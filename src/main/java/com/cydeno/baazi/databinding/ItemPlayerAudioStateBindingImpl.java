/*
 * Implements the player audio state item binding. mapBindings fills a six-slot array: slot 0 is
 * the root and slot 1 the tagged title view, found by tag, and slots 2 to 5 come from view ids.
 * invalidateAll sets bit 0x2 and requests a rebind. executeBindings then applies the semi-bold
 * Saira font to the title. setVariable accepts only the audio state id and stores it through
 * setAudioState.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;

public class ItemPlayerAudioStateBindingImpl extends ItemPlayerAudioStateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 5 come from ids and slots 0 and 1 from layout tags, hence the size of 6
        // below.
        sViewsWithIds.put(R.id.circle_view, 2);
        sViewsWithIds.put(R.id.audio_icon, 3);
        sViewsWithIds.put(R.id.audio_animation_view, 4);
        sViewsWithIds.put(R.id.audio_background_view, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlayerAudioStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPlayerAudioStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title view comes from slot 1 even though it is the fourth constructor argument, so
        // the casts must follow the parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.cydeno.floatingDashboard.AnimatingCircleView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view's tag only served mapBindings, so it is cleared like the root's.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only the BR.audioState id is accepted, and it is routed to setAudioState; any other id returns
     * false. A value that is not an Integer throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.audioState == variableId) {
            setAudioState((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioState(@Nullable java.lang.Integer AudioState) {
        // Only the field is written; no flag changes, so executeBindings does not react to a new
        // state.
        this.audioState = AudioState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock makes an invalidate that arrives during
            // this pass count toward the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets 0x2, so the font is applied on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleView, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
