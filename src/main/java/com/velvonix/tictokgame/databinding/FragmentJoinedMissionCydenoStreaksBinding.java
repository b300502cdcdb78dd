/*
 * Holds the joined-missions screen's typed views: a mission list, the root constraint layout, and
 * a text view that the subclass fills with the no-missions string. The subclass constructor casts
 * each one from the mapped view array and passes them here in declaration order.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentJoinedMissionCydenoStreaksBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMission;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvNoStreaks;

    public FragmentJoinedMissionCydenoStreaksBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvMission
        , androidx.constraintlayout.widget.ConstraintLayout topContainer
        , com.cydeno.uitoolkit.ui.CydenoTextView tvNoStreaks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMission = rvMission;
        this.topContainer = topContainer;
        this.tvNoStreaks = tvNoStreaks;
    }
}
