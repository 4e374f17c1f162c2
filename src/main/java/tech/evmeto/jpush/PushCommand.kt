/*
 * Immutable push action code with an optional token, extra text and error.
 */
package tech.evmeto.jpush

data class PushCommand(
    val action: Int,
    val token: String? = null,
    val extraMsg : String?= null,
    val error : String? = null
)
