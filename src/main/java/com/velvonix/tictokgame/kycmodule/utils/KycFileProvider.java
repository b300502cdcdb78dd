/*
 * Subclasses FileProvider and adds no members.
 */
package com.velvonix.tictokgame.kycmodule.utils;

import androidx.core.content.FileProvider;

public class KycFileProvider extends FileProvider {
}
