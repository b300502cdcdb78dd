package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.corelib.engine.models.remote.PopupButtonType
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PopUPEventsTest {

    @Test
    fun serverButtonsMapToTheirEvents() {
        val exitWithLink = PopupButtonType("Go", 1, buildJsonObject { put("deeplink", JsonPrimitive("app://wallet")) })
        assertEquals(PopUPEvents.DeepLinkHolder("app://wallet"), PopUPEvents.fromButtonType(exitWithLink))
        assertEquals(PopUPEvents.Exit(), PopUPEvents.fromButtonType(PopupButtonType("Exit", 1)))
        assertEquals(PopUPEvents.FindMatch(), PopUPEvents.fromButtonType(PopupButtonType("New Game", 0)))
        assertNull(PopUPEvents.fromButtonType(PopupButtonType("?", 7)))
    }
}
