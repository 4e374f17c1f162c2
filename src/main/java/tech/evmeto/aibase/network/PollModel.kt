package tech.evmeto.aibase.network

/** A topic's poll: the same shape as a feed's. */
typealias PollModel = FeedModel.Poll
