/*
 * Carries an image save result: a success or failure code, an optional message, and the album and
 * in-app paths.
 */
package tech.evmeto.base.third.util

data class ResponseSaveImageModel(
    // 保存结果
    var code: Int = SAVE_SUCCESS,
    var message: String? = null,
    // 系统相册路径
    var albumImagePath: String? = null,
    // 应用内部路径
    var inAppPath: String? = null
) {
    companion object {
        const val SAVE_SUCCESS = 2000
        const val SAVE_FAILURE = 3000
    }
}
