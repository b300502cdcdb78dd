/*
 * Holds canned engine messages for the mock Unity player: an init message of type 1 and twelve
 * type-2 score updates whose playerScore climbs from 0 to 142, returned in order so a caller can
 * replay a game.
 */
package com.cydeno.gameBloc.unityMocking

object UnityMockData {
    /**
     * Type 1 with null data, already written on a single line.
     */
    val initJson = """{"type":1,"data":null}"""
    /**
     * Each entry is flattened by dropping newlines and then every four-space run, so the first
     * becomes {"type":2,"data":{"playerScore":0}}; this strips all indentation only because every
     * indent here is a multiple of four spaces. List order is send order, and the last score, 142,
     * matches the playerScore in UnityPlayer's final-score message.
     */
    private val scoreMessages: List<String> = listOf(
        """{
            "type":2,
            "data":{
                "playerScore":0
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":2
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":3
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":22
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":31
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":75
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":115
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":117
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":121
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":128
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":130
            }
        }""".trimIndent().replace("\n", "").replace("    ", ""),
        """{
            "type":2,
            "data":{
                "playerScore":142
            }
        }""".trimIndent().replace("\n", "").replace("    ", "")
    )

    private val scores: List<Int> =
        listOf(0, 2, 3, 22, 31, 75, 115, 117, 121, 128, 130, 142, 155, 170, 190, 210, 229, 245, 3455, 4567, 8899)

    /**
     * Returns the stored list itself, which is read-only through this type.
     */
    fun getScoreMessages(): List<String> {
        return scoreMessages
    }
}
