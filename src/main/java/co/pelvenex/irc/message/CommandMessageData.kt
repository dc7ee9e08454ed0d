/*
 * Plain value carrying a command message, where tags default to empty and prefix to null.
 */
package co.pelvenex.irc.message

import co.pelvenex.irc.Prefix
import co.pelvenex.irc.Tag

data class CommandMessageData(override val tags: Set<Tag> = setOf(), override val prefix: Prefix? = null,
                              override val command: String, override val arguments: List<String>) : CommandMessage
