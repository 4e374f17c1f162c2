package tech.evmeto.base.bean

/**
 * One share's outcome, posted on LiveEventBus "SHARE_OBSERVER"; [key] is the one the share was
 * started with, so a caller picks out its own result. [code] "0" is success, "-3" a cancel.
 */
data class ShareResultBean(
    val isSuccess: Boolean,
    val code: String,
    val message: String,
    val key: String,
)
