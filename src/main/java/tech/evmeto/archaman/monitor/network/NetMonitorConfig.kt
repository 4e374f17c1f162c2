/*
 * Selects which calls the network listener monitors: every call when isEnableAll is true,
 * otherwise only the URL paths in whiteList.
 */
package tech.evmeto.archaman.monitor.network

data class NetMonitorConfig(
    val isEnableAll: Boolean = false,
    val whiteList: List<String> = emptyList()
) {
    class Builder {
        private var isEnableAll: Boolean = false
        private var whiteList = mutableListOf<String>()
        fun addWhiteList(vararg whiteList: String): Builder {
            this.whiteList.addAll(whiteList)
            return this
        }

        fun build(): NetMonitorConfig {
            // toList copies the list, so later addWhiteList calls leave a built config unchanged.
            return NetMonitorConfig(isEnableAll, whiteList.toList())
        }

        fun setEnableAll(isEnableAll: Boolean): Builder {
            this.isEnableAll = isEnableAll
            return this
        }
    }
}
