/*
 * Holds two optional IdLabelConfigBean lists, keyed C2C and auction.
 */
package tech.evmeto.aibase.entity

import androidx.annotation.Keep

@Keep
data class FiltersConfigBean(
    var C2C: List<IdLabelConfigBean>? = null,
    var auction: List<IdLabelConfigBean>? = null
)
