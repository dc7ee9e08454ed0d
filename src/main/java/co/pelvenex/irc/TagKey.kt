package co.pelvenex.irc

/**
 * A message tag key: `[ '+' ] [ vendor '/' ] name`.
 *
 * @property clientOnly true when the key starts with '+'
 * @property vendor host name that namespaces the key, null if there is none
 * @property name ASCII letters, digits and hyphens
 */
data class TagKey(
        val clientOnly: Boolean,
        val vendor: String?,
        val name: String) {

    companion object {
        /**
         * Parse a tag [key] returning a [TagKey]
         *
         * @return the parsed key, null if the name or vendor is empty or invalid
         */
        fun parse(key: String): TagKey? {
            val clientOnly = key.startsWith("+")
            val rest = key.removePrefix("+")
            val vendor = if (rest.contains('/')) rest.substringBefore('/') else null
            val name = rest.substringAfter('/')
            if (vendor != null && !vendor.isValid('.')) {
                return null
            }
            if (!name.isValid()) {
                return null
            }
            return TagKey(clientOnly, vendor, name)
        }

        private fun String.isValid(vararg extra: Char) =
            isNotEmpty() && all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '-' || it in extra }
    }
}
