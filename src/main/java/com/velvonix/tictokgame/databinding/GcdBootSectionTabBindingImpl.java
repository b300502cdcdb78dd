/*
 * Locates fifteen slots in one layout, including an included layout whose binding lands in slot 4,
 * and wires that nested binding to this one. The constructor clears the tags of the directly bound
 * views, registers the nested binding with setContainedBinding and calls invalidateAll.
 * invalidateAll marks bit 1 here and invalidates the nested binding too. Changes the nested
 * binding reports come in through onFieldChange and set bit 0. executeBindings loads two remote
 * images only when bit 1 is set, and always runs the nested binding's pass afterwards.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoplay.entertainment.R;

public class GcdBootSectionTabBindingImpl extends GcdBootSectionTabBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 contains the included boot_tournament_nudge layout; mapBindings puts
        // that layout's binding in slot 4 instead of a plain view.
        sIncludes.setIncludes(1, new String[]{"boot_tournament_nudge"},
            new int[]{4}, new int[]{R.layout.boot_tournament_nudge});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 5 to 14; slots 0 to 3 are found by tag, and slot 4 comes from the
        // include above.
        sViewsWithIds.put(R.id.rvBootList, 5);
        sViewsWithIds.put(R.id.practicePlayContainer, 6);
        sViewsWithIds.put(R.id.bootAndPracticeModeBarrier, 7);
        sViewsWithIds.put(R.id.infoStrips, 8);
        sViewsWithIds.put(R.id.infoStripToolTip, 9);
        sViewsWithIds.put(R.id.btPlayGame, 10);
        sViewsWithIds.put(R.id.playGameAndNudgeBarrier, 11);
        sViewsWithIds.put(R.id.signupNudge, 12);
        sViewsWithIds.put(R.id.cbTermAndCondition, 13);
        sViewsWithIds.put(R.id.tvTnC, 14);
    }

    @androidx.annotation.NonNull
    public final ImageView bgImage;
    /**
     * Bit 0 records a change reported by the nested binding and bit 1 a full invalidation. The
     * initial -1 keeps both set until invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public GcdBootSectionTabBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public GcdBootSectionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: the nested binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (ScrollView) bindings[0]
            , (com.velvonix.tictokgame.compoundViews.GenericNudgeButton) bindings[12]
            , (BootTournamentNudgeBinding) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            );
        this.bootsView.setTag(null);
        this.infoStripPointer.setTag(null);
        this.bgImage = (ImageView) bindings[2];
        this.bgImage.setTag(null);
        this.scrollView.setTag(null);
        // Registers this binding as the nested binding's container, so rebinds the nested binding
        // requests go through this one.
        setContainedBinding(this.tournamentNudge);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation here also marks the nested binding dirty, so hasPendingBindings and
        // the pass in executeBindings both see it.
        this.tournamentNudge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding alone also counts, since executeBindings runs its
        // pass.
        if (tournamentNudge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTournamentNudge((BootTournamentNudgeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTournamentNudge(BootTournamentNudgeBinding TournamentNudge, int fieldId) {
        // Only fieldId 0 marks bit 0; any other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 alone gates the images. After a nested change mDirtyFlags is 0x1, and 0x1 & 0x2 is
        // 0, so only the nested pass runs. After invalidateAll it is 0x2, so both images are set.
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImage(this.infoStripPointer, "no_land_support/gcd_tooltip_arrow.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.bgImage, "no_land_support/boot_section_bg.png", null, null);
        }
        // Runs on every pass, whatever bits this binding had.
        androidx.databinding.ViewDataBinding.executeBindingsOn(tournamentNudge);
    }
    /* flag mapping
        flag 0 (0x1L): tournamentNudge
        flag 1 (0x2L): null
    flag mapping end*/
}
