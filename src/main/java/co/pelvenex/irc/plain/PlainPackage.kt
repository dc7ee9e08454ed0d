/*
 * Provides string helpers for IRC lines: splitting into parts, removing a leading colon, turning a
 * leading ':' part into a Prefix, and reading a three-digit numeric code.
 */
package co.pelvenex.irc.plain

import co.pelvenex.irc.Prefix

/**
 * Takes the first part off only if it starts with ':'.
 */
fun MutableList<String>.extractRemovePrefix(): Prefix? {
    return when {
        this.isNotEmpty() && this.first().startsWith(':') -> Prefix.parse(this.removeAt(0))
        else -> null
    }
}

fun String.removeColonIfExists() = when (this.firstOrNull()) {
    ':' -> substring(1)
    else -> this
}

/**
 * Splits the trimmed text on single spaces. With colonDelimiter set, a part after a space that
 * starts with ':' becomes the last part without its colon, so "a b :c d" gives [a, b, c d].
 */
fun String.splitOnSpace(colonDelimiter: Boolean = true): List<String> {
    val stringParts = mutableListOf<String>()
    if (isEmpty()) {
        return stringParts
    }

    val input = trim()
    var pos = 0
    var end = input.indexOf(' ', pos)
    while (end >= 0) {
        stringParts.add(input.substring(pos, end))
        pos = end + 1
        // A part starting with ':' takes the rest of the line as one trailing part
        if (input[pos] == ':' && colonDelimiter) {
            stringParts.add(input.substring(pos + 1))
            return stringParts
        }
        end = input.indexOf(' ', pos)
    }
    stringParts.add(input.substring(pos))
    return stringParts
}

fun String.tryParseCode(): Int? {
    if (length != 3) return null
    var value = 0
    var multiplier = 100
    for (c in this) {
        if (!c.isDigit()) return null
        // Builds the number one digit at a time, so "433" gives 400 + 30 + 3.
        value += (c - '0') * multiplier
        multiplier /= 10
    }
    return value
}
