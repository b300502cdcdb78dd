/*
 * Keeps typed, final references to the twelve views of one inflated layout so callers reach them
 * as fields instead of looking each one up. The class is abstract: a subclass finds the views in
 * the inflated tree and hands them to the single constructor. The constructor stores each argument
 * unchanged and passes its first three arguments to ViewDataBinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GamifiedScoreSummaryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final StrokeTextView bottomPill;
    /**
     * The subclass passes the layout's root view, slot 0, into this field, so card doubles as the
     * root.
     */
    @NonNull
    public final ConstraintLayout card;
    @NonNull
    public final View footerBg;
    /**
     * Slot 1 in the subclass's array; the subclass loads a remote image into it on each full
     * rebind.
     */
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvAttempts;
    @NonNull
    public final ConstraintLayout tableHeader;
    @NonNull
    public final CydenoTextView tvAttempt;
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final GradientTextView tvProgress;
    @NonNull
    public final CydenoTextView tvScore;
    @NonNull
    public final View vDivider;

    /**
     * Views are matched to fields by position alone, so the subclass's super call must list them
     * in exactly this order. Two arguments of the same type, such as tvAttempt and tvScore, could
     * trade places without any cast failing.
     */
    public GamifiedScoreSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, StrokeTextView bottomPill, ConstraintLayout card, View footerBg, AppCompatImageView ivClose, ProgressBar progressBar, RecyclerView rvAttempts, ConstraintLayout tableHeader, CydenoTextView tvAttempt, AppCompatTextView tvHeader, GradientTextView tvProgress, CydenoTextView tvScore, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomPill = bottomPill;
        this.card = card;
        this.footerBg = footerBg;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.rvAttempts = rvAttempts;
        this.tableHeader = tableHeader;
        this.tvAttempt = tvAttempt;
        this.tvHeader = tvHeader;
        this.tvProgress = tvProgress;
        this.tvScore = tvScore;
        this.vDivider = vDivider;
    }
}
