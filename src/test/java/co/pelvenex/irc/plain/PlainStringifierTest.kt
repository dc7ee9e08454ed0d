/*
 * Checks that PlainStringifier writes prefix, command and arguments as one line, adding a colon
 * before a last argument that needs it.
 */
package co.pelvenex.irc.plain

import co.pelvenex.irc.Prefix
import co.pelvenex.irc.message.CommandMessageData
import co.pelvenex.irc.message.clientCommand
import kotlin.test.Test
import kotlin.test.assertEquals

class PlainStringifierTest {

    private val stringifier = PlainStringifier.create()

    @Test
    fun writesPrefixCommandAndTrailingArgument() {
        val message = CommandMessageData(prefix = Prefix("nick", "user", "host"), command = "PRIVMSG",
                arguments = listOf("#c", "hi there"))
        assertEquals(":nick!user@host PRIVMSG #c :hi there", stringifier.convert(message))
    }

    @Test
    fun parsedNumericGivesTheSameLineBack() {
        val line = ":irc.example.net 001 nick :Welcome to IRC"
        // A parsed numeric reply converts back to the exact input line.
        assertEquals(line, stringifier.convert(PlainParser.create().parse(line)))
    }

    @Test
    fun emptyOrColonLastArgumentGetsAColon() {
        // A colon is added when the last argument is empty or starts with a colon, so ":)" is
        // written as "::)".
        assertEquals("PRIVMSG #c ::)", stringifier.convert(clientCommand("PRIVMSG", "#c", ":)")))
        assertEquals("TOPIC #c :", stringifier.convert(clientCommand("TOPIC", "#c", "")))
    }

    @Test
    fun argumentWithSpaceEndsTheLine() {
        val message = CommandMessageData(command = "PRIVMSG", arguments = listOf("#c", "a b", "dropped"))
        // An argument with a space is written after a colon, so nothing after it is written.
        assertEquals("PRIVMSG #c :a b", stringifier.convert(message))
    }

    @Test
    fun clientCommandBecomesALine() {
        assertEquals("PRIVMSG #c :hi there", stringifier.convert(clientCommand("PRIVMSG", "#c", "hi there")))
    }
}
