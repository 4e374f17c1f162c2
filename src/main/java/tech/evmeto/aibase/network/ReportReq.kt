/*
 * Report payload whose fields all default to null; only creatorId can be reassigned after
 * construction.
 */
package tech.evmeto.aibase.network

data class ReportReq(
    val type: Int? = null,
    val comment: String? = null,
    val targetId: String? = null,
    val reason: String? = null,
    var creatorId: String? = null,
)
