/*
 * Matches a string against a regex pattern taken from DisplayProbe's key and builds a PackageEntry
 * from capture groups one to three. It returns null when nothing matches or when any step throws.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * @suppress
 */
public final class VersionRegexParser {

  public static PackageEntry parse(String input) {
    Object result;
    try {
      Result.Companion companion = Result.Companion;
      // The pattern is compiled on every call, so a malformed pattern throws here and lands in the
      // catch block.
      Regex regex = new Regex(DisplayProbe.INSTANCE.key());
      MatchResult matchResult = Regex.e(regex, input, 0, 2, null);
      MatchResult.Destructured destructured;
      PackageEntry packageEntry;
      if (matchResult != null && (destructured = matchResult.getDestructured()) != null) {
        packageEntry = new PackageEntry((String) destructured.getMatch().getGroupValues().get(1), (String) destructured.getMatch().getGroupValues().get(2), (String) destructured.getMatch().getGroupValues().get(3));
      } else {
        packageEntry = null;
      }
      result = Result.b(packageEntry);
    } catch (Throwable t) {
      Result.Companion companion = Result.Companion;
      result = Result.b(ResultKt.createFailure(t));
    }
    // Failures captured in the Result collapse to null through getOrDefault.
    return (PackageEntry)ResultUtils.getOrDefault(OutcomeFactory.fromResult(result), null);
  }
}
