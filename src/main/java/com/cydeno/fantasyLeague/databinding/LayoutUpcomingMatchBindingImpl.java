/*
 * Connects the upcoming-match card views to LayoutUpcomingMatchBinding, then applies fixed fonts,
 * a string resource and two remotely loaded backgrounds after construction or invalidateAll. The
 * first constructor has mapBindings scan the root array into 40 slots. The second casts the slots
 * into the superclass, clears binding tags, registers itself on the roots and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings read or write mDirtyFlags under the
 * instance lock, and executeBindings does the view work only when it took bit 0.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class LayoutUpcomingMatchBindingImpl extends LayoutUpcomingMatchBinding  {

    /**
     * Null, so mapBindings fills no slot from an included layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rewardsImage and statusText are the two views found by id, in slots 38 and 39. All other
        // slots come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.y, 38);
        sViewsWithIds.put(R.id.z, 39);
    }

    public LayoutUpcomingMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size of 40 must reach index 39, the statusText slot, the highest index cast
        // below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 40, sIncludes, sViewsWithIds));
    }
    public LayoutUpcomingMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding root. Slot numbers do not follow field order: for example,
        // topBarrier is slot 17 and teamATrap is slot 0. Each cast must match the view at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, roots[0] ,0
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[39]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[24]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (android.widget.ImageView) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[22]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[28]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[29]
            );
        // Tags are cleared on every tag-found view. rewardsImage and statusText are skipped because
        // they were located by id.
        this.topBarrier.setTag(null);
        this.bottomBarrier.setTag(null);
        this.joinedBg.setTag(null);
        this.type1LineupBg.setTag(null);
        this.bottomPrizeInfoGroup.setTag(null);
        this.separatorView.setTag(null);
        this.statusHeader.setTag(null);
        this.teamATrap.setTag(null);
        this.type1LineupImg.setTag(null);
        this.cardTop.setTag(null);
        this.teamBTrap.setTag(null);
        this.type1LineupText.setTag(null);
        this.rewardsBottomGroup.setTag(null);
        this.cardBackground.setTag(null);
        this.statusDivider.setTag(null);
        this.type1LineupValue.setTag(null);
        this.teamALogo.setTag(null);
        this.teamOneDivider.setTag(null);
        this.teamAName.setTag(null);
        this.joinedText.setTag(null);
        this.strokesGroup.setTag(null);
        this.teamBLogo.setTag(null);
        this.teamBName.setTag(null);
        this.prizeText.setTag(null);
        this.prizeDivider.setTag(null);
        this.infoIcon.setTag(null);
        this.infoText.setTag(null);
        this.entryFeeText.setTag(null);
        this.rewardsButton.setTag(null);
        this.bottomDivider.setTag(null);
        this.bottomSpacer.setTag(null);
        this.contestCountText.setTag(null);
        this.rowDivider.setTag(null);
        this.footerDivider.setTag(null);
        this.footerSpacer.setTag(null);
        this.footerIcon.setTag(null);
        this.footerText.setTag(null);
        this.footerSubtext.setTag(null);
        // Registers this binding on the root views so it can be looked up from them later.
        setRootTag(roots);
        // Sets bit 0 and requests a rebind so the fonts and backgrounds in executeBindings are
        // applied; until that pass runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1L rather than OR-ing keeps only the bit executeBindings tests; the
                // all-ones starting value has the same effect on that bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block; the rebind that follows runs executeBindings,
        // which takes the bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so a new binding reports true until its first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored for any variableId, and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no observed field change ever dirties the binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means an invalidateAll during the view work
        // sets bit 0 again for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A pass with bit 0 clear applies nothing, for example a second executeBindings with no
        // invalidateAll in between.
        if ((dirtyFlags & 0x1L) != 0) {
            // setSairaFont takes a TextWeight and a boolean; type1LineupText is the only view in
            // this block given true.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.statusHeader, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            // setRemoteBackground gets a relative image path and two null arguments.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.type1LineupImg, "no_land_support/upcoming_match_bg.png", null, null );
            // Text set on type1LineupText in code before the first pass is replaced when bit 0 is
            // applied.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.type1LineupText, R.string.g0);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.type1LineupText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            // cardBackground gets its texture image the same way as type1LineupImg above.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.cardBackground, "no_land_support/upcoming_match_texture.png", null, null );
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.joinedText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            // Not every tag-found text view is styled here; teamAName and statusHeader's neighbour
            // statusText, for example, get no font call in this block.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.teamBName, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.prizeText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.infoText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.entryFeeText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.contestCountText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.footerSubtext, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
