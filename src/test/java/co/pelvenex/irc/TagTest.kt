/*
 * Checks TagKey.parse on plain, client-only and vendor keys, and that an invalid key makes
 * Tag.parse return null and PlainParser leave that tag out.
 */
package co.pelvenex.irc

import co.pelvenex.irc.plain.PlainParser
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class TagTest {

    @Test
    fun parsesTagWithAndWithoutValue() {
        // A tag with no '=' equals a Tag built from the key alone.
        assertEquals(Tag(TagKey(false, null, "a"), "b"), Tag.parse("a=b"))
        assertEquals(Tag(TagKey(false, null, "c")), Tag.parse("c"))
    }

    @Test
    fun parsesClientOnlyAndVendorKeys() {
        assertEquals(TagKey(true, null, "typing"), TagKey.parse("+typing"))
        assertEquals(TagKey(true, "example.com", "typing"), TagKey.parse("+example.com/typing"))
    }

    @Test
    fun invalidKeyGivesNull() {
        // "/name" fails because the vendor before the slash is empty, "+" and "vendor/" leave an
        // empty name, and '_' is allowed in neither part.
        for (key in listOf("", "+", "bad_key", "/name", "ex_ample/name", "vendor/")) {
            assertNull(TagKey.parse(key), key)
        }
        assertNull(Tag.parse("bad_key=1"))
    }

    @Test
    fun parserSkipsInvalidTag() {
        val message = PlainParser.create().parse("@a=b;bad_key=1 PING")
        assertEquals(setOf(Tag(TagKey(false, null, "a"), "b")), message.tags)
    }
}
