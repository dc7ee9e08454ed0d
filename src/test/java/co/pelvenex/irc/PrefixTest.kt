/*
 * Checks Prefix.parse on the nick!user@host and server-name forms, and that asString parses back
 * to an equal Prefix.
 */
package co.pelvenex.irc

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class PrefixTest {

    @Test
    fun parsesNickUserHostAndServerName() {
        assertEquals(Prefix("nick", "user", "host"), Prefix.parse(":nick!user@host"))
        assertEquals(Prefix("irc.example.net"), Prefix.parse(":irc.example.net"))
        // Without the leading colon, the text is not read as a prefix.
        assertNull(Prefix.parse("nick!user@host"))
    }

    @Test
    fun asStringParsesBack() {
        val prefix = Prefix("nick", "user", "host")
        assertEquals(prefix, Prefix.parse(prefix.asString))
    }
}
