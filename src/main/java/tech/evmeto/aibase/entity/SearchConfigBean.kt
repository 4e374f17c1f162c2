/*
 * Groups search configuration: one overall config, several optional id-label lists, and a flag for
 * the scan-code icon.
 */
package tech.evmeto.aibase.entity

/**
 * Every field defaults to null, so an absent list stays null rather than empty.
 */
data class SearchConfigBean(
    var all: AllConfigBean? = null,
    var allTags: MutableList<IdLabelConfigBean>? = null,
    var attachments: MutableList<IdLabelConfigBean>? = null,
    var categoryDetail: MutableList<IdLabelConfigBean>? = null,
    var newPost: MutableList<IdLabelConfigBean>? = null,
    var tabs: MutableList<IdLabelConfigBean>? = null,
    var tagDetail: MutableList<IdLabelConfigBean>? = null,
    var addShelf: MutableList<IdLabelConfigBean>? = null,
    var showScanCodeIcon: Boolean? = null
)
