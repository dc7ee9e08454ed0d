/*
 * Tests the plain package's string helpers: splitting on spaces, reading a reply code, stripping
 * one leading colon and taking a prefix off the front of a part list.
 */
package co.pelvenex.irc.plain

import co.pelvenex.irc.Prefix
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class PlainPackageTest {

    @Test
    fun splitOnSpaceWithAndWithoutColonDelimiter() {
        assertEquals(listOf("a", "b", "c d"), "a b :c d".splitOnSpace())
        // With false, a colon part does not join the rest into one argument.
        assertEquals(listOf("a", "b", ":c", "d"), "a b :c d".splitOnSpace(false))
    }

    @Test
    fun tryParseCode() {
        assertEquals(433, "433".tryParseCode())
        assertNull("4a3".tryParseCode())
        assertNull("PRIVMSG".tryParseCode())
    }

    @Test
    fun removeColonIfExists() {
        assertEquals("x", ":x".removeColonIfExists())
        assertEquals("x", "x".removeColonIfExists())
        assertEquals("", "".removeColonIfExists())
    }

    @Test
    fun extractRemovePrefixTakesOnlyAColonPart() {
        // extractRemovePrefix changes the list, removing the first part only when it returns a
        // prefix.
        val withPrefix = mutableListOf(":n!u@h", "PING")
        assertEquals(Prefix("n", "u", "h"), withPrefix.extractRemovePrefix())
        assertEquals(listOf("PING"), withPrefix)

        val withoutPrefix = mutableListOf("PING")
        assertNull(withoutPrefix.extractRemovePrefix())
        assertEquals(listOf("PING"), withoutPrefix)
        // An empty first part gives no prefix.
        assertNull(mutableListOf("", "PING").extractRemovePrefix())
    }
}
