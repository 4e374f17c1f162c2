/*
 * Holds one tag tab's settings: ids, title, ordering, type ids, share content and priority, all
 * nullable.
 */
package tech.evmeto.aibase.entity

data class AllTagTabConfigBean(
    var tagId: String? = null,
    var title: String? = null,
    var orderBy: String? = null,
    var parentId: Int? = null,
    var typeIds: List<Int?>? = null,
    var shareContent: ShareContentConfigBean? = null,
    var priority: Int? = null,
)
