/*
 * Holds four nullable Boolean switches, each null until set.
 */
package tech.evmeto.aibase.entity

data class AllConfigBean(
    //竞拍开关
    var auction: Boolean? = null,
    //品类开关
    var category: Boolean? = null,
    //商品开关
    var spu: Boolean? = null,
    //标签开关
    var tag: Boolean? = null,
)
