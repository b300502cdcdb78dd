/*
 * Concrete binding for the SPT leaderboard fragment, mapping sixteen slots into the base fields
 * plus a root LinearLayout. The constructor clears tags on the four views read by position and
 * calls invalidateAll(). The pass that follows sets remote image backgrounds on cardTotalWinnings,
 * trapLayout and rectLabel. A single dirty bit, read and cleared under the binding's lock, decides
 * whether that pass does any work.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ArenaSptLeaderboardFragmentBindingImpl extends ArenaSptLeaderboardFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll() call sets it to 1 before the first binding pass.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    // View ids mapped to their slot in the bindings array
    static {
        // Slots 0 to 3 (root, trapLayout, cardTotalWinnings, rectLabel) are absent. The constructor reads
        // them by position, and executeBindings() gives the last three remote backgrounds.
        viewIdMap.put(R.id.header_layout, 4);
        viewIdMap.put(R.id.leaderboard_score_text, 5);
        viewIdMap.put(R.id.leaderboard_gradient_score_text, 6);
        viewIdMap.put(R.id.leaderboard_gradient_prize_text, 7);
        viewIdMap.put(R.id.leaderboard_count_text, 8);
        viewIdMap.put(R.id.leaderboard_icon, 9);
        viewIdMap.put(R.id.leaderboard_gradient_rank_text, 10);
        viewIdMap.put(R.id.leaderboard_gradient_time_text, 11);
        viewIdMap.put(R.id.leaderboard_prize_text, 12);
        viewIdMap.put(R.id.leaderboard_label_text, 13);
        viewIdMap.put(R.id.leaderboard_recycler_view, 14);
        viewIdMap.put(R.id.leaderboard_title_text, 15);
    }

    public ArenaSptLeaderboardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View component) {
        // 16 slots cover indices 0 to 15, the highest being leaderboard_title_text.
        this(bindingComponent, component, mapBindings(bindingComponent, component, 16, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observable fields (count 0), so this always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        long mask;
        synchronized (this) {
            // The read and the reset happen together inside the lock, so an invalidateAll() that
            // arrives between them cannot be lost.
            mask = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((mask & 1)!=0) {
            // Each call passes the asset path as is, with null for both trailing arguments. With
            // bit 1 clear, as after the first pass, none of the three calls runs.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.cardTotalWinnings, "no_land_support/hexarena.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.trapLayout, "no_land_support/trapbg.webp", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.rectLabel, "no_land_support/rectarena.webp", null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings() runs, and again after each
            // invalidateAll().
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    /**
     * Sets bit 1 so the next executeBindings() reapplies the three backgrounds, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ArenaSptLeaderboardFragmentBindingImpl(DataBindingComponent bindingComponent, View component, Object[] props) {
        // cardTotalWinnings is slot 2, trapLayout slot 1 and rectLabel slot 3, the same views executeBindings() styles.
        super(bindingComponent, component, 0, (LinearLayout) props[2], (LinearLayout) props[4], (ConstraintLayout) props[1], (ImageView) props[9], (CydenoTextView) props[15], (RecyclerView) props[14], (CydenoTextView) props[13], (GradientTextView) props[10], (CydenoTextView) props[8], (GradientTextView) props[6], (CydenoTextView) props[5], (GradientTextView) props[7], (CydenoTextView) props[12], (GradientTextView) props[11], (CydenoTextView) props[3]);
        // Clears the tags of slots 2, 1, 0 and 3 in that order. setRootTag() then marks the root
        // before invalidateAll() requests the first bind.
        this.cardTotalWinnings.setTag((Object) null);
        this.trapLayout.setTag((Object) null);
        // The root LinearLayout is cast from slot 0, and the super call never receives it.
        this.rootLayout = (LinearLayout) props[0];
        this.rootLayout.setTag((Object) null);
        this.rectLabel.setTag((Object) null);
        setRootTag((View) component);
        invalidateAll();
    }
}
