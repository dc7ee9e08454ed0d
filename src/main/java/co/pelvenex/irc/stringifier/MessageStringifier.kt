/*
 * Contract for rendering a Message as a single text line, implemented by PlainStringifier.
 */
package co.pelvenex.irc.stringifier

import co.pelvenex.irc.message.Message

interface MessageStringifier {

    fun convert(message: Message): String
}
