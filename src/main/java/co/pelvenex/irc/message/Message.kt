/*
 * Shared shape of a message: a tag set, a nullable prefix and an ordered argument list.
 */
package co.pelvenex.irc.message

import co.pelvenex.irc.Prefix
import co.pelvenex.irc.Tag

interface Message {
    val tags: Set<Tag>
    val prefix: Prefix?
    val arguments: List<String>
}
