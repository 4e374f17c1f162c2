/*
 * Holds five optional rule strings, one per lottery kind, all null by default.
 */
package tech.evmeto.aibase.entity

data class LotteryConfigBean(
    var GROUP_LOTTERY_RULES: String? = null,
    var NORMAL_LOTTERY_RULES: String? = null,
    var QNA_LOTTERY_RULES: String? = null,
    var TOP_10_WON_LOTTERY_RULES: String? = null,
    var VOTE_LOTTERY_RULES: String? = null
)
