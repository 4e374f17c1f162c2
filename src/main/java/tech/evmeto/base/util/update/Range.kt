/*
 * Holds an optional low and high bound, both kept as mutable strings.
 */
package tech.evmeto.base.util.update

data class Range(
    var low: String? = null,
    var high: String? = null,
)
