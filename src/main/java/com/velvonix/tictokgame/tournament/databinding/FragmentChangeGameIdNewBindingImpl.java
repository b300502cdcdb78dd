/*
 * Fills the change-game-id binding from a twelve-slot view array and sets one text resource on
 * actionText when the binding is invalidated. The root ScrollView is slot 0, actionText is slot 1
 * with no id entry, and the ten id-mapped views take slots 2 to 11. A single dirty bit, set by
 * invalidateAll, decides whether executeBindings writes the text; nothing is observed, so later
 * binds without an invalidation only clear the flag.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.tournament.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentChangeGameIdNewBindingImpl extends FragmentChangeGameIdNewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    @NonNull
    public final ScrollView rootScrollView;

    static {
        viewsWithIds.put(R.id.e, 2);
        viewsWithIds.put(R.id.s, 3);
        viewsWithIds.put(R.id.t, 4);
        viewsWithIds.put(R.id.u, 5);
        viewsWithIds.put(R.id.z, 6);
        viewsWithIds.put(R.id.y, 7);
        viewsWithIds.put(R.id.W0, 8);
        viewsWithIds.put(R.id.p, 9);
        viewsWithIds.put(R.id.N, 10);
        viewsWithIds.put(R.id.x, 11);
    }

    public FragmentChangeGameIdNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    public FragmentChangeGameIdNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: for example
        // iconCard reads slot 9 (R.id.p) and subtitleText reads slot 11 (R.id.x), while editIdSave
        // reads slot 6 (R.id.z) before gameIdInput reads slot 7 (R.id.y).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CardView) bindings[9], (BackButton) bindings[3], (CydenoTextView) bindings[4], (CardView) bindings[5], (CydenoTextView) bindings[11], (EditText) bindings[7], (CydenoTextView) bindings[6], (CydenoTextView) bindings[1], (ImageView) bindings[10], (CydenoTextView) bindings[8]);
        this.actionText.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are copied and cleared under the lock so a rebind requested during this
            // run sets fresh bits instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long j = dirtyFlags2 & 1;
        int value = 0;
        if (j != 0) {
            // Bit 1 is set only by invalidateAll, which the constructor calls, so the text is
            // applied once per full invalidation.
            value = com.velvonix.tictokgame.core.R.string.p3;
        }
        if (j != 0) {
            ExtensionsKt.setTextRes(this.actionText, value);
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingFieldId) {
        return false;
    }
}
