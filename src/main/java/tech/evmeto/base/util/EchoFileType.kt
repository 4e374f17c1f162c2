/*
 * Pairs each media kind with a file-name prefix and extension, and UNKNOWN has an empty extension.
 */
package tech.evmeto.base.util

enum class EchoFileType(val prefix: String, val postfix: String) {
    IMAGE("IMG_", ".jpg"),
    VIDEO("VID_", ".mp4"),
    AUDIO("AUD_", ".amr"),
    UNKNOWN("FILE_", "")
}
