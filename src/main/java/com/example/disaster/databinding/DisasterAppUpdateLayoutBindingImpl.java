/*
 * Fills the app update layout binding from an inflated view tree and writes three fixed string
 * resources into its text views. mapBindings collects twelve views into an array, and the
 * constructor casts each slot into a field, clears lookup tags and calls invalidateAll.
 * invalidateAll sets the dirty bit and schedules executeBindings. executeBindings takes and clears
 * the dirty bits under a lock. Only when bit 0x1 is set does it pass the action, detail and title
 * views, with their string ids, to bindTextFromStringRes.
 */
package com.example.disaster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.disaster.R;
import com.cydeno.disaster.DisasterBindingAdapterKt;

public class DisasterAppUpdateLayoutBindingImpl extends DisasterAppUpdateLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 11 come from view ids; for example, updateIcon fills slot 4 (icon) and
     * updateGroup fills slot 11 (group). Slots 0 to 3 (the root layout and the action, detail and
     * title texts) are filled from view tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.updateIcon, 4);
        sViewsWithIds.put(R.id.headingText, 5);
        sViewsWithIds.put(R.id.updateList, 6);
        sViewsWithIds.put(R.id.infoText, 7);
        sViewsWithIds.put(R.id.messageText, 8);
        sViewsWithIds.put(R.id.updateProgressBar, 9);
        sViewsWithIds.put(R.id.statusText, 10);
        sViewsWithIds.put(R.id.updateGroup, 11);
    }
    /**
     * The single bit 0x1 drives every rebind here. The -1L start value keeps the binding dirty
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DisasterAppUpdateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11, up to the highest id-mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DisasterAppUpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[11]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
        );
        // The views located by tag (slots 0 to 3) have that tag cleared after mapping.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing mDirtyFlags in one locked block means an invalidateAll that lands
        // while bindings run stays pending for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These ids stay 0 only when bit 0x1 is clear, and in that case the adapter calls below
        // are skipped as well, so a zero id is never passed on.
        int detailTextDetailsString = 0;
        int titleTextDisasterUpdateTitleString = 0;
        int actionTextDisasterUpdateButton1Action = 0;

		// Example: after invalidateAll, dirtyFlags is 1, and 1 & 0x1 is nonzero, so all three ids
		// are loaded and bound. A second pass with no new invalidation sees 0 and leaves the texts
		// as they are.
		if ((dirtyFlags & 0x1L) != 0) {
				detailTextDetailsString = R.string.details;
				titleTextDisasterUpdateTitleString = R.string.disaster_update_title;
				actionTextDisasterUpdateButton1Action = R.string.disaster_update_button1_action;
        }
		if ((dirtyFlags & 0x1L) != 0) {
			DisasterBindingAdapterKt.bindTextFromStringRes(this.actionText, actionTextDisasterUpdateButton1Action);
			DisasterBindingAdapterKt.bindTextFromStringRes(this.detailText, detailTextDetailsString);
			DisasterBindingAdapterKt.bindTextFromStringRes(this.titleText, titleTextDisasterUpdateTitleString);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
