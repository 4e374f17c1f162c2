/*
 * Topic metadata: a count, cover and card image lists, product id, finish and notify times as
 * text, and a description, all optional.
 */
package tech.evmeto.aibase.network

data class TopicInfoMetaModel(
    var count : Int? = null,
    var cover : List<String>? = null,
    var productId : String? = null,
    var cardImages : List<String>? = null,
    var finishedAt : String? = null,
    var notifiedAt : String? = null,
    var description : String? = null,
)
