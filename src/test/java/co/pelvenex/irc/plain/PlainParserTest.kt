/*
 * Feeds raw lines to PlainParser and checks the tags, prefix, command or numeric reply, and
 * arguments, with a colon argument kept whole, inner spaces included.
 */
package co.pelvenex.irc.plain

import co.pelvenex.irc.Prefix
import co.pelvenex.irc.Tag
import co.pelvenex.irc.TagKey
import co.pelvenex.irc.message.CodeMessage
import co.pelvenex.irc.message.CommandMessage
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNull

class PlainParserTest {

    private val parser = PlainParser.create()

    @Test
    fun parsesTagsPrefixCommandAndTrailingArgument() {
        // Everything after " :" is one argument, so the double space in "hi  there" is kept.
        val message = assertIs<CommandMessage>(parser.parse("@id=1 :nick!user@host PRIVMSG #c :hi  there"))
        assertEquals(setOf(Tag(TagKey(false, null, "id"), "1")), message.tags)
        assertEquals(Prefix("nick", "user", "host"), message.prefix)
        assertEquals("PRIVMSG", message.command)
        assertEquals(listOf("#c", "hi  there"), message.arguments)
    }

    @Test
    fun parsesNumericReplyKeepingTargetInArguments() {
        // A numeric command gives a CodeMessage, whose target is the first argument "*", which
        // also stays in arguments.
        val message = assertIs<CodeMessage>(parser.parse(":irc.example.net 433 * nick :Nickname is already in use"))
        assertEquals(433, message.code)
        assertEquals("*", message.target)
        assertEquals(listOf("*", "nick", "Nickname is already in use"), message.arguments)
    }

    @Test
    fun uppercasesCommand() {
        // "ping" comes back as "PING", and with no leading colon part the prefix is null.
        val message = assertIs<CommandMessage>(parser.parse("ping :irc.example.net"))
        assertEquals("PING", message.command)
        assertNull(message.prefix)
        assertEquals(listOf("irc.example.net"), message.arguments)
    }

    @Test
    fun skipsEmptyPartsFromExtraSpaces() {
        // A trailing space or a doubled space between parts yields no empty argument.
        assertEquals(listOf("x"), parser.parse("PING x ").arguments)
        val message = assertIs<CodeMessage>(parser.parse(":irc.example.net 433  * nick :in  use"))
        assertEquals("*", message.target)
        assertEquals(listOf("*", "nick", "in  use"), message.arguments)
    }
}
