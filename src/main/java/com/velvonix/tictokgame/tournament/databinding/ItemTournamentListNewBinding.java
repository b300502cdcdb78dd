/*
 * Declares typed handles for the views of a tournament list row layout, plus the static entry
 * points that inflate it. A subclass resolves every view and passes it to the constructor, which
 * stores each in a public final field, so callers reach views directly instead of through
 * findViewById. Both inflate overloads end in ViewDataBinding.inflateInternal with R.layout.p, and
 * the three-argument form supplies DataBindingUtil's default component. No variables are declared,
 * so callers use the returned object as a set of view references, plus whatever its concrete
 * subclass binds itself.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.tournament.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTournamentListNewBinding extends ViewDataBinding {


    /**
     * Argument order is the contract with the subclass, which must pass views in exactly this
     * order. Many neighbouring parameters share a type, most of them CydenoTextView, so a swap
     * would still compile but store the wrong view in a field.
     */
    public ItemTournamentListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CydenoTextView titleText, @NonNull ConstraintLayout bottomContainer, @NonNull CydenoTextView influencerLobbyName, @NonNull CydenoTextView bottomGameMsg, @NonNull CydenoTextView labelText1, @NonNull CydenoTextView valueText3, @NonNull CydenoTextView labelText2, @NonNull CydenoTextView valueText4, @NonNull ImageView influencerLobbyImage, @NonNull ImageView prizeListBtn, @NonNull CydenoTextView textView1, @NonNull ImageView icon3, @NonNull Group normalContest, @NonNull ImageView copyRoomId, @NonNull ImageView copyRoomPass, @NonNull CydenoTextView bottomTagText, @NonNull ConstraintLayout listContainer, @NonNull LinearLayout linearLayout, @NonNull CydenoTextView textView3, @NonNull CydenoTextView textView4, @NonNull Group pastContest, @NonNull CydenoTextView textView5, @NonNull GradientTextView gradientText1, @NonNull Group groupRoomDetails, @NonNull CydenoTextView topTagText, @NonNull CydenoTextView textView7, @NonNull CydenoTextView textView8, @NonNull CydenoTextView textView9, @NonNull View seperatorBottom, @NonNull CydenoTextView textView10, @NonNull GradientTextView gradientText2, @NonNull View divider2, @NonNull CydenoTextView textView11, @NonNull CydenoTextView textView12, @NonNull View divider3, @NonNull CydenoTextView playBtn, @NonNull CydenoTextView textView14, @NonNull CydenoTextView textView15, @NonNull Guideline guideline, @NonNull CydenoTextView textView16, @NonNull CydenoTextView textView17) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bottomContainer = bottomContainer;
        this.influencerLobbyName = influencerLobbyName;
        this.bottomGameMsg = bottomGameMsg;
        this.labelText1 = labelText1;
        this.valueText3 = valueText3;
        this.labelText2 = labelText2;
        this.valueText4 = valueText4;
        this.influencerLobbyImage = influencerLobbyImage;
        this.prizeListBtn = prizeListBtn;
        this.textView1 = textView1;
        this.icon3 = icon3;
        this.normalContest = normalContest;
        this.copyRoomId = copyRoomId;
        this.copyRoomPass = copyRoomPass;
        this.bottomTagText = bottomTagText;
        this.listContainer = listContainer;
        this.linearLayout = linearLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.pastContest = pastContest;
        this.textView5 = textView5;
        this.gradientText1 = gradientText1;
        this.groupRoomDetails = groupRoomDetails;
        this.topTagText = topTagText;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.seperatorBottom = seperatorBottom;
        this.textView10 = textView10;
        this.gradientText2 = gradientText2;
        this.divider2 = divider2;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.divider3 = divider3;
        this.playBtn = playBtn;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.guideline = guideline;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final CydenoTextView influencerLobbyName;

    @NonNull
    public final CydenoTextView bottomGameMsg;

    @NonNull
    public final CydenoTextView labelText1;

    @NonNull
    public final CydenoTextView valueText3;

    @NonNull
    public final CydenoTextView labelText2;

    @NonNull
    public final CydenoTextView valueText4;

    @NonNull
    public final ImageView influencerLobbyImage;

    @NonNull
    public final ImageView prizeListBtn;

    @NonNull
    public final CydenoTextView textView1;

    @NonNull
    public final ImageView icon3;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references;
     * pastContest and groupRoomDetails are Groups too.
     */
    @NonNull
    public final Group normalContest;

    @NonNull
    public final ImageView copyRoomId;

    @NonNull
    public final ImageView copyRoomPass;

    @NonNull
    public final CydenoTextView bottomTagText;

    @NonNull
    public final ConstraintLayout listContainer;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CydenoTextView textView3;

    @NonNull
    public final CydenoTextView textView4;

    @NonNull
    public final Group pastContest;

    @NonNull
    public final CydenoTextView textView5;

    @NonNull
    public final GradientTextView gradientText1;

    @NonNull
    public final Group groupRoomDetails;

    @NonNull
    public final CydenoTextView topTagText;

    @NonNull
    public final CydenoTextView textView7;

    @NonNull
    public final CydenoTextView textView8;

    @NonNull
    public final CydenoTextView textView9;

    @NonNull
    public final View seperatorBottom;

    @NonNull
    public final CydenoTextView textView10;

    @NonNull
    public final GradientTextView gradientText2;

    @NonNull
    public final View divider2;

    @NonNull
    public final CydenoTextView textView11;

    @NonNull
    public final CydenoTextView textView12;

    @NonNull
    public final View divider3;

    @NonNull
    public final CydenoTextView playBtn;

    @NonNull
    public final CydenoTextView textView14;

    @NonNull
    public final CydenoTextView textView15;

    /**
     * The Guideline positions other views in the ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CydenoTextView textView16;

    @NonNull
    public final CydenoTextView textView17;

    /**
     * Uses the app-wide default DataBindingComponent. When attachToRoot is false, root only
     * supplies layout params for the inflated view and is not made its parent.
     */
    @NonNull
    public static ItemTournamentListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated in favour of the overload without a component, yet the three-argument
     * overload delegates here.
     */
    @Deprecated
    @NonNull
    public static ItemTournamentListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.p and returns the binding the data binding runtime
        // creates for that layout, typed as this class.
        return ViewDataBinding.<ItemTournamentListNewBinding>inflateInternal(inflater, R.layout.p, root, attachToRoot, component);
    }
}
