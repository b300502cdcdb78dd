/*
 * Binds a fragment layout with no variables into nine slots. It reuses slot 0, the root, as the
 * rootConstraintLayout field. On each pass with bit 0x1, executeBindings loads three remote images
 * and sets the title's text resource and font. mDirtyFlags, locked on this, is the only state
 * linking invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.leaderboard.R;

public class FragmentActiveLeaderboardsBindingImpl extends FragmentActiveLeaderboardsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constructor reads id-mapped slot 5 as dividerView, 6 as ivBackArrow, 7 as
        // vnivVideoNudge and 8 as leaderboardList.
        sViewsWithIds.put(R.id.z0, 5);
        sViewsWithIds.put(R.id.D, 6);
        sViewsWithIds.put(R.id.B0, 7);
        sViewsWithIds.put(R.id.o0, 8);
    }

    public FragmentActiveLeaderboardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots hold the root at 0, the four views with expressions at 1 to 4 and the four
        // id-mapped views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentActiveLeaderboardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. Slot 3 becomes ivPastLeaderboards, 4 iconTwo,
        // 2 iconThree and 1 titleText, and slot 0 goes straight in as rootConstraintLayout.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[7]
            );
        // Tags are cleared on slots 0 to 4, the views that mapBindings located by tag rather than
        // by id.
        this.ivPastLeaderboards.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x1 rather than OR-ing it in, since no other bit is read. requestRebind asks the
        // base class to schedule executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so a nonzero mDirtyFlags is the only pending signal.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id gets true back, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing it under the lock lets an invalidation during the pass
        // set the bit again and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Stays 0 when bit 0x1 is clear. The apply block uses the same test, so 0 never
            // reaches setTextRes.
            int titleTextLeaderboard0 = 0;
        if ((dirtyFlags & 0x1L) != 0) {
                titleTextLeaderboard0 = R.string.a;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivPastLeaderboards, "no_land_support/ic_past_leaderboards.png", null);
            // iconTwo and iconThree get the same asset path, so both show the same image.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.iconTwo, "no_land_support/ic_dots_leaderboard.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.iconThree, "no_land_support/ic_dots_leaderboard.png", null);
            // The text resource is set before the font. setSairaFont gets TextWeight.BOLD and
            // false for this one title view.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextLeaderboard0);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
