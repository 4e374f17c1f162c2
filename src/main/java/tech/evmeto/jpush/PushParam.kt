/*
 * Chainable settings handed to each plugin at init, holding only a debug flag.
 */
package tech.evmeto.jpush

/**
 * 推送配置参数
 */
class PushParam {
    internal var isDebug = false
    fun setDebug(isDebug: Boolean): PushParam {
        this.isDebug = isDebug
        return this
    }

    fun build(): PushParam {
        return this
    }
}
