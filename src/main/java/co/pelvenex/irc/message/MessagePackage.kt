/*
 * Builds a client command without tags or prefix, keeping the arguments in the order given.
 */
package co.pelvenex.irc.message

fun clientCommand(command: String, vararg arguments: String): CommandMessage {
    return CommandMessageData(command = command, arguments = arguments.toList())
}
