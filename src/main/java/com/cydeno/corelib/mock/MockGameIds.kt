package com.cydeno.corelib.mock

/**
 * Games with mock server support, looked up by game id
 */
enum class MockGameIds(val id: Int, val server: GameServerMockInterface) {

    KnifeUp(11, KnifeUpMock);

    companion object {
        fun findById(id: Int): MockGameIds? {
            // A linear scan that returns the first match, so ids must stay unique; null when
            // absent.
            return MockGameIds.values().find { it.id == id }
        }
    }
}
