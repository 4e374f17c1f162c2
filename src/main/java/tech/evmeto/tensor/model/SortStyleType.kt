/*
 * Names two sort styles, option and single, as enum constants.
 */
package tech.evmeto.tensor.model

enum class SortStyleType {
    option, single
}
