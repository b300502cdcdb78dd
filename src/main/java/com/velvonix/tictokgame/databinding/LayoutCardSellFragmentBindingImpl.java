/*
 * Binds the card-selling layout. mapBindings fills a nine-slot array from an inflated root, and
 * the second constructor passes the views to the superclass. The first binding pass sets fixed
 * string resources and Saira fonts on the title, description, quantity and transfer texts and the
 * button label. There are no variables or observable fields, so the only trigger for another pass
 * is invalidateAll, which sets the single dirty bit.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class LayoutCardSellFragmentBindingImpl extends LayoutCardSellFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the separator, list and bottom background need ids, at slots 6 to 8. Slots 1 to 5
        // hold the bound text views and button, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottomBg, 8);
    }
    // Pending rebind flags; bit 0 marks all bindings dirty
    public long mDirtyFlags = -1L;

    public LayoutCardSellFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutCardSellFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clRoot comes from slot 0, so this class needs no separate root field. The order follows
        // the superclass parameters: for example, btnSubmit from slot 5 is passed second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            );
        // Only the bound views and the root get their tags cleared; separator, recyclerView and
        // bottomBg keep theirs.
        this.btnSubmit.setTag(null);
        this.clRoot.setTag(null);
        this.tvDesc.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTransferDesc.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0 and schedules the pass that sets the texts and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock while the updates below run unlocked means a concurrent
            // invalidateAll sets the bit again and earns another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.btnSubmit,R.string.continue_text);

                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.tvDesc,R.string.select_number_of_cards);

                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvDesc,com.cydeno.uitoolkit.utils.TextWeight.MEDIUM,
                        true);

                    // tvQuantity gets only a bold font here; no text is assigned to it in this
                    // pass.
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvQuantity,com.cydeno.uitoolkit.utils.TextWeight.BOLD,
                        true);

                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.tvTitle,R.string.select_cards);

                    // The title passes false as the last flag, while the description, quantity and
                    // transfer texts pass true.
                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTitle,com.cydeno.uitoolkit.utils.TextWeight.BOLD,
                        false);

                    com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.tvTransferDesc,R.string.cards_selected_for_trading);

                    com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvTransferDesc,com.cydeno.uitoolkit.utils.TextWeight.MEDIUM,
                        true);

        }
    }

}
