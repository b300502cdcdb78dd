package com.velvonix.tictokgame.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Fires onLoadMore once per growth of the item count. After a call, ready stays true until more
 * items arrive, so scrolling cannot request the same page twice.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
  // The total number of items in the dataset after the last load
  var previousTotalItemCount = 0
  // True if a failed load should be retried on the next valid scroll.
  var loading = false
  // The starting page index
  private var startingPageIndex = 0
  var itemOffset = 0

  /// The current page index
  var currentPage = 0
  var ready = true
  /** Sets itemOffset, the count of extra rows (a loader or header) left out of paging. */
  @JvmName("updateItemOffset")
  fun setItemOffset(offset: Int) {
    itemOffset = offset
  }

  fun setStartingPageIndex(startingPageIndex: Int) {
    reset()
    this.startingPageIndex = startingPageIndex
  }

  /// The minimum amount of items to have below your current scroll position
  /// before loading more.
  var visibleThreshold = 5

  /// The RecyclerView's layout manager
  lateinit var layoutManager: RecyclerView.LayoutManager

  /**
   * A GridLayoutManager also lands here and keeps the unscaled threshold.
   */
  constructor(layoutManager: LinearLayoutManager) {
    this.layoutManager = layoutManager
  }

  constructor(layoutManager: StaggeredGridLayoutManager) {
    this.layoutManager = layoutManager
    // Each row holds spanCount items, so 5 with 3 spans becomes 15.
    visibleThreshold *= layoutManager.spanCount
  }

  override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
    // itemOffset is taken off both count and position so extra leading rows don't count toward
    // paging.
    val totalItemCount = layoutManager.itemCount - itemOffset

    // Get the last visible item position
    val lastVisibleItemPosition = when (layoutManager) {
      is StaggeredGridLayoutManager -> {
        val lastVisiblePositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
          null,
        )
        getLastVisiblePosition(lastVisiblePositions)
      }
      is GridLayoutManager -> {
        (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
      }
      is LinearLayoutManager -> {
        (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
      }
      else -> 0
    } - itemOffset

    // A shrinking list means a refresh, so paging restarts from startingPageIndex.
    if (totalItemCount < previousTotalItemCount) {
      this.currentPage = this.startingPageIndex
      this.previousTotalItemCount = totalItemCount
      if (totalItemCount == 0) {
        ready = true
      }
    }
    // New items re-arm the trigger and record the count, so the next load waits for the new end.
    if (ready && totalItemCount > previousTotalItemCount) {
      ready = false
      previousTotalItemCount = totalItemCount
    }

    // If it isn't currently loading, we check to see if we have breached
    // the visibleThreshold and need to reload more data.
    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
    // threshold should reflect how many total columns there are too
    if (!ready && lastVisibleItemPosition + this.visibleThreshold > totalItemCount) {
      // With threshold 5 and 20 items, last visible 16 gives 21 > 20 and triggers. After
      // pauseLoading, a scroll toward the end retries the same page instead of advancing.
      if (loading) {
        if (isDirectionValid(dx, dy)) {
          onLoadMoreRetry(currentPage, totalItemCount, view)
          loading = false
          ready = true
        }
      } else {
        onLoadMore(++this.currentPage, totalItemCount, view)
        ready = true
      }
    }
  }

  open fun onLoadMoreRetry(page: Int, totalItemsCount: Int, view: RecyclerView) {
  }

  /**
   * Returns the largest position across spans. An empty array gives 0.
   */
  fun getLastVisiblePosition(lastVisibleItemPositions: IntArray): Int {
    var lastVisiblePosition = 0
    for (i in lastVisibleItemPositions.indices) {
      if (i == 0) {
        lastVisiblePosition = lastVisibleItemPositions[i]
      } else if (lastVisibleItemPositions[i] > lastVisiblePosition) {
        lastVisiblePosition = lastVisibleItemPositions[i]
      }
    }
    return lastVisiblePosition
  }

  /**
   * True only when scrolling toward the list end, which flips with reverseLayout. Other layout
   * managers throw.
   */
  fun isDirectionValid(dx: Int, dy: Int): Boolean {
    return (
      when (layoutManager) {
        is LinearLayoutManager -> ((layoutManager as LinearLayoutManager).orientation to (layoutManager as LinearLayoutManager).reverseLayout)
        is StaggeredGridLayoutManager -> ((layoutManager as StaggeredGridLayoutManager).orientation to (layoutManager as StaggeredGridLayoutManager).reverseLayout)
        else -> throw Exception("layoutManager : $layoutManager not supported")
      }
      ).run {
      when (this.first) {
        RecyclerView.HORIZONTAL -> when {
          this.second -> dx < 0
          else -> dx > 0
        }
        else -> when {
          this.second -> dy < 0
          else -> dy > 0
        }
      }
    }
  }

  /** Does nothing unless overridden; listeners that only retry override onLoadMoreRetry. */
  open fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
  }

  /**
   * Call when the loading view is on screen, and reload failed.
   */
  /**
   * 0 arms the listener to load the next page when the end is reached; any other state holds it
   * (a page is being fetched, or paging stopped) until new items arrive.
   */
  fun setLoadingState(state: Int) {
    loading = false
    ready = state != 0
  }

  fun pauseLoading() {
    ready = false
    loading = true
  }

  fun reset() {
    currentPage = 0
    previousTotalItemCount = 0
    ready = true
  }
}
