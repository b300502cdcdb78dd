/*
 * Builds the influencer lobby binding from a nine-slot array that includes two nested layout
 * bindings, then keeps them in step with this binding. Dirty bit 4 tracks this binding's own text,
 * while bits 1 and 2 mark a whole-object change in the video and details bindings. executeBindings
 * sets the join button text when bit 4 is set and always runs both nested bindings afterwards;
 * invalidateAll and hasPendingBindings likewise reach into both.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.tournament.BR;
import com.velvonix.tictokgame.tournament.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class FragmentInfluencerLobbyViewBindingImpl extends FragmentInfluencerLobbyViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = includedLayouts2;
        // Slot 0, the root, contains the two includes; the details layout goes to slot 2 and the
        // video layout to slot 3, with R.layout.r and R.layout.s holding the same values as the
        // named layout_game_details_view and layout_game_video_view constants.
        includedLayouts2.setIncludes(0, new String[]{"layout_game_details_view", "layout_game_video_view"}, new int[]{2, 3}, new int[]{R.layout.r, R.layout.s});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 4 to 8 come from ids; slot 1, tvJoinButton, has no id entry here.
        sparseIntArray.put(R.id.l1, 4);
        viewsWithIds.put(R.id.w1, 5);
        viewsWithIds.put(R.id.G0, 6);
        viewsWithIds.put(R.id.C, 7);
        viewsWithIds.put(R.id.G, 8);
    }

    public FragmentInfluencerLobbyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public FragmentInfluencerLobbyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the video binding and field 1
        // the details binding, as onFieldChange dispatches.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (EditText) bindings[7], (Group) bindings[8], (LayoutGameDetailsViewBinding) bindings[2], (LayoutGameVideoViewBinding) bindings[3], (RecyclerView) bindings[6], (GradientTextView) bindings[4], (CydenoTextView) bindings[1], (CydenoTextView) bindings[5]);
        this.clInfluencersLobbyView.setTag(null);
        // Registers this binding as the container of each nested binding, so a rebind they request
        // goes through this one.
        setContainedBinding(this.layoutGameDetails);
        setContainedBinding(this.layoutGameVideo);
        this.tvJoinButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        long j = dirtyFlags2 & 4;
        int value = 0;
        if (j != 0) {
            value = R.string.g;
        }
        if (j != 0) {
            ExtensionsKt.setTextRes(this.tvJoinButton, value);
        }
        ViewDataBinding.executeBindingsOn(this.layoutGameDetails);
        ViewDataBinding.executeBindingsOn(this.layoutGameVideo);
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set here; the nested bindings are invalidated directly rather than
            // through bits 1 and 2.
            this.dirtyFlags = 4;
        }
        this.layoutGameDetails.invalidateAll();
        this.layoutGameVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutGameDetails.hasPendingBindings() || this.layoutGameVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingFieldId) {
        // For example, a BR.all change on field 0 sets bit 1, so hasPendingBindings turns true,
        // but the next executeBindings only clears it since bit 4 stays unset.
        if (localFieldId == 0) {
            return onChangeLayoutGameVideo((LayoutGameVideoViewBinding) variable, bindingFieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeLayoutGameDetails((LayoutGameDetailsViewBinding) variable, bindingFieldId);
    }

    public final boolean onChangeLayoutGameDetails(LayoutGameDetailsViewBinding binding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLayoutGameVideo(LayoutGameVideoViewBinding binding, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
