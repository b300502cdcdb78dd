/*
 * Keeps a list in a CachedValueStore and appends entries to it. Both methods synchronize on the
 * holder, so an append's load and save happen as one step with respect to other callers of the
 * same instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * @suppress
 */
public final class ListStateHolder {
  public final CachedValueStore source;

  public ListStateHolder(CachedValueStore source) {
    this.source = source;
  }

  public final synchronized Outcome getState() {
    Outcome stored = source.load();
    if (!(stored instanceof OkResult)) {
      if (!(stored instanceof FailureResult)) {
        throw new NoWhenBranchMatchedException();
      }
      // Any load failure is replaced by the DefaultInstanceHolder singleton, so callers never see
      // the store's own error value.
      Defaults defaults = (Defaults)((FailureResult)stored).value;
      DefaultInstanceHolder failure = DefaultInstanceHolder.instance;
      stored = new FailureResult(failure);
    }

    return stored;
  }

  public final synchronized void append(StoredEntry entry) {
    Outcome state = getState();
    // When loading failed, nothing is saved, so an append never overwrites a store it could not
    // read.
    if (state instanceof OkResult) {
      List list = CollectionsKt.M0((List)((OkResult)state).value, CollectionsKt.e(entry));
      state = new OkResult(list);
    } else if (!(state instanceof FailureResult)) {
      throw new NoWhenBranchMatchedException();
    }
    if (state instanceof OkResult) {
      List items = (List)((OkResult)state).value;
      this.source.save(items);
    } else if (!(state instanceof FailureResult)) {
      throw new NoWhenBranchMatchedException();
    }
  }
}
