/*
 * Internal data class implementing CodeMessage, compared by value; tags default to empty and
 * prefix to null, while code, target and arguments are required.
 */
package co.pelvenex.irc.message

import co.pelvenex.irc.Prefix
import co.pelvenex.irc.Tag

internal data class CodeMessageData(

    override val tags: Set<Tag> = setOf(),
    override val prefix: Prefix? = null,

    override val code: Int,
    override val target: String,
    override val arguments: List<String>
) : CodeMessage
