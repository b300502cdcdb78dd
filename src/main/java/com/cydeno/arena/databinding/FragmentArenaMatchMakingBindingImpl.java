/*
 * Binds the default match-making layout onto the abstract match-making binding. The static tables
 * describe nineteen view slots; the constructor maps the inflated views into them, passes nulls
 * for extraImage and extraView, and registers the two included layouts as children. In
 * executeBindings, the full-rebind bit of mDirtyFlags loads four remote backgrounds and sets two
 * fonts, and every pass then runs the progress and match-making child bindings in that order. A
 * change reported by either child only sets that child's own bit and never repeats the background
 * and font work.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.BR;
import com.cydeno.arena.R;

public class FragmentArenaMatchMakingBindingImpl extends FragmentArenaMatchMakingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Bit 0: match making layout changed; bit 1: progress layout changed; bit 2: a full rebind is pending.
    public long mDirtyFlags = -1L;

    static {
        // Nineteen slots: item_progress_round_full fills slot 8 and layout_match_making slot 9,
        // both included inside the view in slot 1, which becomes clMatchMaking.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        String[] includedLayouts0 = new String[]{"item_progress_round_full", "layout_match_making"};
        int[] includedLayouts1 = new int[]{8, 9};
        int[] includedLayouts2 = new int[]{R.layout.item_progress_round_full, R.layout.layout_match_making};
        sIncludes.setIncludes(1, includedLayouts0, includedLayouts1, includedLayouts2);

        // Slots 10 to 18 are looked up by id; slots 0 to 7 are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.arena.R.id.secondary_view, 10);
        sViewsWithIds.put(com.cydeno.arena.R.id.second_spacer, 11);
        sViewsWithIds.put(com.cydeno.arena.R.id.header_text, 12);
        sViewsWithIds.put(com.cydeno.arena.R.id.content_group, 13);
        sViewsWithIds.put(com.cydeno.arena.R.id.first_spacer, 14);
        sViewsWithIds.put(com.cydeno.arena.R.id.back_button, 15);
        sViewsWithIds.put(com.cydeno.arena.R.id.side_image, 16);
        sViewsWithIds.put(com.cydeno.arena.R.id.footer_view, 17);
        sViewsWithIds.put(com.cydeno.arena.R.id.top_image, 18);
    }

    public FragmentArenaMatchMakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentArenaMatchMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter list exactly; a swap
        // would put a view in the wrong field or fail its cast. The two nulls fill extraImage and
        // extraView, which this layout does not have.
        super(bindingComponent, root, 2
            , (com.velvonix.tictokgame.BackButton) bindings[15]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[17]
            , null
            , null
            , (com.cydeno.arena.databinding.LayoutMatchMakingBinding) bindings[9]
            , (com.cydeno.arena.databinding.ItemProgressRoundFullBinding) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Only the tagged slots, 0 to 7, have their tags cleared; id-mapped views keep theirs.
        this.clMatchMaking.setTag(null);
        this.dottedBackground.setTag(null);
        this.bottomBackgroundStart.setTag(null);
        this.bottomBackgroundEnd.setTag(null);
        // matchMakingLayout is the child that onFieldChange handles as local field 0, and
        // progressRoundLayout, registered below, is field 1.
        setContainedBinding(this.matchMakingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progressRoundLayout);
        this.trapeziumShadow.setTag(null);
        this.boldText.setTag(null);
        this.tvTimerTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x4 and invalidates both children, so the first
        // executeBindings does the full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped; nothing depends on
                // them, because both children run on every pass.
                mDirtyFlags = 0x4L;
        }
        progressRoundLayout.invalidateAll();
        matchMakingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen reports pending work while its own flags are non-zero or while either child
        // has any.
        if (progressRoundLayout.hasPendingBindings()) {
            return true;
        }
        if (matchMakingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchMakingLayout((com.cydeno.arena.databinding.LayoutMatchMakingBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.cydeno.arena.databinding.ItemProgressRoundFullBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMatchMakingLayout(com.cydeno.arena.databinding.LayoutMatchMakingBinding MatchMakingLayout, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; a single-field change returns
        // false.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressLayout(com.cydeno.arena.databinding.ItemProgressRoundFullBinding ProgressLayout, int fieldId) {
        // Same rule, marking bit 0x2 for the progress layout.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change arriving during the
            // pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the 0x4 set at construction runs this block; a later BR.ALL from the progress
        // layout yields only 0x2, which skips it and just runs the child bindings below.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each of these four views is handed an asset path through setRemoteBackground, with
            // null for the last two arguments; the two bottom views share one path.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.dottedBackground, "land_support/bg_dotted.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.bottomBackgroundStart, "no_land_support/bg_mm_bottom.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.bottomBackgroundEnd, "no_land_support/bg_mm_bottom.webp", null, null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.trapeziumShadow, "no_land_support/trapezium_shadow.webp", null, null);
            // boldText gets the bold weight and tvTimerTitle the semi-bold one, both with the flag
            // false.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.boldText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTimerTitle, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
        }
        // Child bindings run on every pass, the progress layout first, whatever flags were set.
        executeBindingsOn(progressRoundLayout);
        executeBindingsOn(matchMakingLayout);
    }
}
