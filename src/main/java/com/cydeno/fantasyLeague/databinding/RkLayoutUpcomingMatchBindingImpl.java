/*
 * Binds a layout that has several root views. The constructor collects 31 views from the root
 * array into slots, passes them to the parent's fields, clears their binding tags and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags word
 * under the instance lock. invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings
 * consumes that bit to apply fixed fonts, one string resource and two remote backgrounds. No
 * variable or observable field feeds these bindings, so every pass writes the same values.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class RkLayoutUpcomingMatchBindingImpl extends com.cydeno.fantasyLeague.databinding.RkLayoutUpcomingMatchBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two view ids are mapped, to slots 29 and 30. mapBindings places every other slot by
        // the view's binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.y, 29);
        sViewsWithIds.put(R.id.z, 30);
    }

    /**
     * The slot array is built inside the this(...) call because delegation must come first. The
     * count of 31 covers slots 0 through 30, and 30 is the highest slot used.
     */
    public RkLayoutUpcomingMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public RkLayoutUpcomingMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the binding's root even though the layout has several roots. The casts
        // follow the parent constructor's parameter order, so the slot numbers jump around (12,
        // 14, 26, ...). If a view's real class differs from its cast, construction fails here with
        // ClassCastException.
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[25]
            , (android.view.View) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[20]
            , (android.view.View) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[24]
            , (android.view.View) bindings[1]
            );
        // Clears the tag that mapBindings used to place each of these views, so the view's tag is
        // free again once binding is set up.
        this.barrStartFirstGroup.setTag(null);
        this.barrStartSecondGroup.setTag(null);
        this.divUpComingMatchId.setTag(null);
        this.grpBottomSectionGroup.setTag(null);
        this.grpContestDetailsGroup.setTag(null);
        this.tvBonusUpToTextView.setTag(null);
        this.viewCoinDivider.setTag(null);
        this.tvCoinTextView.setTag(null);
        this.viewContestHeaderDivider.setTag(null);
        this.tvContestCategoryTextView.setTag(null);
        this.tvContestCommonMatchTypeTextView.setTag(null);
        this.ivFirstTeamShirtImageView.setTag(null);
        this.tvContestCommonMaxEntryTextView.setTag(null);
        this.tvContestNameTextView.setTag(null);
        this.viewContestMiddleDivider.setTag(null);
        this.ivSecondTeamShirtImageView.setTag(null);
        this.tvContestPriceAmountTextView.setTag(null);
        this.tvContestWinnerTextView.setTag(null);
        this.viewContestFooterDivider.setTag(null);
        this.viewFirstTeamHorizontalLine.setTag(null);
        this.viewSecondTeamHorizontalLine.setTag(null);
        this.tvFirstTeamShortNameTextView.setTag(null);
        this.viewFirstTeamBaseView.setTag(null);
        this.viewBottomSectionDivider.setTag(null);
        this.viewPrizeDivider.setTag(null);
        this.ivCoinImageView.setTag(null);
        this.tvMatchRemindLabelTextView.setTag(null);
        this.tvSecondTeamShortNameTextView.setTag(null);
        this.viewSecondTeamBaseView.setTag(null);
        // Records this binding on every root view, so it can be looked up from any of them later.
        setRootTag(root);
        // This runs last so the first pass sees every field assigned. It replaces the all-ones
        // initial flag value with 0x1 and requests that pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit while holding the lock, then schedules executeBindings through the
     * base class outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a pass clears the flags. With no variables, only
     * invalidateAll can make it true again.
     */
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
     * Accepts any variable id and stores nothing, so setting a variable never changes what gets
     * bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags in one locked step, so an invalidateAll that arrives during the
     * pass sets the bit again and causes another pass instead of being lost. When the flags are
     * 0x1, or the initial all-ones value, bit 0x1 is set and every setter below runs. When they
     * are 0, nothing runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0 when bit 0x1 is clear, but it is only used under that same condition.
        int MSG_milestone = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // read MSG_milestone
                MSG_milestone = R.string.g0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvBonusUpToTextView, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            // setTextRes receives the int resource id read above, not a resolved string.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvCoinTextView, (MSG_milestone));
            // Of all the setSairaFont calls, only this one passes true as the third argument.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvCoinTextView, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvContestCategoryTextView, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvContestCommonMatchTypeTextView, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvContestCommonMaxEntryTextView, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvContestNameTextView, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvContestPriceAmountTextView, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvContestWinnerTextView, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvFirstTeamShortNameTextView, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            // Both backgrounds load from relative asset paths, with the last two arguments null.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.viewFirstTeamBaseView, "no_land_support/left_to_right_dots_bg.png", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvSecondTeamShortNameTextView, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.viewSecondTeamBaseView, "no_land_support/righ_to_left_dots_bg.png", null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
