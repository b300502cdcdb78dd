/*
 * Binds the team-battle header and forwards its activityArea model into the included activity-area
 * layout. setActivityArea stores the model, sets bit 0x2 and requests a rebind. invalidateAll sets
 * 0x4 and also invalidates the included binding. A BR.all change reported by the included binding
 * sets 0x1 through onFieldChange. executeBindings pushes the model only for 0x2 or 0x4, but it
 * runs the included binding's own pending work on every pass.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.gt.BR;

public class HeaderTeamBattleTournamentBindingImpl extends HeaderTeamBattleTournamentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // 4 is the size of the bindings array; index 0 says the root includes
        // layout_activity_area, whose binding goes into slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"layout_activity_area"}, new int[]{2}, new int[]{R.layout.e1});
        viewIds = new SparseIntArray();
        // The header view takes slot 1 and the nudge icon takes slot 3; slot 0 is the root and
        // slot 2 is the included binding.
        viewIds.put(com.cydeno.gt.R.id.o, 1);
        viewIds.put(com.cydeno.gt.R.id.O, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // 0x1: included layout changed, 0x2: activityArea set, 0x4: full rebind
    public long dirtyFlags = -1L;

    public HeaderTeamBattleTournamentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public HeaderTeamBattleTournamentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field, index 0, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1, (View) bindings[1], (VideoNudgeIconView) bindings[3], (LayoutActivityAreaBinding) bindings[2]);
        // Registers the included binding as a child of this one, so it follows this binding's
        // lifecycle.
        setContainedBinding(this.activityAreaBinding);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onActivityAreaChanged(LayoutActivityAreaBinding layoutActivityAreaBinding, int fieldId) {
        // Any other field id returns false, and no bit is set.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onActivityAreaChanged((LayoutActivityAreaBinding) object, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Only BR.isDisabled is accepted, and it routes to setActivityArea; every other id returns
        // false.
        if (BR.isDisabled == variableId) {
            setActivityArea((ActivityAreaModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setActivityArea(@Nullable ActivityAreaModel activityArea) {
        this.activityArea = activityArea;
        synchronized (this) {
            // ORs the bit in, so an invalidation that is already pending is kept.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDisabled);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ActivityAreaModel activityArea = this.activityArea;
        // 0x6 is 0x2 or 0x4. For example, right after construction the flags are 0x4, and 0x4 &
        // 0x6 is nonzero, so setData runs with activityArea still null. A pass with only 0x1 set
        // skips setData.
        if ((dirtyFlags & 0x6L) != 0) {

            this.activityAreaBinding.setData(activityArea);

        }

        // Runs on every pass, so the included binding's own dirty state is flushed even when this
        // binding pushed no new data.
        ViewDataBinding.executeBindingsOn(activityAreaBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have work pending while this one has none, so it is checked
        // too.
        if (this.activityAreaBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        // Also resets the included binding, so the next pass rebuilds it completely and does not
        // reuse its old state.
        this.activityAreaBinding.invalidateAll();
        requestRebind();
    }
}
