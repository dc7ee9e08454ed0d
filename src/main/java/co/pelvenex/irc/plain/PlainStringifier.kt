/*
 * Turns a Message into one IRC text line, joined by single spaces: the prefix if present, then the
 * zero-padded numeric code or the command word, then the arguments. The first argument that must
 * be trailing is written with a leading colon and ends the argument list.
 */
package co.pelvenex.irc.plain

import co.pelvenex.irc.Prefix
import co.pelvenex.irc.message.CodeMessage
import co.pelvenex.irc.message.CommandMessage
import co.pelvenex.irc.message.Message
import co.pelvenex.irc.stringifier.MessageStringifier

class PlainStringifier : MessageStringifier {

    companion object {
        fun create(): MessageStringifier = PlainStringifier()
    }

    override fun convert(message: Message): String {
        val prefix = message.prefix
        val args = message.arguments

        val output = arrayListOf<String>()

        if (prefix != null) {
            output.add(prefix.asString)
        }

        // A code of 1 becomes "001". Other message types add no command token.
        when (message) {
            is CodeMessage -> output.add(message.code.toString().padStart(3, '0'))
            is CommandMessage -> output.add(message.command)
            else -> {}
        }

        for (i in args.indices) {
            val arg = args[i]

            // An argument containing spaces, or a last one that is empty or starts with ':', is sent
            // as the trailing parameter and ends the line
            if (arg.contains(" ") || i == args.lastIndex && (arg.isEmpty() || arg.startsWith(':'))) {
                output.add(":$arg")
                // Arguments after this one are not written, so ["a b", "c"] yields ":a b" alone.
                break
            } else {
                output.add(arg)
            }
        }
        // No line terminator is appended here.
        return output.joinToString(" ")
    }
}
