/*
 * Single shared registry that forwards each call to every registered push plugin and keeps a
 * readable list of receivers. Plugins should be registered before init, because init reaches only
 * the plugins present then and later init calls return early. Every plugin-facing call must run on
 * the main thread or it throws.
 */
package tech.evmeto.jpush

import android.app.Application
import android.content.Context
import android.os.Looper
import tech.evmeto.base.util.d

class PushManager private constructor() {

    companion object {
        val INSTANCE = PushManager()
    }

    fun addPushReceiver(pushReceiver: IPushReceiver?) {
        pushReceiver?.let {
            pushReceivers.add(it)
        }
    }

    private var context: Context? = null

    private val plugins: MutableList<IPushPlugin> = mutableListOf()

    private val pushReceivers: MutableList<IPushReceiver> = mutableListOf()
    /**
     * 初始化推送
     */
    fun init(context: Application?, param: PushParam?) {
        checkInMainThread()
        // A stored context marks init as done, so repeat calls only log and return.
        if (this.context != null) {
            d("already init")
            return
        }
        this.context = context
        // Without a param, each plugin gets a default PushParam with debug off.
        plugins.forEach { it.init(context!!, param ?: PushParam().build()) }
    }

    /**
     * 开始响应推送服务
     */
    fun startPush() {
        checkInMainThread()
        plugins.forEach { it.startPush() }
    }

    /**
     * 停止响应推送服务
     */
    fun stopPush() {
        checkInMainThread()
        plugins.forEach { it.stopPush() }
    }

    fun setAlias(alias: String?) {
        checkInMainThread()
        // A null alias throws at the first plugin; with no plugins it passes unnoticed.
        plugins.forEach { it.setAlias(alias!!) }
    }

    fun deleteAlias(alias: String?) {
        checkInMainThread()
        plugins.forEach { it.deleteAlias(alias!!) }
    }

    fun addTag(tag: String?) {
        checkInMainThread()
        plugins.forEach { it.addTag(tag!!) }
    }

    fun deleteTag(tag: String?) {
        checkInMainThread()
        plugins.forEach { it.deleteTag(tag!!) }
    }

    fun registerPlugin(pushPlugin: IPushPlugin?) {
        checkInMainThread()
        pushPlugin?.let {
            plugins.add(it)
        }
    }

    fun registerPush(appKeyAlias: String?) {
        checkInMainThread()
        plugins.forEach { it.registerPush(appKeyAlias) }
    }


    fun unregisterPush(appKeyAlias: String?, isClearNotifications: Boolean? = true) {
        checkInMainThread()
        plugins.forEach { plugin ->
            plugin.unregisterPush(appKeyAlias)
            // Each plugin clears its notifications right after its own unregister, unless the flag
            // is false or null.
            if (isClearNotifications == true) {
                plugin.clearAllNotification()
            }
        }
    }

    private val isInMainThread get() = Looper.getMainLooper() == Looper.myLooper()
    private fun checkInMainThread() {
        // Compares the main looper with the caller's looper; a thread that has no looper also
        // fails.
        if (isInMainThread.not()) {
            throw IllegalArgumentException("please operation in main thread")
        }
    }

    val pushReceiver: List<IPushReceiver> get() = pushReceivers
}
