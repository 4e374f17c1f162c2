/*
 * Maps a scene name, matched case-insensitively, to a chat video display type, with DEFAULT
 * covering null or unrecognized names.
 */
package tech.evmeto.base.third.video

enum class ChatVideoDisplayType {
    SCREEN_MATCH_FULL,
    DEFAULT;

    companion object {
        fun toValue(scene: String?): ChatVideoDisplayType {
            return toValueOrNull(scene) ?: DEFAULT
        }

        fun toValueOrNull(scene: String?): ChatVideoDisplayType? {
            return try {
                valueOf(scene?.uppercase() ?: "")
            } catch (e: Throwable) {
                null
            }
        }
    }
}
