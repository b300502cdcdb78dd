package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

/**
 * Finds the views of challenge_missions_liveops_dialog by id. The layout has no variables and no expressions, so
 * nothing is bound.
 */
public class ChallengeMissionsLiveopsDialogBindingImpl extends ChallengeMissionsLiveopsDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clsParent, 1);
        sViewsWithIds.put(R.id.bgImage, 2);
        sViewsWithIds.put(R.id.bottomBg, 3);
        sViewsWithIds.put(R.id.headerImage, 4);
        sViewsWithIds.put(R.id.closeBtn, 5);
        sViewsWithIds.put(R.id.bgTimer, 6);
        sViewsWithIds.put(R.id.timerIcon, 7);
        sViewsWithIds.put(R.id.timerText, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.giftImage, 10);
        sViewsWithIds.put(R.id.progressText, 11);
        sViewsWithIds.put(R.id.primaryBtn, 12);
        sViewsWithIds.put(R.id.orViewLeft, 13);
        sViewsWithIds.put(R.id.orText, 14);
        sViewsWithIds.put(R.id.orViewRight, 15);
        sViewsWithIds.put(R.id.secondCta, 16);
        sViewsWithIds.put(R.id.infoText, 17);
    }

    public ChallengeMissionsLiveopsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ChallengeMissionsLiveopsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.view.View) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.view.View) bindings[6], (android.widget.ImageView) bindings[7], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8], (android.widget.ProgressBar) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11], (com.cydeno.uitoolkit.ui.CydenoButton) bindings[12], (android.view.View) bindings[13], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14], (android.view.View) bindings[15], (com.cydeno.uitoolkit.ui.CydenoButton) bindings[16], (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
