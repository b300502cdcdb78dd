/*
 * Turns the leaderboard card layout into typed view references and gives those views fixed
 * styling. The constructor collects the views with mapBindings, hands them to the base class,
 * clears their binding tags and calls invalidateAll, which sets the single dirty bit and requests
 * a rebind. executeBindings then consumes that bit and applies the medal image, one string
 * resource and a font weight to each text view. With no variables or observed fields, nothing in
 * this class marks the binding dirty again except invalidateAll.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class FantasyLeaderboardCardBindingImpl extends FantasyLeaderboardCardBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id alone; mapBindings puts each at its mapped index, after the nine
        // tagged views at indices 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.B1, 9);
        sViewsWithIds.put(R.id.p3, 10);
        sViewsWithIds.put(R.id.r3, 11);
        sViewsWithIds.put(R.id.g7, 12);
        sViewsWithIds.put(R.id.D1, 13);
        sViewsWithIds.put(R.id.E1, 14);
        sViewsWithIds.put(R.id.c1, 15);
    }

    public FantasyLeaderboardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 16 covers indices 0 to 15: nine tagged views plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FantasyLeaderboardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order; the Guideline,
        // for example, is index 15, filled from R.id.c1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the binding tags that mapBindings used, once for each tagged view.
        this.rootLayout.setTag(null);
        this.rankImage.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        this.pointsText.setTag(null);
        this.highlightText.setTag(null);
        this.captionText.setTag(null);
        this.statusText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings, so several invalidations before the next frame lead to a
        // single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags in one locked step, so an invalidateAll arriving after the
        // copy sets the bit again and triggers a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rankTextCaptionRes = 0;

        // 0x1 is the only bit tested: after invalidateAll the copy is 1, every step below runs,
        // and hasPendingBindings then reports false.
        if ((dirtyFlags & 0x1L) != 0) {
                rankTextCaptionRes = R.string.d1;

                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.rankImage, "no_land_support/leaderboard_medal_ic.webp", null);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.nameText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.scoreText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.rankText, rankTextCaptionRes);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.rankText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.pointsText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.highlightText, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.captionText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.statusText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
