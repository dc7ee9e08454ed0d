package co.pelvenex.irc.plain

import co.pelvenex.irc.Prefix
import co.pelvenex.irc.message.CodeMessageData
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
    fun writesCodeAndTarget() {
        val message = CodeMessageData(code = 433, target = "*", arguments = listOf("nick"))
        assertEquals("433 * nick", stringifier.convert(message))
    }

    @Test
    fun argumentWithSpaceEndsTheLine() {
        val message = CommandMessageData(command = "PRIVMSG", arguments = listOf("#c", "a b", "dropped"))
        assertEquals("PRIVMSG #c :a b", stringifier.convert(message))
    }

    @Test
    fun clientCommandBecomesALine() {
        assertEquals("PRIVMSG #c :hi there", stringifier.convert(clientCommand("PRIVMSG", "#c", "hi there")))
    }
}
