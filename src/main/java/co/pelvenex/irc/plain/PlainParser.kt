/*
 * Parses one plain IRC line from its space-split segments. It removes an optional '@' tag segment
 * and then an optional ':' prefix, takes the next segment as the upper-cased verb, and treats the
 * rest as arguments. A three-digit verb gives a CodeMessageData that receives the first argument
 * separately. Any other verb gives a CommandMessageData.
 */
package co.pelvenex.irc.plain

import co.pelvenex.irc.Prefix
import co.pelvenex.irc.Tag
import co.pelvenex.irc.message.CodeMessageData
import co.pelvenex.irc.message.CommandMessageData
import co.pelvenex.irc.message.Message
import co.pelvenex.irc.parser.MessageParser

class PlainParser : MessageParser {

	companion object {

		fun create() = PlainParser()
	}

	override fun parse(input: String): Message {
		// Splitting on every space keeps the empty segments that repeated spaces produce, and the
		// argument loop drops them.
		val segments = input.split(' ').toMutableList()
		val tags = segments.extractTags()
		val prefix = segments.extractPrefix()

		val verb = segments.removeAt(0).uppercase()

		val arguments = mutableListOf<String>()
		for (i in segments.indices) {
			val segment = segments[i]
			// A ':' segment starts the trailing argument, which is joined back together with
			// single spaces. For example, "PRIVMSG #c :hi  there" gives the arguments [#c, "hi
			// there"].
			if (segment.startsWith(':')) {
				segments[i] = segment.substring(1)
				arguments += segments
					.subList(i, segments.size)
					.joinToString(" ")
				break
			} else if (segment.isNotEmpty()) {
				arguments += segment
			}
		}

		return when (val code = verb.tryParseCode()) {
			null -> CommandMessageData(
				tags, prefix, verb, arguments
			)
			else -> CodeMessageData(
				tags, prefix, code, arguments[0], arguments
			)
		}
	}

	private fun MutableList<String>.extractTags(): Set<Tag> = when {
		this.isNotEmpty() && this.first().startsWith('@') -> parseTags(this.removeAt(0))
		else -> emptySet()
	}

	private fun MutableList<String>.extractPrefix() = when {
		this.isNotEmpty() && this.first().startsWith(':') -> Prefix.parse(this.removeAt(0))
		else -> null
	}

	private fun String.tryParseCode(): Int? {
		if (length != 3) return null
		var value = 0
		var multiplier = 100
		for (c in this) {
			if (!c.isDigit()) return null
			value += (c - '0') * multiplier
			multiplier /= 10
		}
		return value
	}

	/**
	 * Drops the leading '@', keeps only the entries that Tag.parse accepts, and lets duplicates
	 * collapse in the set.
	 */
	private fun parseTags(value: String): Set<Tag> {
		return value
			.substring(1)
			.split(';')
			.map { Tag.parse(it) }
			.filterNotNull()
			.toSet()
	}
}
