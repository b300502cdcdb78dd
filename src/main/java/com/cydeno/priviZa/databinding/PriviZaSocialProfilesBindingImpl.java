/*
 * Binds the social profiles card and its two included profile item bindings. mapBindings fills a
 * ten-slot array: slot 0 is the root, slots 1 and 2 are the background image and the title found
 * by tag, slots 3 and 4 are the included items, and slots 5 to 9 are views found by id. The dirty
 * word uses bits 1 and 2 for the two observed items and bit 4 for a full invalidation. Only bit 4
 * triggers the card's own styling step, while every executeBindings pass also runs both items.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.priviZa.BR;
import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class PriviZaSocialProfilesBindingImpl extends PriviZaSocialProfilesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit directly in the root at slot 0, use the same layout R.layout.d and
        // fill slots 3 and 4.
        includedLayouts.setIncludes(0, new String[]{"ai_companion_social_profile_item", "ai_companion_social_profile_item"}, new int[]{3, 4}, new int[]{R.layout.d, R.layout.d});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Each id maps to a slot that the array constructor reads: V to 5 is subtitleText, A1 to 6
        // footerDivider, k to 7 headerIcon, H to 8 divider and s to 9 btnText.
        sparseIntArray.put(R.id.V, 5);
        sparseIntArray.put(R.id.A1, 6);
        sparseIntArray.put(R.id.k, 7);
        sparseIntArray.put(R.id.H, 8);
        sparseIntArray.put(R.id.s, 9);
    }

    public PriviZaSocialProfilesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 goes to the first-item handler, which sets bit 1, and local field 1 goes
        // to the second-item handler, which sets bit 2. Any other id reports no change.
        if (localFieldId == 0) {
            return onChangeFirstProfileItem((PriviZaSocialProfileItemBinding) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeSecondProfileItem((PriviZaSocialProfileItemBinding) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    /**
     * Only a BR.all change, the signal that the whole nested binding changed, marks the bit; any
     * other field id is ignored.
     */
    public final boolean onChangeFirstProfileItem(PriviZaSocialProfileItemBinding priviZaSocialProfileItemBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSecondProfileItem(PriviZaSocialProfileItemBinding priviZaSocialProfileItemBinding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        int i;
        long flags;
        // The flags are read and cleared in one synchronized block. A change that arrives during
        // the pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // invalidateAll sets bit 4, and the starting -1 also contains it. For example, after
        // construction the flags are 4, so the gradient from R.array.a and the remote background
        // are applied. If the first item later reports BR.all, the flags are 1, bit 4 is clear,
        // and only the two items are rebound.
        if ((flags & 4) != 0) {
            i = R.array.a;
        } else {
            i = 0;
        }
        if ((4 & flags) != 0) {
            GradientTextViewKt.setTextGradientResources(this.titleText, null, i);
            EvnoRenViewExtensionsKt.loadRemoteDrawable(this.bgImage, "no_land_support/aic_msg_icon.png", null);
        }
        // Both items are rebound on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.profileItem1);
        ViewDataBinding.executeBindingsOn(this.profileItem2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.profileItem1.hasPendingBindings()) {
            return true;
        }
        return this.profileItem2.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 replaces any item bits. The items are invalidated directly, and then one
            // rebind is requested for the card.
            this.dirtyFlags = 4;
        }
        this.profileItem1.invalidateAll();
        this.profileItem2.invalidateAll();
        requestRebind();
    }

    public PriviZaSocialProfilesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed local fields, one for each profile item, matching the
        // two change handlers.
        super(dataBindingComponent, view, 2, (AppCompatImageView) objArr[7], (CydenoButton) objArr[9], (View) objArr[8], (GradientTextView) objArr[2], (CydenoTextView) objArr[5], (ConstraintLayout) objArr[0], (AppCompatImageView) objArr[1], (PriviZaSocialProfileItemBinding) objArr[3], (PriviZaSocialProfileItemBinding) objArr[4], (View) objArr[6]);
        // Clears the binding tags left on the root and on the two views that mapping located by
        // tag.
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.bgImage.setTag(null);
        setContainedBinding(this.profileItem1);
        setContainedBinding(this.profileItem2);
        setRootTag(view);
        invalidateAll();
    }
}
