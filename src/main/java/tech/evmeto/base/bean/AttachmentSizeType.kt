/*
 * Holds an attachment's aspect label, such as w3h4, and names the three known labels as constants.
 */
package tech.evmeto.base.bean

data class AttachmentSizeType(
    // 如 w3h4
    var sizeType: String?
) {
    companion object {
        const val W3H4 = "w3h4"
        const val W4H3 = "w4h3"
        const val W1H1 = "w1h1"
    }
}
