package com.velvonix.tictokgame.model.winzostreak

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class RuleTest {

    /** The rules sheet reads its header and title from the fields of the same names. */
    @Test
    fun headerAndTitleComeFromTheirOwnFields() {
        val rule = Gson().fromJson("""{"detailsHeader":"H","detailsTitle":"T","rules":[]}""", Rule::class.java)
        assertEquals("H", rule.ruleDetailsHeader)
        assertEquals("T", rule.ruleDetailsTitle)
    }
}
