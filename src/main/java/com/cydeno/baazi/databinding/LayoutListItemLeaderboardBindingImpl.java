/*
 * Binds a leaderboard list row. mapBindings fills ten slots from the root, and the constructor
 * hands nine of them to the superclass and keeps the root ConstraintLayout itself. The only
 * binding work sets the title and subtitle strings whenever the full-rebind flag 0x1 is set. No
 * fields are observed, so that flag is raised only through invalidateAll.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.R;

public class LayoutListItemLeaderboardBindingImpl extends LayoutListItemLeaderboardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views occupy slots 3–9. Slots 1 and 2 (subtitle and title) are found through
        // their tags, and those tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.item_image, 5);
        sViewsWithIds.put(R.id.value_text, 6);
        sViewsWithIds.put(R.id.item_text, 7);
        sViewsWithIds.put(R.id.score_text, 8);
        sViewsWithIds.put(R.id.rank_text, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutListItemLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, two tagged text views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutListItemLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping is positional: slot 2 goes to titleText, 1 to subtitleText, 6 to valueText,
        // 9 to rankText, 7 to nameText and 8 to scoreText. Six of these share the CydenoTextView
        // type, so a wrong index compiles and silently swaps text.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Slot 0 is the root, kept here because the superclass has no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two text views that carried tags are cleared; the id-mapped views
        // had no binding tags to remove.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags atomically, so an invalidation that arrives mid-bind is
        // handled on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subtitleTextAndroidStringLiveDataStrInt = 0;
        int titleTextAndroidStringLiveDataStrInt = 0;

        // With 0x1 set, the ids resolve to the leaderboard title and subtitle strings. Otherwise
        // they stay 0 and the block below skips them.
        if ((dirtyFlags & 0x1L) != 0) {
                titleTextAndroidStringLiveDataStrInt = com.cydeno.baazi.R.string.leaderboard_title;
                subtitleTextAndroidStringLiveDataStrInt = com.cydeno.baazi.R.string.leaderboard_subtitle;
        }
        // Both text views are set together, so a full rebind always refreshes the pair.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextAndroidStringLiveDataStrInt);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.subtitleText, subtitleTextAndroidStringLiveDataStrInt);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the single bit that executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
