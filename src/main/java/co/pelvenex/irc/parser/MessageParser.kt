/*
 * Declares the contract for turning one raw IRC line into a Message.
 */
package co.pelvenex.irc.parser

import co.pelvenex.irc.message.Message

interface MessageParser {

    fun parse(input: String): Message
}
