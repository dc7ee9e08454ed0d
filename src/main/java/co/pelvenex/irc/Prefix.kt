package co.pelvenex.irc

import co.pelvenex.irc.util.getOrNull

/**
 * @property serverNameOrNick parsed server name or user nick
 * @property username parsed username
 * @property hostname parsed hostname
 */
data class Prefix(
        val serverNameOrNick: String,
        val username: String? = null,
        val hostname: String? = null) {

    /**
     * The stringified form of this [Prefix]
     */
    val asString: String
        get() = stringify()

    /**
     * Stringify the [Prefix]
     *
     * @return the stringified prefix
     */
    private fun stringify(): String {
        var string = serverNameOrNick
        if (username != null) {
            string += "!$username"
        }
        if (hostname != null) {
            string += "@$hostname"
        }
        // The leading colon puts the result in the form that parse expects back.
        return ":$string"
    }


    companion object {
        /**
         * Parse a [prefix] returning a [Prefix]
         *
         * @return a [Prefix] defining the prefix part of a IRC message, null if the prefix is invalid
         */
        fun parse(prefix: String): Prefix? {
            // Sanity check
            if (prefix[0] != ':') {
                return null
            }
            // Remove the colon
            val colonLess = prefix.substring(1)
            // Split on '@' before '!', so ':nick!user@host' gives nick, user and host.
            val hostSplit = colonLess.split("@")
            // If there is no '!' or '@', username or hostname stays null, so ':irc.server' gives
            // only a server name.
            val userSplit = hostSplit[0].split("!")
            return Prefix(userSplit[0], userSplit getOrNull 1, hostSplit getOrNull 1)
        }
    }
}
