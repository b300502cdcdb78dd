/*
 * Binds the contest list screen, setting fixed text and font on the header and join button and
 * wiring the included empty-list binding and the stub proxy as child bindings. mapBindings fills a
 * nine-slot array: 0 is the root, 1 and 2 are the tagged button and header, 3 is the include and 4
 * to 8 are views found by id. Dirty bit 1 means a full rebind and bit 0 a whole-object change in
 * the included binding. invalidateAll and hasPendingBindings also reach into the included binding,
 * and executeBindings runs the child bindings after its own updates.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.BR;

public class ContestFragmentBindingImpl extends ContestFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to mapBindings; only the root at index 0 carries
        // an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root's include of my_matches_empty_list_view goes to slot 3.
        sIncludes.setIncludes(0, new String[] {"my_matches_empty_list_view"},
            new int[] {3}, new int[] {com.cydeno.fantasyLeague.R.layout.my_matches_empty_list_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The stub at slot 4 becomes vZoPassStrip; slots 5 to 8 fill the coordinator, banner, list
        // and divider, matching the casts in the constructor.
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.empty_view_stub, 4);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.coordinator_layout, 5);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.background_image, 6);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.recycler_view, 7);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.divider_view, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ContestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0 for the included empty-list binding,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.velvonix.tictokgame.view.ForwardingCoordinatorLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTeam.setTag(null);
        // Registering the included binding makes this binding its parent for execution and change
        // events.
        setContainedBinding(this.emptyListView);
        // The proxy keeps a reference to this binding so the stub's binding can be tied to it once
        // inflated.
        this.vZoPassStrip.setContainingBinding(this);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, so the next pass re-applies the fixed texts and font; bit 0
                // stays reserved for included-layout changes.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind refreshes its views as well.
        emptyListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding.
        if (emptyListView.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot reports no change.
                return onChangeEmptyList((com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyList(com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding EmptyList, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; single-property notifications return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both locals stay 0 when bit 1 is clear, but they are read only inside the same bit-1
        // check below.
        int actionButtonAddMatchTextResIdRes = 0;
        int titleTextGoodLuckTextRes = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                titleTextGoodLuckTextRes = com.cydeno.fantasyLeague.R.string.good_luck_text;
                actionButtonAddMatchTextResIdRes = com.cydeno.fantasyLeague.R.string.add_match_text;
        }
        // Runs only after invalidateAll: the header gets good_luck_text in a bold Saira font and
        // the button gets add_match_text. A pass with only bit 0 set, value 0x1, gives 0x1 & 0x2 =
        // 0 and skips the block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvCreateTeam, titleTextGoodLuckTextRes);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvCreateTeam, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.actionButton, actionButtonAddMatchTextResIdRes);
        }
        // The included binding runs on every pass, whatever the local flags hold.
        executeBindingsOn(emptyListView);
        // The stub's binding runs only once the stub has been inflated and a binding exists.
        if (this.vZoPassStrip.getBinding() != null) {
            executeBindingsOn(vZoPassStrip.getBinding());
        }
    }

    // bit 0: included empty list changed, bit 1: full rebind; all set until the first invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
