package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Implementation class for `res/layout/item_non_withdrawal_streak_days.xml`.
 */
public class ItemNonWithdrawalStreakDaysBindingImpl extends ItemNonWithdrawalStreakDaysBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts /* includes */ includedLayouts = null;
    @Nullable
    public static final SparseIntArray /* viewsWithIds */ viewIds = null;

    /**
     * Starting at -1 sets every bit, so the binding reports pending work before the first
     * executeBindings runs.
     */
    public long dirtyFlags = -1;

    /**
     * Create this class with given view.
     */
    public ItemNonWithdrawalStreakDaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one slot and passes no id table, so slot 0, the tagged text view, is the only
        // view collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    /**
     * Create this class with provided array of layout children.
     */
    public ItemNonWithdrawalStreakDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // call super constructor with provided array
        super(bindingComponent, root, 0, (CydenoTextView) mapBindings[0]);
        // assign installed views
        this.streakDaysText.setTag(null);
        // set this class as root to make it bindable
        setRootTag(root);
        // propagate current values of this class to children
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 under the same lock that executeBindings uses means a concurrent
            // execute cannot lose this request.
            dirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }
}
