/*
 * Wraps one immutable, non-null integer vote type.
 */
package tech.evmeto.aibase.network

data class FeedVoteType(val voteType : Int)
