/*
 * Abstract binding for the team-battle tournament header. It exposes a header view, a video nudge
 * icon and the binding of an included activity-area layout. It also holds the bindable
 * activityArea model, which the subclass sets through setActivityArea and forwards to that
 * included binding.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;

public abstract class HeaderTeamBattleTournamentBinding extends ViewDataBinding {

    @NonNull
    public final View headerView;

    @NonNull
    public final VideoNudgeIconView exoWorldWarVideoNudge;

    @NonNull
    public final LayoutActivityAreaBinding activityAreaBinding;

    /**
     * Set only through setActivityArea in the subclass, which also marks it dirty; writing the
     * field directly would skip the rebind.
     */
    @Bindable
    public ActivityAreaModel activityArea;

    public HeaderTeamBattleTournamentBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView, VideoNudgeIconView exoWorldWarVideoNudge, LayoutActivityAreaBinding activityAreaBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.exoWorldWarVideoNudge = exoWorldWarVideoNudge;
        this.activityAreaBinding = activityAreaBinding;
    }

    public abstract void setActivityArea(@Nullable ActivityAreaModel activityArea);
}
