/*
 * Concrete binding for the SPT leaderboard row, mapping twenty-four slots from the inflated layout
 * into the base class fields plus rootLayout4. Its only dynamic work is one pass, triggered by
 * invalidateAll() from the constructor. That pass loads a remote image into playingImage and sets
 * string resources on primaryText and playingText. Dirty state is a single bit guarded by
 * synchronizing on the binding, and no variables or observable fields feed it.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ArenaSptLeaderboardBindingImpl extends ArenaSptLeaderboardBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll() call sets it to 1 before the first binding pass.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout4;

    // View ids mapped to their slot in the bindings array
    static {
        // Slots 0 to 3 are absent: they hold the root, primaryText, playingText and playingImage.
        // The constructor reads these by position and clears their tags.
        viewIdMap.put(R.id.divider_top, 4);
        viewIdMap.put(R.id.rank_text, 5);
        viewIdMap.put(R.id.divider_bottom, 6);
        viewIdMap.put(R.id.top_group, 7);
        viewIdMap.put(R.id.content_layout, 8);
        viewIdMap.put(R.id.left_icon, 9);
        viewIdMap.put(R.id.row_divider, 10);
        viewIdMap.put(R.id.subtitle_text, 11);
        viewIdMap.put(R.id.footer_group, 12);
        viewIdMap.put(R.id.profile_image, 13);
        viewIdMap.put(R.id.gradient_label, 14);
        viewIdMap.put(R.id.arrow_icon, 15);
        viewIdMap.put(R.id.badge_image, 16);
        viewIdMap.put(R.id.time_text, 17);
        viewIdMap.put(R.id.header_text, 18);
        viewIdMap.put(R.id.prize_text, 19);
        viewIdMap.put(R.id.status_text, 20);
        viewIdMap.put(R.id.rank_icon, 21);
        viewIdMap.put(R.id.score_text, 22);
        viewIdMap.put(R.id.guideline, 23);
    }

    public ArenaSptLeaderboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View component) {
        // 24 slots cover indices 0 to 23, the highest being the guideline.
        this(bindingComponent, component, mapBindings(bindingComponent, component, 24, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so nothing is registered for change callbacks and this
        // always returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, so calling it never changes what
        // executeBindings() applies.
        return true;
    }

    @Override
    public void executeBindings() {
        long mask;
        synchronized (this) {
            mask = dirtyFlags;
            dirtyFlags = 0;
        }
        // Both resource ids are 0 when bit 1 is clear, but they are only used inside the same bit
        // check below. This local shadows the playingText field, which is why the call below
        // writes through this.playingText.
        int playingText = (mask & 1)!=0 ? R.string.spt_leaderboard_secondary_text:0 ;
        // This resource comes from com.cydeno.baazi.R rather than this module's R, so it must stay
        // defined there.
        int status = (mask & 1)!=0 ? com.cydeno.baazi.R.string.spt_leaderboard_primary_text:0 ;
        if ((mask & 1)!=0) {
            // The path string is passed as is, with null as the third argument, and the load
            // repeats after every invalidateAll().
            EvnoRenViewExtensionsKt.loadRemoteImage(playingImage, "no_land_support/ic_arena_spt_leaderboard_playing.webp", null);
            // primaryText receives the resource held in status, and playingText the one held in
            // the playingText local.
            ExtensionsKt.setTextRes(primaryText, status);
            ExtensionsKt.setTextRes(this.playingText, playingText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is set, which is from construction until the first
            // executeBindings() clears it.
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    /**
     * Marks bit 1 dirty so the next executeBindings() reapplies the icon and texts, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ArenaSptLeaderboardBindingImpl(DataBindingComponent bindingComponent, View component, Object[] props) {
        super(bindingComponent, component, 0, (CydenoTextView) props[18], (Guideline) props[23], (Group) props[7], (View) props[4], (View) props[6], (CydenoTextView) props[5], (AppCompatImageView) props[9], (ImageView) props[15], (ImageView) props[16], (AppCompatImageView) props[21], (CydenoTextView) props[17], (ImageView) props[3], (TextView) props[20], (Group) props[12], (CydenoTextView) props[2], (CydenoTextView) props[1], (View) props[10], (CydenoTextView) props[11], (ConstraintLayout) props[8], (GradientTextView) props[14], (CydenoTextView) props[22], (CydenoTextView) props[19], (AppCompatImageView) props[13]);
        // Tags on the four positional views (slots 1, 2, 0 and 3) are cleared after the super
        // constructor has stored them and before invalidateAll() schedules the first bind.
        this.primaryText.setTag((Object) null);
        this.playingText.setTag((Object) null);
        this.rootLayout4 = (ConstraintLayout) props[0];
        this.rootLayout4.setTag((Object) null);
        this.playingImage.setTag((Object) null);
        setRootTag((View) component);
        invalidateAll();
    }
}
