/*
 * Gives asset enums a shared shape in which each value names a file and its folder.
 */
package com.cydeno.baazi

sealed interface ManiaAssets {
       val folderName: String
       val fileName:String
}
