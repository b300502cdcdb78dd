/*
 * Concrete binding for leaderboard_card. The constructor maps the inflated tree into a 19-slot
 * array, casts each slot into a base field, clears the binding tags and calls invalidateAll(),
 * which sets bit 0x1 and requests a rebind. executeBindings() then takes and zeroes the flags
 * under the object lock and, if the bit was set, applies two string resources, text weights and a
 * remote icon. hasPendingBindings() reports any nonzero flag; setVariable() stores nothing and
 * returns true, and onFieldChange() always returns false.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

/**
 * The layout declares no variables. All setup happens in the executeBindings() pass that follows the invalidateAll() call in
 * the constructor.
 */
public class LeaderboardCardBindingImpl extends LeaderboardCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view ids to their index in the bindings array.
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 to 18 are found by view id; slots 0 to 8 are the root and the views carrying
        // binding tags, which the constructor untags. For example avatar_icon, slot 10, becomes
        // profileImage, and label_text, slot 16, becomes tvScoreTitle.
        sViewsWithIds.put(R.id.highlight_view, 9);
        sViewsWithIds.put(R.id.avatar_icon, 10);
        sViewsWithIds.put(R.id.top_divider, 11);
        sViewsWithIds.put(R.id.right_divider, 12);
        sViewsWithIds.put(R.id.left_divider, 13);
        // footer_group, slot 14, becomes winnerTrophyGrp; details_group, slot 18, becomes
        // playingStatusGrp.
        sViewsWithIds.put(R.id.footer_group, 14);
        sViewsWithIds.put(R.id.content_layout, 15);
        sViewsWithIds.put(R.id.label_text, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.details_group, 18);
    }
    /**
     * Starts at -1, all bits set, but the constructor's invalidateAll() replaces it with 0x1
     * before any pass.
     */
    public long mDirtyFlags = -1L;

    public LeaderboardCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot, 18, that the casts below read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public LeaderboardCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[17]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (CydenoTextView) bindings[7]
            , (Group) bindings[18]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (View) bindings[11]
            , (CydenoTextView) bindings[1]
            , (View) bindings[9]
            , (CydenoTextView) bindings[2]
            , (CydenoTextView) bindings[6]
            , (CydenoTextView) bindings[5]
            , (CydenoTextView) bindings[16]
            , (CydenoTextView) bindings[4]
            , (CydenoTextView) bindings[3]
            , (View) bindings[13]
            , (View) bindings[12]
            , (Group) bindings[14]
            );
        // Each of these nine views held a binding tag read by mapBindings; nulling it leaves no
        // binding marker on the view.
        this.rank.setTag(null);
        this.status.setTag(null);
        this.tvAmount.setTag(null);
        this.tvScoreValue.setTag(null);
        this.tvName.setTag(null);
        this.round.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.playingStatusIcon.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // No text or weight is applied until the scheduled pass runs or executePendingBindings()
        // is called.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() schedules the pass instead of running it, so several invalidations
        // before it runs yield one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, even the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A invalidateAll() after this point sets the bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay 0 when bit 0x1 is clear, and are then unused since the second check skips the
        // setters.
        int statusTextRes = 0;
        int titleTextRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                statusTextRes = R.string.leaderboard_status;
                titleTextRes = R.string.leaderboard_title;
        }
        // The same bit guards both blocks, so the text resources and weights are applied together
        // or not at all.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.titleText, titleTextRes);
            TextViewUtilsKt.setTextWeight(this.titleText, TextWeight.SEMI_BOLD, true);
            EvnoRenViewExtensionsKt.setRemoteImage(this.playingStatusIcon, "no_land_support/playing_icon.webp", null);
            TextViewUtilsKt.setTextWeight(this.rank, TextWeight.BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvAmount, TextWeight.SEMI_BOLD, true);
            ExtensionsKt.setTextRes(this.status, statusTextRes);
            TextViewUtilsKt.setTextWeight(this.status, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvScoreValue, TextWeight.BOLD, true);
            TextViewUtilsKt.setTextWeight(this.tvName, TextWeight.REGULAR, true);
            TextViewUtilsKt.setTextWeight(this.round, TextWeight.MEDIUM, true);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingVarId) {
        // No variables exist, so every id returns false and no rebind is requested.
        switch (bindingVarId) {
            default:
                return false;
        }
    }
}
