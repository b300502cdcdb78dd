/*
 * Concrete binding for the leaderboard info layout, which embeds two item_leader_info includes and
 * sets one text resource itself. It keeps three dirty bits: 1 and 2 mark changes reported by the
 * top and bottom included bindings, and 4 marks a full invalidation. executeBindings sets the
 * section title only for bit 4, then runs both included bindings on every pass. hasPendingBindings
 * and invalidateAll likewise consult or reset both children as well as this binding.
 */
package com.cydeno.leaderboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class FragmentGenericLeaderboardInfoBindingImpl extends FragmentGenericLeaderboardInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdSparseArray;
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Eight slots in all; the includes are declared under the root view at index 0.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts = includedLayouts2;
        // Both includes use the same layout and occupy slots 2 and 3; the constructor assigns slot
        // 2 to itemLeaderInfoTop and slot 3 to itemLeaderInfoBottom.
        includedLayouts2.setIncludes(0, new String[]{"item_leader_info", "item_leader_info"}, new int[]{2, 3}, new int[]{R.layout.item_leader_info, R.layout.item_leader_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdSparseArray = sparseIntArray;
        sparseIntArray.put(R.id.info_divider, 4);
        viewIdSparseArray.put(R.id.info_recycler_view, 5);
        viewIdSparseArray.put(R.id.info_secondary_text, 6);
        viewIdSparseArray.put(R.id.info_primary_text, 7);
    }

    public FragmentGenericLeaderboardInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includedLayouts, viewIdSparseArray));
    }

    /**
     * Only a whole-binding change (BR._all) from the bottom include is accepted, which sets bit 2;
     * any other field id is refused.
     */
    public final boolean onChangeBottomInfo(ItemLeaderInfoBinding itemLeaderInfoBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTopInfo(ItemLeaderInfoBinding itemLeaderInfoBinding, int i) {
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
        CydenoTextView textView;
        int i;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after onFieldChange(1, bottom, BR._all) the flags are 2, so j & 4 is 0 and the
        // title is left alone, while the included bindings below still run.
        if ((j & 4) != 0) {
            textView = this.sectionTitle;
            i = R.string.leaderboard_info_title;
        } else {
            textView = null;
            i = 0;
        }
        if ((4 & j) != 0) {
            ExtensionsKt.setTextRes(textView, i);
        }
        ViewDataBinding.executeBindingsOn(this.itemLeaderInfoTop);
        ViewDataBinding.executeBindingsOn(this.itemLeaderInfoBottom);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a parent with clear flags can
        // still report true.
        if (this.itemLeaderInfoTop.hasPendingBindings() || this.itemLeaderInfoBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the children here makes the next executeBindingsOn calls redo their content
        // as well.
        this.itemLeaderInfoTop.invalidateAll();
        this.itemLeaderInfoBottom.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is routed to the top include and 1 to the bottom one; other ids report no
        // change.
        if (i == 0) {
            return onChangeTopInfo((ItemLeaderInfoBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeBottomInfo((ItemLeaderInfoBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public FragmentGenericLeaderboardInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed fields; setContainedBinding then makes each include a
        // child of this binding.
        super(dataBindingComponent, view, 2, (View) objArr[4], (ItemLeaderInfoBinding) objArr[3], (RecyclerView) objArr[5], (ItemLeaderInfoBinding) objArr[2], (CydenoTextView) objArr[7], (CydenoTextView) objArr[6], (CydenoTextView) objArr[1]);
        setContainedBinding(this.itemLeaderInfoBottom);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setContainedBinding(this.itemLeaderInfoTop);
        this.sectionTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
