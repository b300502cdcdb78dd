/*
 * Builds the row binding from the inflated view tree and applies its one data-driven value, the
 * report button's text. mapBindings walks the tree and fills a 14-slot array. Views with ids land
 * in the slot numbers from viewIdMap, while the root and the button take slots 0 and 1 through
 * their binding tags. The constructor casts those slots into the parent's fields and then
 * invalidates everything. A rebind is requested and executeBindings runs afterwards, using
 * dirtyFlags under the object's lock to decide what to apply.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class LayoutTournamentDetailItemBindingImpl extends LayoutTournamentDetailItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot numbers here index the bindings array. Slots 0 and 1 are missing because the root
        // layout and reportUserBtn are found through their tags, not their ids.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_divider, 2);
        viewIdMap.put(R.id.image_view, 3);
        viewIdMap.put(R.id.entry_fee_text, 4);
        viewIdMap.put(R.id.date_text, 5);
        viewIdMap.put(R.id.amount_text, 6);
        viewIdMap.put(R.id.status_text, 7);
        viewIdMap.put(R.id.prize_text, 8);
        viewIdMap.put(R.id.subtitle_text, 9);
        viewIdMap.put(R.id.bottom_divider, 10);
        viewIdMap.put(R.id.title_text, 11);
        viewIdMap.put(R.id.time_text, 12);
        viewIdMap.put(R.id.spacer, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. invalidateAll resets it to bit 0 only, which is the only bit
     * executeBindings checks.
     */
    public long dirtyFlags = -1L;

    public LayoutTournamentDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 14 equals the highest slot, 13, plus one, so every index the next constructor reads
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    public LayoutTournamentDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero observable local fields are declared, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[3],
                (Button) bindings[1],
                (Space) bindings[13],
                (CydenoTextView) bindings[11],
                (CydenoTextView) bindings[9],
                (CydenoTextView) bindings[6],
                (CydenoTextView) bindings[7],
                (CydenoTextView) bindings[4],
                (CydenoTextView) bindings[8],
                (CydenoTextView) bindings[5],
                (CydenoTextView) bindings[12],
                (View) bindings[2],
                (View) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags once mapping is done removes the binding markers, leaving those views'
        // tags free for other use.
        this.rootLayout.setTag(null);
        this.reportUserBtn.setTag(null);
        setRootTag(root);
        // Marks the text binding dirty and schedules executeBindings, so the button's label is set
        // on the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock. A change made from another
        // thread after this point sets new bits and is picked up on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int stringResourceId = 0;

        if ((dirtyFlags & 1L) != 0L) {
            stringResourceId = R.string.tournament_detail_action;
        }
        // This check runs only after an invalidation, so a later pass with bit 0 cleared leaves
        // the button text alone.
        if ((dirtyFlags & 1L) != 0L) {
            // Apply the button's text resource
            ExtensionsKt.setTextResource(this.reportUserBtn, stringResourceId);
        }
    }
    /**
     * {@inheritDoc}
     * 
     * <p>This method can be called from any thread.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. After construction this stays true until
            // executeBindings has cleared the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

}
