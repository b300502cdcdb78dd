/*
 * Holds a team role row made of a role text view and a line view, stored once by the constructor.
 * Both inflate methods build it from R.layout.item_big_team_role with no parent and without
 * attaching. The one-argument form uses the default DataBindingComponent. The deprecated form
 * takes an explicit component and does the work through inflateInternal.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemBigTeamRoleBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView roleText;
    @NonNull
    public final View vLine;

    public ItemBigTeamRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CydenoTextView roleText, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roleText = roleText;
        this.vLine = vLine;
    }
    /**
     * With no parent, the inflated root gets no layout params from a container, and the caller
     * must attach it.
     */
    @NonNull
    public static ItemBigTeamRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBigTeamRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        return ViewDataBinding.<ItemBigTeamRoleBinding>inflateInternal(inflater, R.layout.item_big_team_role, null, false, component);
    }
}
