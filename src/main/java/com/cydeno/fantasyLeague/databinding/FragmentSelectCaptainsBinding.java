/*
 * Holds final references to the views of a layout with a back button, two images, six
 * CydenoTextView labels, a RecyclerView, three guidelines, six divider views, one CydenoButton and
 * three included ItemContestSortBinding bars. FragmentSelectCaptainsBindingImpl fills every field
 * once through the constructor, and no field is reassigned afterwards. The three sort bars are
 * nested bindings rather than views, so their inner views are reached through each bar's own
 * binding. The class declares 25 fields from 24 view arguments, because next and ctaButton are
 * both set from _actionButton.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentSelectCaptainsBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;
    @NonNull
    public final ImageView iconImage;
    /**
     * Stored from the _titleText argument. The Impl sets its text and SEMI_BOLD weight after each
     * full reset.
     */
    @NonNull
    public final CydenoTextView tvTeamPreview;
    @NonNull
    public final CydenoTextView subtitleText;
    /**
     * The three guidelines come from slots 17, 18 and 19, in that order.
     */
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    /**
     * next and ctaButton hold the same CydenoButton instance, so a listener or state set through
     * either one lands on one view.
     */
    @NonNull
    public final CydenoButton next;
    @NonNull
    public final CydenoButton ctaButton;
    /**
     * An included binding, not a view. The Impl runs, queries and resets it together with
     * secondSortBar and thirdSortBar.
     */
    @NonNull
    public final ItemContestSortBinding firstSortBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * thirdDivider comes from slot 22 and fourthDivider from slot 12, so these names do not follow
     * slot order.
     */
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final ItemContestSortBinding secondSortBar;
    @NonNull
    public final ItemContestSortBinding thirdSortBar;
    @NonNull
    public final View listDivider;

    @NonNull
    public final RecyclerView captainsList;
    /**
     * Stored from _captainLabel. The Impl gives it a SEMI_BOLD text after each full reset.
     */
    @NonNull
    public final CydenoTextView cautionSelectCaptain;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final CydenoTextView pointsLabel;
    @NonNull
    public final CydenoTextView rankLabel;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final CydenoTextView headerLabel;

    /**
     * Twenty-four views arrive in a fixed order. FragmentSelectCaptainsBindingImpl passes them
     * positionally from its bindings array. Adding, removing or reordering a parameter here must
     * be mirrored there. A type mismatch only shows up as a ClassCastException when the binding is
     * constructed. Several fields share a type, such as CydenoTextView, View and
     * ItemContestSortBinding. Swapping two of those compiles and casts fine but silently binds the
     * wrong view.
     */
    public FragmentSelectCaptainsBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         BackButton _backButton,
                                         ImageView _iconImage,
                                         CydenoTextView _titleText,
                                         CydenoTextView _subtitleText,
                                         Guideline _topGuideline,
                                         Guideline _middleGuideline,
                                         Guideline _bottomGuideline,
                                         View _firstDivider,
                                         View _secondDivider,
                                         CydenoButton _actionButton,
                                         ItemContestSortBinding _firstSortBar,
                                         ConstraintLayout _rootLayout,
                                         View _thirdDivider,
                                         View _fourthDivider,
                                         ItemContestSortBinding _secondSortBar,
                                         ItemContestSortBinding _thirdSortBar,
                                         View _listDivider,
                                         RecyclerView _captainsList,
                                         CydenoTextView _captainLabel,
                                         View _footerDivider,
                                         CydenoTextView _pointsLabel,
                                         CydenoTextView _rankLabel,
                                         ImageView _infoImage,
                                         CydenoTextView _headerLabel) {
        // Each line copies one argument. The parameter order, not the names, ties each field to
        // its view.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = _backButton;
        this.iconImage = _iconImage;
        this.tvTeamPreview = _titleText;
        this.subtitleText = _subtitleText;
        this.topGuideline = _topGuideline;
        this.middleGuideline = _middleGuideline;
        this.bottomGuideline = _bottomGuideline;
        this.firstDivider = _firstDivider;
        this.secondDivider = _secondDivider;
        this.next = _actionButton;
        this.ctaButton = _actionButton;
        this.firstSortBar = _firstSortBar;
        this.rootLayout = _rootLayout;
        this.thirdDivider = _thirdDivider;
        this.fourthDivider = _fourthDivider;
        this.secondSortBar = _secondSortBar;
        this.thirdSortBar = _thirdSortBar;
        this.listDivider = _listDivider;
        this.captainsList = _captainsList;
        this.cautionSelectCaptain = _captainLabel;
        this.footerDivider = _footerDivider;
        this.pointsLabel = _pointsLabel;
        this.rankLabel = _rankLabel;
        this.infoImage = _infoImage;
        this.headerLabel = _headerLabel;
    }

}
