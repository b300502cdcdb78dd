/*
 * Reads and writes a cache file under a directory, running each operation through
 * TimeoutHelper.runWithTimeout. Both methods synchronize on the instance, so one FileCache never
 * reads and writes at once. readFile narrows any read failure to FileNotFoundFailure or
 * OtherFailure.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.io.FileNotFoundException;

import kotlin.NoWhenBranchMatchedException;

/**
 * @suppress
 */
public final class FileCache implements StorageBackend {
  public final String baseDir;
  public static final String fileName = SeventhTask.INSTANCE.key();

  public FileCache(String directory) {
    // A null directory leaves baseDir null; otherwise the file name is appended after a slash.
    baseDir = directory != null ? directory + "/" + fileName : null;
  }

  public final synchronized Outcome readFile(String directory) {
    Outcome result = OutcomeFactory.flatten(TimeoutHelper.runWithTimeout(new FileReadLambda(this, directory)));
    if (result instanceof OkResult) {
      return result;
    }
    if (result instanceof FailureResult) {
      Throwable thr = (Throwable) ((FailureResult) result).value;
      FailureKind failure = thr instanceof FileNotFoundException ? FileNotFoundFailure.INSTANCE : OtherFailure.INSTANCE;
      return new FailureResult(failure);
    }

    throw new NoWhenBranchMatchedException();
  }

  public final synchronized Outcome writeFile(byte[] bytes, String string) {
    return TimeoutHelper.runWithTimeout(new FileWriteLambda(this, string, bytes));
  }
}
