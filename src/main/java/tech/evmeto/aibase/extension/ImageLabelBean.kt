/*
 * Data class for a label or topic entry, with a title, a count, related identifiers and ordering
 * fields.
 */
package tech.evmeto.aibase.extension

data class ImageLabelBean(
    var title: String? = null,
    var count: Int? = null, // 话题数量
    var relatedType: String? =  null,
    var relatedId: String? =  null,
    var isLocal: Boolean = false, //是否是本地创建的
    var orderBy: String? = null,
    var onlyTopicCreator: Boolean? = null
)
