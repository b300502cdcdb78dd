/*
 * Compares two widget UI models with compareValues on their getOrder values, which sorts them in
 * ascending order.
 */
package com.cydeno.zoTV.repo

import com.cydeno.zoTV.models.WidgetUIModel

// Orders widgets by their order value.
public class ToHomeScreenUIModelComparator<T> : Comparator<WidgetUIModel> {
  public override fun compare(a: WidgetUIModel, b: WidgetUIModel): Int {
    val widgetUIModel1: WidgetUIModel = a
    val widgetUIModel2: WidgetUIModel = b
    // With orders 2 and 5 the result is negative, so the order-2 widget comes first.
    return compareValues(widgetUIModel1.getOrder(), widgetUIModel2.getOrder())
  }
}
