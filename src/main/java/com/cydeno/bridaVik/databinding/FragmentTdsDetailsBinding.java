/*
 * Holds final references to the tds details layout's views and to the bindings of the layouts it
 * includes: three tables of type LayoutTdsTableBinding and a footer binding. The table and footer
 * fields are bindings, not views, so their own views are reached through them. The constructor
 * only stores what it receives, passing the root and observed-field count to androidx
 * ViewDataBinding.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.databinding.LayoutTdsFooterBinding;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentTdsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView detailsScroll;

  @NonNull
  public final BackButton backArrow;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Binding of an included table layout; it carries its own views and bindings.
   */
  @NonNull
  public final LayoutTdsTableBinding secondTable;

  @NonNull
  public final ImageView infoIcon;

  /**
   * LayoutTdsFooterBinding is imported from another package, unlike the table bindings, which sit
   * in this one.
   */
  @NonNull
  public final LayoutTdsFooterBinding footerBinding;

  @NonNull
  public final View separator;

  @NonNull
  public final LayoutTdsTableBinding thirdTable;

  @NonNull
  public final VideoNudgeIconView tdsVideoNudge;

  @NonNull
  public final LayoutTdsTableBinding firstTable;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The three table parameters share a type, as do dashedLine and separator, and infoIcon and
   * shareIcon. A swapped argument compiles but shows the wrong table or view.
   */
  public FragmentTdsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backArrow, View dashedLine, LayoutTdsTableBinding firstTable,
      ImageView infoIcon, View separator, LayoutTdsTableBinding secondTable,
      ImageView shareIcon, ScrollView detailsScroll, LinearLayoutCompat contentLayout,
      LayoutTdsTableBinding thirdTable, LayoutTdsFooterBinding footerBinding,
      VideoNudgeIconView tdsVideoNudge, CydenoTextView titleText) {
    // _localFieldCount sizes the base class's table of observed fields, one entry per field the
    // subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.dashedLine = dashedLine;
    this.firstTable = firstTable;
    this.infoIcon = infoIcon;
    this.separator = separator;
    this.secondTable = secondTable;
    this.shareIcon = shareIcon;
    this.detailsScroll = detailsScroll;
    this.contentLayout = contentLayout;
    this.thirdTable = thirdTable;
    this.footerBinding = footerBinding;
    this.tdsVideoNudge = tdsVideoNudge;
    this.titleText = titleText;
  }
}
