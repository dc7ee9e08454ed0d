/*
 * Parses a raw "key=value" IRC tag, returning null when its key is rejected.
 */
package co.pelvenex.irc

import co.pelvenex.irc.util.getOrNull

data class Tag(
        val key: TagKey,
        val value: String? = null) {

    companion object {
        fun parse(tag: String): Tag? {
            // Only the first "=" splits: "a=b=c" gives value "b=c".
            val split = tag.split("=", limit = 2)
            return Tag(TagKey.parse(split[0]) ?: return null, split getOrNull 1)
        }
    }
}
