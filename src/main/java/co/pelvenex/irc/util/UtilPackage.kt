/*
 * Infix bounds-checked indexing that returns null instead of throwing for negative or too-large
 * indices.
 */
package co.pelvenex.irc.util

infix fun <T> List<T>.getOrNull(i: Int) = if (i >= 0 && i < this.size) this[i] else null

infix fun <T> Array<T>.getOrNull(i: Int) = if (i >= 0 && i < this.size) this[i] else null
