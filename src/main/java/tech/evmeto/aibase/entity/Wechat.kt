/*
 * Nullable holder for a list of account strings plus text, title and url.
 */
package tech.evmeto.aibase.entity

data class Wechat(
   var accounts: List<String>? = null,
   var  text: String? = null,
   var title: String? = null,
   var url: String? = null
)
