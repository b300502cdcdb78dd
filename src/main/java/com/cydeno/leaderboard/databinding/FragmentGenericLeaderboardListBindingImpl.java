/*
 * Concrete binding for the leaderboard list layout, with one included item_leaderboard_list
 * binding. Bit 1 records a change reported by the include, and bit 2 a full invalidation. Only bit
 * 2 loads a drawable resource into the share image, while the included binding is executed on
 * every pass. hasPendingBindings also asks the include, and invalidateAll resets both.
 */
package com.cydeno.leaderboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.leaderboard.BR;
import com.cydeno.leaderboard.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentGenericLeaderboardListBindingImpl extends FragmentGenericLeaderboardListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdSparseArray;
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts = includedLayouts2;
        // Seven slots; the single include sits in slot 2 under the root view at index 0.
        includedLayouts2.setIncludes(0, new String[]{"item_leaderboard_list"}, new int[]{2}, new int[]{R.layout.item_leaderboard_list});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdSparseArray = sparseIntArray;
        // Slots 3 to 6 are found by id; slot 1, the share image, is a tagged view.
        sparseIntArray.put(R.id.list_recycler_view, 3);
        viewIdSparseArray.put(R.id.list_divider, 4);
        viewIdSparseArray.put(R.id.list_action_button, 5);
        viewIdSparseArray.put(R.id.list_title_text, 6);
    }

    public FragmentGenericLeaderboardListBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIdSparseArray));
    }

    /**
     * Accepts only whole-binding changes (BR._all) from the include and sets bit 1; other ids
     * return false.
     */
    public final boolean onChangeItemListBinding(ItemLeaderboardListBinding itemLeaderboardListBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long j2 = j & 2L;
        // Example: with flags 2 after invalidateAll, j2 is 2 and the leaderboard_list_image
        // resource is loaded; with flags 1 from the include, i stays 0 and no load happens.
        int i = j2 != 0L ? R.drawable.leaderboard_list_image : 0;
        if (j2 != 0L) {
            ExtensionsKt.loadDrawableRes(this.leaderboardListShare, i);
        }
        // Runs regardless of which bit was set, so changes in the include reach its views.
        ViewDataBinding.executeBindingsOn(this.itemListBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, which does no harm because the include is
            // invalidated and executed anyway.
            this.dirtyFlags = 2;
        }
        this.itemListBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeItemListBinding((ItemLeaderboardListBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public FragmentGenericLeaderboardListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Observed field count is 1. Slot 6 (list_title_text) becomes emptyTourMsg and slot 5
        // (list_action_button) the play button, so ids and fields do not share names.
        super(dataBindingComponent, view, 1, (CydenoTextView) objArr[6], (View) objArr[4], (Button) objArr[5], (RecyclerView) objArr[3], (ImageView) objArr[1], (ItemLeaderboardListBinding) objArr[2]);
        this.leaderboardListShare.setTag(null);
        setContainedBinding(this.itemListBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
