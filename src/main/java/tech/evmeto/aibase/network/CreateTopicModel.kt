/*
 * Describes a topic record as mutable, all-nullable fields; its creation and update times are each
 * wrapped in a one-field object that holds the time as a string.
 */
package tech.evmeto.aibase.network

data class CreateTopicModel(
    var autoReviewStatus: String?,
    var circleId: String?,
    var content: String?,
    var createdAt: CreatedAt?,
    var creatorId: String?,
    var flags: List<Any?>?,
    var id: String?,
    var meta: Meta?,
    var postCount: Int?,
    var postCount7d: Int?,
    var reviewStatus: String?,
    var score: Int?,
    var status: String?,
    var title: String?,
    var type: String?,
    var updatedAt: UpdatedAt?
) {
    data class CreatedAt(
        var `val`: String?
    )

    /**
     * Meta declares no properties, so it carries no values.
     */
    class Meta

    data class UpdatedAt(
        var `val`: String?
    )
}
