/*
 * Concrete binding for the lobby container header. Construction walks the inflated tree once,
 * collects sixteen views into an array and passes them to the parent constructor. The layout has
 * no variables or expressions of its own. Its work is to forward invalidation, pending checks and
 * execution to the nested my-contest binding. It marks itself dirty when that nested binding
 * reports a whole-object change.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.tournament.BR;
import com.zoplay.entertainment.R;

public class LayoutHeaderLobbyContainerBindingImpl extends LayoutHeaderLobbyContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen matches the slot count given to mapBindings; setIncludes records that the root
        // in slot 0 contains the my-contest include, which lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_my_contest"},
            new int[] {2},
            new int[] {com.velvonix.tictokgame.tournament.R.layout.layout_header_my_contest});
        // Views with plain ids are found by id and stored at the given slot, which covers slot 1
        // and slots 3 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lobby_bottom_divider, 1);
        sViewsWithIds.put(R.id.lobby_prize_text, 3);
        sViewsWithIds.put(R.id.lobby_badge_image, 4);
        sViewsWithIds.put(R.id.lobby_icon_image, 5);
        sViewsWithIds.put(R.id.lobby_title_text, 6);
        sViewsWithIds.put(R.id.lobby_count_text, 7);
        sViewsWithIds.put(R.id.lobby_subtitle_text, 8);
        sViewsWithIds.put(R.id.lobby_status_text, 9);
        sViewsWithIds.put(R.id.lobby_divider, 10);
        sViewsWithIds.put(R.id.lobby_timer_text, 11);
        sViewsWithIds.put(R.id.lobby_entry_text, 12);
        sViewsWithIds.put(R.id.lobby_join_text, 13);
        sViewsWithIds.put(R.id.lobby_back_image, 14);
        sViewsWithIds.put(R.id.lobby_info_text, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutHeaderLobbyContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutHeaderLobbyContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that single slot, id 0, is the nested
        // binding that onFieldChange routes.
        super(bindingComponent, root, 1
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[9]
            , (android.view.View) bindings[1]
            , (com.velvonix.tictokgame.tournament.databinding.LayoutHeaderMyContestBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root carried so it is not taken later for a layout still
        // waiting to be bound.
        this.rootLayout.setTag(null);
        // Registers the nested binding as contained, so a rebind it requests is forwarded to this
        // binding.
        setContainedBinding(this.myContestHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only bit 0x2, the full-rebind bit, discarding a pending
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, since nothing in this layout's own pass would
        // refresh it.
        myContestHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; if none is set, the nested binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myContestHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so the id and value are ignored and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested my-contest binding, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyContest((com.velvonix.tictokgame.tournament.databinding.LayoutHeaderMyContestBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMyContest(com.velvonix.tictokgame.tournament.databinding.LayoutHeaderMyContestBinding MyContest, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; a change to a single property
        // of the nested binding returns false.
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
        synchronized(this) {
            // Flags are cleared without being read, because with no expressions here every pass
            // just runs the nested binding's pending work.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(myContestHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myContestHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
