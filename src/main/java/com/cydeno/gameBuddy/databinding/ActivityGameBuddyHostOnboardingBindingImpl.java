/*
 * Builds the host onboarding screen's bindings. The static tables tell mapBindings which of
 * fourteen slots each view fills, and the constructor casts those slots into the parent's fields.
 * Dirty state lives in the mDirtyFlags bitmask and is guarded by synchronizing on the binding: bit
 * 0x2 means the fixed text and gradient need applying, and bit 0x1 means the included progress
 * view reported a change. The constructor ends with invalidateAll, and each later executeBindings
 * reads and clears the mask before choosing what to reapply.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.core.databinding.ProgressViewBinding;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.view.ChamferImageView;
import com.cydeno.gameBuddy.BR;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ActivityGameBuddyHostOnboardingBindingImpl extends ActivityGameBuddyHostOnboardingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots in total, and the root at slot 0 includes the progress_view
        // layout into slot 3, which mapBindings fills with a ProgressViewBinding rather than a
        // View.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"progress_view"}, new int[]{3}, new int[]{R.layout.l2});
        // Slots 4 to 13 are found by view id. Slots 1 and 2 are not listed, so they hold
        // bannerHeading and statusBtn, the views the constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.b, 4);
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.l, 5);
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.j1, 6);
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.c, 7);
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.d, 8);
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.K2, 9);
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.h1, 10);
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.d1, 11);
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.i1, 12);
        sViewsWithIds.put(com.cydeno.gameBuddy.R.id.e1, 13);
    }

    public ActivityGameBuddyHostOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityGameBuddyHostOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count makes progressView observed field 0. Each cast takes
        // the slot given in the static block: for example, slot 3 becomes progressView and slot 9
        // becomes wrappedScreenFl.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (GradientTextView) bindings[1]
            , (View) bindings[7]
            , (Barrier) bindings[8]
            , (ChamferImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ProgressViewBinding) bindings[3]
            , (CydenoButton) bindings[2]
            , (ImageView) bindings[11]
            , (ProgressBar) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[12]
            , (CydenoTextView) bindings[6]
            , (FrameLayout) bindings[9]
            );
        this.bannerHeading.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressView);
        this.statusBtn.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones and narrows it to
        // 0x2, so the first executeBindings applies every fixed value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own views are also rebound on the
        // next pass.
        progressView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress view also counts, even when this binding's own
        // mask is zero.
        if (progressView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted without anything being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressView((ProgressViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressView(ProgressViewBinding progressView, int fieldId) {
        // Only a whole-object change (BR.all) sets the 0x1 bit. Any other field id returns false
        // and leaves the mask unchanged.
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
        // The mask is copied and cleared under the lock, so a change flagged during binding is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxSuggestions = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTextColorsSuggestions = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTextGradientStopsSuggestions = 0;

        // Only the 0x2 bit sets values. For example, a mask of 0x1 from onChangeProgressView skips
        // both blocks, and only the executeBindingsOn call below runs.
        if ((dirtyFlags & 0x2L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxSuggestions = R.string.c2;
            androidxDatabindingViewDataBindingSafeUnboxTextColorsSuggestions = R.array.U;
            androidxDatabindingViewDataBindingSafeUnboxTextGradientStopsSuggestions = R.array.T;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            GradientTextViewKt.setTextGradientResources(this.bannerHeading, androidxDatabindingViewDataBindingSafeUnboxTextGradientStopsSuggestions, androidxDatabindingViewDataBindingSafeUnboxTextColorsSuggestions);
            ExtensionsKt.setTextRes(this.statusBtn, androidxDatabindingViewDataBindingSafeUnboxSuggestions);
        }
        // This runs on every pass whatever the mask, so the included progress view applies its own
        // pending bindings.
        executeBindingsOn(progressView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressView
        flag 1 (0x2L): null
    flag mapping end*/
}
