/*
 * Binds the search, category and activity-area layout. mapBindings fills a 20-slot array, with
 * slot 5 holding a nested binding for the included layout, and the constructor passes the slots to
 * the parent fields. Three dirty bits drive executeBindings: 0x1 when the nested binding reports a
 * change, 0x2 when the model is set, and 0x4 on a full invalidate. The model goes to the nested
 * binding, and fixed hints, texts and fonts are applied only on full invalidates.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMelvonorBindingImpl extends FragmentMelvonorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the bindings array. The include entry says that the
        // layout_activity_area include inside the view at slot 1, baaziTopLayout, becomes a
        // binding in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
                , new String[] {"layout_activity_area"}
                , new int[] {5}
                , new int[] {com.zoplay.entertainment.R.layout.layout_activity_area});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here take slots 6 to 19. Slots 0 to 4 come from tagged views; those are
        // exactly the views whose tags the constructor clears.
        sViewsWithIds.put(com.zoplay.entertainment.R.id.exoBaaziVideoNudge, 6);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.notificationBg, 7);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.notificationIcon, 8);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.badgeNotificationCountBg, 9);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.badgeNotificationCount, 10);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.notificationGroup, 11);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.baaziClParent, 12);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.baaziTopViewBg, 13);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.ivCloseCategory, 14);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.categoryGroup, 15);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.topBarrier, 16);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.recyclerView, 17);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.pbLoading, 18);
        sViewsWithIds.put(com.zoplay.entertainment.R.id.bootDialogLayout, 19);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.velvonix.tictokgame.view.ForwardingCoordinatorLayout mboundView0;

    public FragmentMelvonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentMelvonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed local field, id 0, for the nested binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (com.velvonix.tictokgame.videoNudge.VideoNudgeIconView) bindings[6]
            , (com.velvonix.tictokgame.BackButton) bindings[14]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            );
        // Makes this binding the container of the nested one, so a rebind the nested binding
        // requests is forwarded here instead of running on its own.
        setContainedBinding(this.activityCenterLayout);
        this.baaziTopLayout.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (com.velvonix.tictokgame.view.ForwardingCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvNoItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read after the flags are cleared, so a value set during this pass is either
        // applied now or marked for the next pass.
        com.velvonix.tictokgame.data.model.ActivityAreaModel activityAreaModel = this.activityAreaModel;

        // Example: after setActivityAreaModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // setData runs; invalidateAll's 0x4 also matches. Bit 0x1 alone matches neither mask. A
        // null model is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.activityCenterLayout.setData(activityAreaModel);
        }
        // Runs only on a full invalidate: 0x2 & 0x4 is 0, so setting the model does not reapply
        // the hint, texts or fonts.
        if ((dirtyFlags & 0x4L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.etSearch, com.zoplay.entertainment.R.string.new_baazi_search_hint_new);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.etSearch, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvCategoryTitle, com.zoplay.entertainment.R.string.baazi_search_sort_hint);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvCategoryTitle, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvNoItem, com.zoplay.entertainment.R.string.no_game_found);
        }
        // Runs the nested binding's pending work on every pass, because a change there only sets
        // bit 0x1 here.
        executeBindingsOn(activityCenterLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so this binding reports itself
        // unfinished until the child is bound too.
        if (activityCenterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        activityCenterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeActivityCenterLayout((com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActivityCenterLayout(com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding ActivityCenterLayout, int fieldId) {
        // Only field id 0 from the nested binding counts as a change: it sets bit 0x1 and returns
        // true, while other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the id that setActivityAreaModel passes to notifyPropertyChanged. A value
        // of another type throws ClassCastException, and null is accepted. Any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setActivityAreaModel((com.velvonix.tictokgame.data.model.ActivityAreaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityAreaModel(@Nullable com.velvonix.tictokgame.data.model.ActivityAreaModel activityCenterModel) {
        // The field is set before the dirty bit, under the lock that executeBindings also takes,
        // so any pass that sees bit 0x2 also reads this value.
        this.activityAreaModel = activityCenterModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls can share one pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
