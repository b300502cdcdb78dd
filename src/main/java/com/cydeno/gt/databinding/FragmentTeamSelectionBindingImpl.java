/*
 * Binds the team selection screen. It builds its views and two included team-card layouts from a
 * 15-slot array made by the data binding library. It applies fixed remote images and text weights
 * once, then hands rebinding on to both card bindings. A dirty-flag word records what changed, and
 * it is always read and written while synchronized on this. invalidateAll sets the bit that runs
 * the static setup, onFieldChange sets one bit per card, and executeBindings takes a copy of the
 * word and clears it before acting. Both included card bindings are invalidated, checked and
 * executed along with this one.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.gt.BR;
import com.cydeno.gt.R;

public class FragmentTeamSelectionBindingImpl extends FragmentTeamSelectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two includes of the same card layout, which go into binding
        // slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_team_card", "layout_team_card"},
            new int[]{7, 8},
            new int[]{R.layout.layout_team_card, R.layout.layout_team_card});
        // Views found by id go into slots 9 to 14, which leaves slots 1 to 6 for views the library
        // finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.firstView, 10);
        sViewsWithIds.put(R.id.secondView, 11);
        sViewsWithIds.put(R.id.animationView, 12);
        sViewsWithIds.put(R.id.messageText, 13);
        sViewsWithIds.put(R.id.contentGroup, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public FragmentTeamSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, the same size given to IncludedLayouts, so indices 0 to 14
        // used below are in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentTeamSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, and it matches the two cases in
        // onFieldChange: 0 for the left card and 1 for the right.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (LayoutTeamCardBinding) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (LayoutTeamCardBinding) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // The binding tags have served their purpose once mapBindings has run, so they are cleared
        // from the bound views.
        this.backIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.helpIcon.setTag(null);
        // Registering each included binding as a contained binding makes it a child of this one.
        setContainedBinding(this.leftCardSmallScaled);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setContainedBinding(this.rightCardSmallScaled);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the static images and text weights get applied.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Assignment replaces any bits already set; 0x4 is the only bit that
                    // executeBindings acts on directly.
                    mDirtyFlags = 0x4L;
        }
   		this.leftCardSmallScaled.invalidateAll();
   		this.rightCardSmallScaled.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, under the same lock that writers use; the children are
            // asked only if no own bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftCardSmallScaled.hasPendingBindings()) {
            return true;
        }
        if (rightCardSmallScaled.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTeamCardLeft((LayoutTeamCardBinding) object, fieldId);
            case 1 :
                return onChangeTeamCardRight((LayoutTeamCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTeamCardLeft(LayoutTeamCardBinding TeamCardLeft, int fieldId) {
        // Only a whole-binding change (BR.all) marks the left card; any other field id sets
        // nothing and returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTeamCardRight(LayoutTeamCardBinding TeamCardRight, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a flag set while the bindings run for the next
        // pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only onChangeTeamCardLeft the copy is 0x1, and 0x1 & 0x4 is 0, so the
        // images are not reloaded and only the card bindings below run.
        if ((dirtyFlags & 0x4L) != 0) {

                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteImage(this.backIcon, "no_land_support/bg_team_selection.webp", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteImage(this.infoIcon, "no_land_support/bg_team_selection_auto_pick.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteImage(this.shareIcon, "no_land_support/ic_dots_team_selection_footer.webp", null);
                // shareIcon and helpIcon get the same asset path.
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteImage(this.helpIcon, "no_land_support/ic_dots_team_selection_footer.webp", null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM,true);com.cydeno.uitoolkit.utils.TextViewUtilsKt.setTextWeight(this.footerText, com.cydeno.uitoolkit.utils.TextWeight.EXTRA_BOLD,true);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.footerText, "no_land_support/view_bg_title_team_selection.png", null, null);
        }
        // These run on every pass, whatever the copy holds, so each card applies its own pending
        // changes.
        executeBindingsOn(leftCardSmallScaled);
        executeBindingsOn(rightCardSmallScaled);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftCardSmallScaled
        flag 1 (0x2L): rightCardSmallScaled
        flag 2 (0x4L): null
    flag mapping end*/
}
