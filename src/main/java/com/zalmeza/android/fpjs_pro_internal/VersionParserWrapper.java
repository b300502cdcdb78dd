/*
 * Holds a VersionRegexParser instance so other code can reach the parser through one field.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * @suppress
 */
public final class VersionParserWrapper {
  public final VersionRegexParser parser;

  public VersionParserWrapper(VersionRegexParser parser) {
    this.parser = parser;
  }
}
