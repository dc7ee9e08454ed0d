/*
 * Extends the Message contract with a command string that implementations must supply.
 */
package co.pelvenex.irc.message

interface CommandMessage : Message {

    val command: String
}
