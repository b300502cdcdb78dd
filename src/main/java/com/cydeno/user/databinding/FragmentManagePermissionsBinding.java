/*
 * Holds non-null references to a back button, a title text view, a divider and a RecyclerView of
 * one layout; a subclass supplies them and the constructor assigns each once.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentManagePermissionsBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backArrow;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView permissionsList;

    /**
     * The argument order (back button, list, divider, title) differs from the field order;
     * FragmentManagePermissionsBindingImpl passes slots 3, 4, 2 and 1 in that order.
     */
    public FragmentManagePermissionsBinding(Object bindingComponent, View root, int localFieldCount, BackButton backArrow, RecyclerView permissionsList, View divider, CydenoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.backArrow = backArrow;
        this.permissionsList = permissionsList;
        this.divider = divider;
        this.titleText = titleText;
    }
}
