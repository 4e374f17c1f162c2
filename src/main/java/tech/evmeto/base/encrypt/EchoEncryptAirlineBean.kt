package tech.evmeto.base.encrypt

/**
 * The server's time for request signing.
 * @param timestamp server time, in seconds as served (turned into ms once fetched)
 * @param reduceNowTimeStamp server time minus local time, in ms
 */
data class EchoEncryptAirlineBean(
    var timestamp: Long? = null,
    var reduceNowTimeStamp: Long? = null
)
