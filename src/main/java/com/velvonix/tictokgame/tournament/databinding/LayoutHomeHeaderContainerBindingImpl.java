/*
 * Concrete home header binding. Construction collects ten views, three of them nested bindings,
 * registers those as contained and schedules a full pass. setActivityArea stores the one variable,
 * and executeBindings passes it to the activity area section. A change reported by a nested
 * binding only sets a dirty bit. Every pass then runs the pending work of all three nested
 * bindings, whether or not their bits were set.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.tournament.BR;

public class LayoutHomeHeaderContainerBindingImpl extends LayoutHomeHeaderContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds three includes placed in slots 2, 3 and 4, in the same order as
        // the name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_area", "layout_header_my_contest", "layout_header_popular_lobby"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_activity_area, com.velvonix.tictokgame.tournament.R.layout.layout_header_my_contest, com.velvonix.tictokgame.tournament.R.layout.layout_header_popular_lobby});
        // These views are found by id; header_icon at slot 7 is the view passed on as editIdImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zoplay.entertainment.R.id.header_divider, 1);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.header_gradient_title, 5);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.header_subtitle_text, 6);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.header_icon, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.header_info_text, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.banner_image, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutHomeHeaderContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutHomeHeaderContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the my-contest binding, 1 the popular lobby binding
        // and 2 the activity area binding, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding) bindings[2]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (com.velvonix.tictokgame.tournament.databinding.LayoutHeaderMyContestBinding) bindings[3]
            , (com.velvonix.tictokgame.tournament.databinding.LayoutHeaderPopularLobbyBinding) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each nested binding is registered as contained, so a rebind it requests is forwarded to
        // this binding.
        setContainedBinding(this.activityAreaInclude);
        setContainedBinding(this.myContestInclude);
        setContainedBinding(this.popularLobbyInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, the full-rebind bit, which executeBindings tests together
                // with the model bit.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, because this binding's pass only runs whatever
        // work they already have pending.
        activityAreaInclude.invalidateAll();
        myContestInclude.invalidateAll();
        popularLobbyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If no own bit is set, each nested binding is asked in turn, and the first with pending
        // work makes the answer true.
        if (activityAreaInclude.hasPendingBindings()) {
            return true;
        }
        if (myContestInclude.hasPendingBindings()) {
            return true;
        }
        if (popularLobbyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity area id is accepted; any other id returns false, so the caller learns
        // the variable is not part of this layout.
        if (BR.activityArea == variableId) {
            setActivityArea((com.velvonix.tictokgame.data.model.ActivityAreaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityArea(@Nullable com.velvonix.tictokgame.data.model.ActivityAreaModel ActivityArea) {
        // The field is written before the bit is set, so the next pass reads the new model; null
        // is stored as it is and later passed on as null.
        this.mActivityArea = ActivityArea;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the activityArea property and then schedules a pass; several calls
        // before that pass lead to a single pass.
        notifyPropertyChanged(BR.activityArea);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyContest((com.velvonix.tictokgame.tournament.databinding.LayoutHeaderMyContestBinding) object, fieldId);
            case 1 :
                return onChangePopularLobby((com.velvonix.tictokgame.tournament.databinding.LayoutHeaderPopularLobbyBinding) object, fieldId);
            case 2 :
                return onChangeActivityArea((com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMyContest(com.velvonix.tictokgame.tournament.databinding.LayoutHeaderMyContestBinding MyContest, int fieldId) {
        // Only a whole-object change from the nested binding counts; a change to a single property
        // returns false and sets nothing. The two handlers below follow the same rule with bits
        // 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePopularLobby(com.velvonix.tictokgame.tournament.databinding.LayoutHeaderPopularLobbyBinding PopularLobby, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActivityArea(com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding ActivityArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock keeps bits set during the pass for the following
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvonix.tictokgame.data.model.ActivityAreaModel activityArea = mActivityArea;

        // Mask 0x18 covers the model bit 0x8 and the full-rebind bit 0x10. After setActivityArea
        // alone the flags are 0x8, and 0x8 & 0x18 is nonzero, so the model is passed on. After
        // only a nested change the flags are 0x1, and 0x1 & 0x18 is 0, so setData is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                activityAreaInclude.setData(activityArea);
        }
        // The nested bindings run after setData, so the activity area section binds with the model
        // it was just given.
        executeBindingsOn(activityAreaInclude);
        executeBindingsOn(myContestInclude);
        executeBindingsOn(popularLobbyInclude);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myContestInclude
        flag 1 (0x2L): popularLobbyInclude
        flag 2 (0x4L): activityAreaInclude
        flag 3 (0x8L): activityArea
        flag 4 (0x10L): null
    flag mapping end*/
}
