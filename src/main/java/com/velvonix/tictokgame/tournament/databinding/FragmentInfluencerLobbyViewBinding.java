/*
 * Holds typed references to the views of an influencer lobby layout, including two nested bindings
 * for included game-details and game-video layouts. A subclass maps the views and passes them to
 * the constructor, which hands the root and observed-field count to ViewDataBinding and stores
 * each reference.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentInfluencerLobbyViewBinding extends ViewDataBinding {
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final RecyclerView contestList;
    @NonNull
    public final GradientTextView gradientTitle;
    @NonNull
    public final LayoutGameDetailsViewBinding layoutGameDetails;
    @NonNull
    public final LayoutGameVideoViewBinding layoutGameVideo;
    @NonNull
    public final ConstraintLayout clInfluencersLobbyView;
    @NonNull
    public final EditText etLobbyCode;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView tvJoinButton;

    /**
     * Parameters follow layout slot order rather than field order: the ConstraintLayout root
     * first, then the EditText, Group and the two included bindings; the two CydenoTextViews are
     * tvJoinButton then subtitleText, and swapping them would still compile.
     */
    public FragmentInfluencerLobbyViewBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, EditText editText, Group group, LayoutGameDetailsViewBinding layoutGameDetailsViewBinding, LayoutGameVideoViewBinding layoutGameVideoViewBinding, RecyclerView recyclerView, GradientTextView gradientTextView, CydenoTextView cydenoTextView, CydenoTextView cydenoTextView2) {
        super(obj, view, i);
        this.clInfluencersLobbyView = constraintLayout;
        this.etLobbyCode = editText;
        this.contentGroup = group;
        this.layoutGameDetails = layoutGameDetailsViewBinding;
        this.layoutGameVideo = layoutGameVideoViewBinding;
        this.contestList = recyclerView;
        this.gradientTitle = gradientTextView;
        this.tvJoinButton = cydenoTextView;
        this.subtitleText = cydenoTextView2;
    }
}
