/*
 * Holds four optional error fields, each null unless set.
 */
package tech.evmeto.base.base

data class BaseErrorResp(
    var name: String? = null,
    var message: String? = null,
    var status: String? = null,
    var code: Int? = null
)
