package co.pelvenex.irc.example

import co.pelvenex.irc.message.CommandMessage
import co.pelvenex.irc.message.clientCommand
import co.pelvenex.irc.plain.PlainParser
import co.pelvenex.irc.plain.PlainStringifier

/**
 * Reads IRC lines from standard input and prints each parsed message and the line it gives back,
 * and for a PING the PONG reply.
 */
fun main() {
    val parser = PlainParser.create()
    val stringifier = PlainStringifier.create()
    generateSequence(::readLine).filter { it.isNotBlank() }.forEach { line ->
        val message = parser.parse(line)
        println(message)
        println(stringifier.convert(message))
        if (message is CommandMessage && message.command == "PING") {
            println(stringifier.convert(clientCommand("PONG", *message.arguments.toTypedArray())))
        }
    }
}
