package co.pelvenex.irc.message

/**
 * A numeric reply, such as 433 for a nickname in use.
 */
interface CodeMessage : Message {

    /**
     * Three-digit reply code as an Int, unlike the text command of a CommandMessage.
     */
    val code: Int

    /**
     * The reply's first argument, usually the nick it is addressed to.
     */
    val target: String
}
