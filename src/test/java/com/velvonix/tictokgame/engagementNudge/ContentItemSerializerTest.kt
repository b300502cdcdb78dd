package com.velvonix.tictokgame.engagementNudge

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ContentItemSerializerTest {
    private val header = """"header":{"headerText":"Hi","titleText":"Welcome","showCross":true,
        "strokeColor":["#FFFFFF"],"textColor":"#FFFFFF","shadowColor":"#000000","sideGradient":["#FF0000"]}"""

    private fun nudge(type: String) = """{"nudgeId":"n1","animationData":[{"type":"$type","assetsFolder":"intro",
        "data":{$header,"iconUrl":null,"soundUrl":"s.mp3","backgroundColor":null,"theme":{"glowColor":null}}}]}"""

    @Test
    fun nudgeItemsAreChosenByTheirTypeString() {
        val data = Json.decodeFromString(EngagementNudgeData.serializer(), nudge("introduction"))
        val item = data.animationData!!.single()
        assertTrue(item is IntroductionItem)
        assertEquals("intro", item.contentKey)
        assertEquals("s.mp3", (item as IntroductionItem).data.soundUrl)
        assertTrue(item.data.header.isRotated)
    }

    @Test
    fun enumNameOrMissingTypeIsRejected() {
        for (json in listOf(nudge("INTRODUCTION"), """{"nudgeId":"n1","animationData":[{"assetsFolder":"x"}]}""")) {
            try {
                Json.decodeFromString(EngagementNudgeData.serializer(), json)
                throw AssertionError("decoded $json")
            } catch (e: SerializationException) {
                assertTrue(e.message!!.startsWith("Unknown content type"))
            }
        }
    }
}
