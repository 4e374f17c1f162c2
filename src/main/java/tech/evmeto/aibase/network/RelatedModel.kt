/*
 * Holds the follow and beFollowed flags, each of which stays null unless it is set when the object
 * is built.
 */
package tech.evmeto.aibase.network

data class RelatedModel(
    var follow: Boolean? = null,
    var beFollowed: Boolean? = null
)
