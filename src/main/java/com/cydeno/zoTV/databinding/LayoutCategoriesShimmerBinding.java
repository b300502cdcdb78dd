/*
 * Holds final references to the placeholder views of a loading layout. Three of them, rail3 to
 * rail5, are nested ShimmerStandardCardBinding objects, each wrapping its own layout. The other
 * twelve are plain views for banners, categories, a language title and four titles. A subclass
 * supplies all fifteen, already cast, through the constructor, and they never change afterwards.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCategoriesShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerStandardCardBinding rail3;

  @NonNull
  public final ShimmerStandardCardBinding rail4;

  @NonNull
  public final ShimmerStandardCardBinding rail5;

  @NonNull
  public final View shimmerBanner;

  @NonNull
  public final View shimmerBanner1;

  @NonNull
  public final View shimmerBanner2;

  @NonNull
  public final View shimmerCategory1;

  @NonNull
  public final View shimmerCategory2;

  @NonNull
  public final View shimmerCategory3;

  @NonNull
  public final View shimmerCategory4;

  @NonNull
  public final View shimmerLanguageTitle;

  @NonNull
  public final View shimmerTitle1;

  @NonNull
  public final View shimmerTitle2;

  @NonNull
  public final View shimmerTitle3;

  @NonNull
  public final View shimmerTitle4;

  /**
   * Twelve parameters share the View type, so the order decides, for example, which title
   * placeholder lands in shimmerTitle1. A swap compiles but wires the wrong view.
   */
  public LayoutCategoriesShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerStandardCardBinding rail3, ShimmerStandardCardBinding rail4,
      ShimmerStandardCardBinding rail5, View shimmerBanner, View shimmerBanner1,
      View shimmerBanner2, View shimmerCategory1, View shimmerCategory2, View shimmerCategory3,
      View shimmerCategory4, View shimmerLanguageTitle, View shimmerTitle1, View shimmerTitle2,
      View shimmerTitle3, View shimmerTitle4) {
    // ViewDataBinding keeps the root and component and sizes its watched-field table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // rail3 to rail5 are full bindings rather than views, so their inner views are reached through
    // their own fields.
    this.rail3 = rail3;
    this.rail4 = rail4;
    this.rail5 = rail5;
    this.shimmerBanner = shimmerBanner;
    this.shimmerBanner1 = shimmerBanner1;
    this.shimmerBanner2 = shimmerBanner2;
    this.shimmerCategory1 = shimmerCategory1;
    this.shimmerCategory2 = shimmerCategory2;
    this.shimmerCategory3 = shimmerCategory3;
    this.shimmerCategory4 = shimmerCategory4;
    this.shimmerLanguageTitle = shimmerLanguageTitle;
    this.shimmerTitle1 = shimmerTitle1;
    this.shimmerTitle2 = shimmerTitle2;
    this.shimmerTitle3 = shimmerTitle3;
    this.shimmerTitle4 = shimmerTitle4;
  }
}
