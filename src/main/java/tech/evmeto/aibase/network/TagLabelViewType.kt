/*
 * Process-wide holder of the current tag label settings; the three getters read through tagLabel,
 * so assigning a new tagLabel changes them all at once.
 */
package tech.evmeto.aibase.network

object TagLabelViewType {
    var tagLabel: TagLabelViewTypeBase = TagLabelViewTypeBase()
    var isInit = true

    val orderBy: String?
        get() = tagLabel.orderBy

    val relatedLabelType: String?
        get() = tagLabel.relatedLabelType

    val relatedLabelId: String?
        get() = tagLabel.relatedLabelId
}
