/*
 * Binds the details screen by mapping its inflated views into a 30-slot array and passing them to
 * the parent class in constructor order. It sets no view values itself: executeBindings only
 * clears its flags and runs the nested single-entry card binding. mDirtyFlags is guarded by
 * synchronized(this). It uses 0x1 when the card binding reports a change and 0x2 for a full
 * invalidation. hasPendingBindings also counts the card's own pending state.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.BR;

public class ActivityDetailsSptBindingImpl extends ActivityDetailsSptBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The card layout is included under slot 1, the card ConstraintLayout, and its binding
        // goes into slot 2. The size 30 must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"arena_details_single_entry_card"},
            new int[] {2},
            new int[] {com.cydeno.arena.R.layout.arena_details_single_entry_card});
        // Ids fill slots 3 to 29. Slots 0 and 1 (the root SwipeRefreshLayout and the card
        // container) have no id entry and are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cydeno.arena.R.id.header_divider, 3);
        sViewsWithIds.put(com.cydeno.arena.R.id.icon4, 4);
        sViewsWithIds.put(com.cydeno.arena.R.id.icon1, 5);
        sViewsWithIds.put(com.cydeno.arena.R.id.rank_icon, 6);
        sViewsWithIds.put(com.cydeno.arena.R.id.text2, 7);
        sViewsWithIds.put(com.cydeno.arena.R.id.text3, 8);
        sViewsWithIds.put(com.cydeno.arena.R.id.text9, 9);
        sViewsWithIds.put(com.cydeno.arena.R.id.text10, 10);
        sViewsWithIds.put(com.cydeno.arena.R.id.text4, 11);
        sViewsWithIds.put(com.cydeno.arena.R.id.text5, 12);
        sViewsWithIds.put(com.cydeno.arena.R.id.text6, 13);
        sViewsWithIds.put(com.cydeno.arena.R.id.text7, 14);
        sViewsWithIds.put(com.cydeno.arena.R.id.group, 15);
        sViewsWithIds.put(com.cydeno.arena.R.id.text1, 16);
        sViewsWithIds.put(com.cydeno.arena.R.id.view3, 17);
        sViewsWithIds.put(com.cydeno.arena.R.id.tab_layout, 18);
        sViewsWithIds.put(com.cydeno.arena.R.id.view_pager, 19);
        sViewsWithIds.put(com.cydeno.arena.R.id.back_button, 20);
        sViewsWithIds.put(com.cydeno.arena.R.id.view1, 21);
        sViewsWithIds.put(com.cydeno.arena.R.id.root_layout, 22);
        sViewsWithIds.put(com.cydeno.arena.R.id.progress_bar, 23);
        sViewsWithIds.put(com.cydeno.arena.R.id.strike_value, 24);
        sViewsWithIds.put(com.cydeno.arena.R.id.icon3, 25);
        sViewsWithIds.put(com.cydeno.arena.R.id.text11, 26);
        sViewsWithIds.put(com.cydeno.arena.R.id.view2, 27);
        sViewsWithIds.put(com.cydeno.arena.R.id.title_label, 28);
        sViewsWithIds.put(com.cydeno.arena.R.id.text8, 29);
    }
    /**
     * All bits stay set until the constructor's invalidateAll writes 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityDetailsSptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityDetailsSptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several slots feed fields with different names: slot 28 (title_label) becomes
        // bottomDesc, slot 22 (root_layout) becomes bgWorkButton, slot 27 (view2) becomes
        // bgBtnDescription, and slot 29 (text8) becomes timerText. The 1 is the observed-field
        // count behind onFieldChange's id 0.
        super(bindingComponent, root, 1
            , (com.velvonix.tictokgame.BackButton) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[17]
            , (com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (com.cydeno.uitoolkit.ui.StrikeTextView) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[23]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[14]
            , (com.cydeno.arena.databinding.ArenaDetailsSingleEntryCardBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[29]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            );
        // Only the two views found by tag need their tags cleared; the others were matched by id.
        this.cardContainer.setTag(null);
        setContainedBinding(this.singleEntryCard);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Runs after all fields and the contained binding are set, so the first requested pass
        // sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 outright and drops any 0x1 bit, because the card is invalidated
                // directly afterwards.
                mDirtyFlags = 0x2L;
        }
        singleEntryCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A pending card rebind keeps this binding pending
        // even when its own flags are zero.
        if (singleEntryCard.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the card, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardBinding((com.cydeno.arena.databinding.ArenaDetailsSingleEntryCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCardBinding(com.cydeno.arena.databinding.ArenaDetailsSingleEntryCardBinding CardBinding, int fieldId) {
        // Only BR.ALL, a whole-object change, sets 0x1, and returning true tells ViewDataBinding
        // to request a rebind.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are zeroed without being read, since no bit selects any work here. For
        // example, flags 0x3 become 0 and the card is rebound all the same.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the card's pending bindings on every pass; that is where its images and gradient
        // are applied.
        executeBindingsOn(singleEntryCard);
    }
}
