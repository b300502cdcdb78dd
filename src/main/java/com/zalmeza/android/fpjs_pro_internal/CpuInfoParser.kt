package com.zalmeza.android.fpjs_pro_internal

import java.io.File

/*
 * Parser for /proc/cpuinfo: splits the text into blocks separated by blank lines and
 * each line into a key/value pair at the first ':'.
 * Entries before a block's processor entry are common info; entries after it are per-processor info.
 */
class CpuInfoParser(
    reader: CpuInfoReader
) : () -> CpuInfo {
    override fun invoke(): CpuInfo {
        // A missing or unreadable file makes this throw; nothing here catches it.
        val info = File("/proc/cpuinfo").readText()

        // Blank sentinels at both ends let the first and last blocks be bounded by blank lines
        // like every other block.
        val lines = listOf("") + info.lines() + listOf("")

        // indexes of blank lines that directly follow another blank line
        val indexes = lines
            .mapIndexed { index, s -> s to index }
            .windowed(2, 1, false, CoreIndexMatcher)
            .filterNotNull()

        // Only single blank separators remain. For example, "", a, "", "", b, "" becomes "", a,
        // "", b, "", giving blocks ["", a] and ["", b].
        val separatedByEmptyLines = lines.filterIndexed { index, _ -> index !in indexes }

        val blocks = separatedByEmptyLines
            .mapIndexed { index, s -> index.takeIf { s.isBlank() } }
            .filterNotNull()
            .windowed(2, 1, false) { (start, end) -> separatedByEmptyLines.subList(start, end) }

        val splitLines = blocks
            .map { strings: List<String> ->
                strings.mapNotNull { s ->
                    s.split(":", limit = 2).takeIf { it.size == 2 }?.map { l ->
                        l.trim()
                    }?.let { it[0] to it[1] }
                }
            }
            .filter { it.isNotEmpty() }

        // Common info is taken from entries before each block's first processor entry.
        // Per-processor lists take the entries after it, with processor entries removed.
        return CpuInfo(
            commonInfo = splitLines.map { pairs ->
                pairs.takeWhile {
                    !it.isProcessor
                }
            }.filter { it.isNotEmpty() }.flatten(),
            processorSpecificInfo = splitLines.map { pairs ->
                pairs.dropWhile {
                    !it.isProcessor
                }
            }.filter { it.isNotEmpty() }.map { pairs ->
                pairs.filter {
                    !it.isProcessor
                }
            },
        )
    }

    private val Pair<String, String>.isProcessor: Boolean
        get() = CpuInfoReader.isProcessorEntry(this)
}
