/*
 * Concrete binding for the layout declared by ItemTeamTournamentV3Binding. The constructor maps 40
 * view slots from the inflated tree, passes them to the base class and schedules a first bind. The
 * layout has no variables and no observable fields, so a single dirty bit in mDirtyFlags is the
 * only state. invalidateAll sets that bit, and executeBindings clears it under the object's lock.
 * While the bit was set, executeBindings assigns three string resources plus remote images and
 * backgrounds to a fixed set of views.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.velvonix.tictokgame.view.RippleWrapper;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ItemTeamTournamentV3BindingImpl extends ItemTeamTournamentV3Binding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 10 to 39 come from the view ids listed here. Slots 0 to 9 are found through binding
     * tags, and those are exactly the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 0 is read, and both the initial -1 and the value 1 from invalidateAll have it set.
     */
    public long mDirtyFlags;

    public ItemTeamTournamentV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 40 slots, one more than 39, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    public ItemTeamTournamentV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index picks the view for the base class parameter in the same position.
        // Swapping two indices of the same type still compiles but binds the wrong view. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0, (Space) bindings[29], (CydenoButton) bindings[24], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (ConstraintLayoutWithDisableSupport) bindings[0], (Group) bindings[26], (Group) bindings[27], (AppCompatImageView) bindings[33], (AppCompatImageView) bindings[15], (ImageView) bindings[2], (ImageView) bindings[28], (ImageView) bindings[22], (AppCompatImageView) bindings[11], (ImageView) bindings[23], (ConstraintLayout) bindings[31], (StrikeTextView) bindings[32], (CydenoTextView) bindings[37], (CydenoTextView) bindings[38], (CydenoTextView) bindings[25], (CydenoTextView) bindings[34], (CydenoTextView) bindings[6], (CydenoTextView) bindings[18], (CydenoTextView) bindings[19], (CydenoTextView) bindings[20], (CydenoTextView) bindings[35], (CydenoTextView) bindings[36], (CydenoTextView) bindings[14], (CydenoTextView) bindings[13], (CydenoTextView) bindings[7], (CydenoTextView) bindings[16], (CydenoTextView) bindings[17], (CydenoTextView) bindings[5], (CydenoTextView) bindings[9], (CydenoTextView) bindings[39], (View) bindings[1], (View) bindings[21], (View) bindings[3], (View) bindings[4], (RippleWrapper) bindings[30]);
        this.mDirtyFlags = -1;
        // Clears the lookup tags on the views in slots 0 to 9.
        this.clGameIconAndTags.setTag(null);
        this.mainLayout.setTag(null);
        this.ivPeopleCount.setTag(null);
        this.btnJoinedRetry.setTag(null);
        this.tvUseBonus.setTag(null);
        this.tvTotalScore.setTag(null);
        this.tvTotalScoreValue.setTag(null);
        this.sideArrowView.setTag(null);
        this.vCardBg.setTag(null);
        this.vJoinedTeamBgSunRays.setTag(null);
        // Ties this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the first pass applies all the static values.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.p, 10);
        sparseIntArray.put(R.id.P0, 11);
        sparseIntArray.put(R.id.q, 12);
        sparseIntArray.put(R.id.R2, 13);
        sparseIntArray.put(R.id.Q2, 14);
        sparseIntArray.put(R.id.A0, 15);
        sparseIntArray.put(R.id.U2, 16);
        sparseIntArray.put(R.id.V2, 17);
        sparseIntArray.put(R.id.s2, 18);
        sparseIntArray.put(R.id.L2, 19);
        sparseIntArray.put(R.id.M2, 20);
        sparseIntArray.put(R.id.n3, 21);
        sparseIntArray.put(R.id.M0, 22);
        sparseIntArray.put(R.id.R0, 23);
        sparseIntArray.put(R.id.l, 24);
        sparseIntArray.put(R.id.b2, 25);
        sparseIntArray.put(R.id.f0, 26);
        sparseIntArray.put(R.id.i0, 27);
        sparseIntArray.put(R.id.J0, 28);
        sparseIntArray.put(R.id.f, 29);
        sparseIntArray.put(R.id.t3, 30);
        sparseIntArray.put(R.id.q1, 31);
        sparseIntArray.put(R.id.H1, 32);
        sparseIntArray.put(R.id.z0, 33);
        sparseIntArray.put(R.id.h2, 34);
        sparseIntArray.put(R.id.O2, 35);
        sparseIntArray.put(R.id.P2, 36);
        sparseIntArray.put(R.id.W1, 37);
        sparseIntArray.put(R.id.X1, 38);
        sparseIntArray.put(R.id.Z2, 39);
    }

    @Override
    public void executeBindings() {
        int joinTextRes;
        long dirtyFlags;
        // Snapshots and zeroes the flags under the same lock that invalidateAll takes, so an
        // invalidation during this bind is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Yields 1 when bit 0 is set and 0 otherwise. With flags 1, (1 & 1) = 1, so dirty is 1.
        int dirty = ((dirtyFlags & 1) > 0 ? 1 : ((dirtyFlags & 1) == 0 ? 0 : -1));
        int labelEpic = 0;
        int labelEpic2 = 0;
        // The resource ids are chosen under the same bit-0 condition as the block that applies
        // them, so the zero defaults are never written to a view.
        if (dirty != 0) {
            labelEpic = R.string.E0;
            joinTextRes = R.string.z;
            labelEpic2 = R.string.K0;
        } else {
            joinTextRes = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            EvnoRenViewExtensionsKt.setRemoteBackground(this.clGameIconAndTags, "no_land_support/new_ww_item_bottom_bar.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteImage(this.ivPeopleCount, "no_land_support/ic_group_of_people_white.png", null);
            // joinTextRes is R.string.z whenever this block runs, and it becomes the text of
            // btnJoinedRetry.
            ExtensionsKt.setTextResource(this.btnJoinedRetry, joinTextRes);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.btnJoinedRetry, "no_land_support/ic_how_to_play_white.png", null, null, null, 0);
            EvnoRenViewExtensionsKt.setRemoteCompoundDrawables(this.tvUseBonus, "no_land_support/ic_gift_yellow.png", null, null, null, 0);
            // labelEpic (R.string.E0) and labelEpic2 (R.string.K0) become the texts of
            // tvTotalScore and tvTotalScoreValue.
            ExtensionsKt.setTextResource(this.tvTotalScore, labelEpic);
            ExtensionsKt.setTextResource(this.tvTotalScoreValue, labelEpic2);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.sideArrowView, "no_land_support/bg_card_side_arrow.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.vCardBg, "no_land_support/bg_joined_dots_new.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.vJoinedTeamBgSunRays, "no_land_support/bg_sun_rays_centered.png", null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from invalidateAll until executeBindings zeroes the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing is enough because bit 0 is the only flag.
            // requestRebind then schedules executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports every variable id as set without storing anything, because this class has no
        // variables.
        return true;
    }
}
