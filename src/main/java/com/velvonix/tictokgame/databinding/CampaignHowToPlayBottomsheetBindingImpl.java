package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

/**
 * Finds the views of campaign_how_to_play_bottomsheet by id. The layout has no variables and no expressions, so
 * nothing is bound.
 */
public class CampaignHowToPlayBottomsheetBindingImpl extends CampaignHowToPlayBottomsheetBinding {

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
        sViewsWithIds.put(R.id.bottomSheetBg, 1);
        sViewsWithIds.put(R.id.chamferDrawable, 2);
        sViewsWithIds.put(R.id.howItWorksHeading, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.thumbnailImage, 5);
        sViewsWithIds.put(R.id.thumbnailPlayButton, 6);
        sViewsWithIds.put(R.id.thumbNailGroup, 7);
        sViewsWithIds.put(R.id.pointsLayout, 8);
        sViewsWithIds.put(R.id.referAFriendButton, 9);
    }

    public CampaignHowToPlayBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CampaignHowToPlayBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.view.View) bindings[2], (com.velvonix.tictokgame.core.GradientTextView) bindings[3], (androidx.media3.ui.PlayerView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.constraintlayout.widget.Group) bindings[7], (android.widget.LinearLayout) bindings[8], (com.cydeno.uitoolkit.ui.CydenoButton) bindings[9]);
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
