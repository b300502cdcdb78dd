/*
 * Concrete binding for the tournament home layout. Its only dynamic work is setting the title
 * text. The constructor fills six view slots through mapBindings and clears the tags on the two
 * views not named in viewIdMap. It then calls invalidateAll(), which sets the dirty bit and
 * requests a rebind. executeBindings() later reads and clears that bit under the lock and applies
 * the title string resource.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class ArenaMyTournamentHomeBindingImpl extends ArenaMyTournamentHomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only slots 2 to 5 are listed. Slots 0 and 1 hold contentLayout and titleText, the views
     * whose tags the second constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, but the constructor's invalidateAll() call sets it to 1 before the first binding pass.
     */
    public long dirtyFlags = -1L;

    // View ids mapped to their slot in the bindings array
    static {
        viewIdMap.put(R.id.back_button, 2);
        viewIdMap.put(R.id.separator, 3);
        viewIdMap.put(R.id.tab_layout, 4);
        viewIdMap.put(R.id.view_pager, 5);
    }

    public ArenaMyTournamentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View component) {
        // Six slots cover indices 0 to 5, one more than the highest mapped slot.
        this(bindingComponent, component, mapBindings(bindingComponent, component, 6, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count passed to super is 0, so no observable field is registered and no
        // change callback can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long mask;
        synchronized (this) {
            // The read and the reset happen together inside the lock. A concurrent invalidateAll()
            // therefore either lands before them and is applied in this pass, or lands after them
            // and leaves bit 1 set for the next pass.
            mask = dirtyFlags;
            dirtyFlags = 0;
        }
        int title = (mask & 1)!=0 ? R.string.my_tournament_title:0 ;
        if ((mask & 1)!=0) {
            ExtensionsKt.setTextRes(titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0)
                return false;
        }
        return true;
    }

    /**
     * Marks bit 1 dirty so the next executeBindings() reapplies the title, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public ArenaMyTournamentHomeBindingImpl(DataBindingComponent bindingComponent, View component, Object[] props) {
        super(bindingComponent, component, 0, (BackButton) props[2], (View) props[3], (CydenoTextView) props[1], (ConstraintLayout) props[0], (TabLayout) props[4], (ViewPager) props[5]);
        this.titleText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        setRootTag((View) component);
        invalidateAll();
    }
}
