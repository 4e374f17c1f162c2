/*
 * Label data holder whose mutable, nullable fields all default to null, so callers can fill in any
 * subset.
 */
package tech.evmeto.aibase.network

data class RequestLabelModel(
    var key: String? = null,
    var imageUrl: String? = null,
    var title: String? = null,
    var style: TopicDetailPostLabelStyleModel? = null,
    var relatedType: String? = null,
    var relatedId: String? = null,
    var labelTag: String? = null,
    var propertyTagId: Int? = null
) {
    companion object {
        /**
         * Compile-time constant held on the class itself rather than on each instance.
         */
        const val ISLAND_LABEL = 1436337
    }
}
