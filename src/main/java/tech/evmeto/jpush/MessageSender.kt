/*
 * Fans push events out to every receiver in PushManager.INSTANCE.pushReceiver, always on the main
 * thread. Each transmit method calls the receivers directly when already on the main looper.
 * Otherwise it posts the same loop to a shared main-thread Handler, so callbacks from SDK threads
 * arrive asynchronously. Helper methods compare the running process name with the package name.
 */
package tech.evmeto.jpush

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper

internal object MessageSender {
    /**
     * The handler is bound to the main Looper, so blocks posted from any thread run on the UI
     * thread.
     */
    private val MAIN_HANDLER = Handler(Looper.getMainLooper())

    fun transmitNotificationMessage(context: Context, message: NotificationMessage) {
        if (isInMainThread()) {
            PushManager.INSTANCE.pushReceiver.forEach {
                it.onReceiveNotification(context, message)
            }
        } else {
            // The receiver list is read when the posted block runs, so receivers added or removed
            // in between are seen.
            MAIN_HANDLER.post {
                PushManager.INSTANCE.pushReceiver.forEach {
                    it.onReceiveNotification(context, message)
                }
            }
        }
    }

    fun transmitNotificationClicked(context: Context, message: NotificationMessage) {
        if (isInMainThread()) {
            PushManager.INSTANCE.pushReceiver.forEach {
                it.onNotificationClicked(context, message)
            }
        } else {
            MAIN_HANDLER.post {
                PushManager.INSTANCE.pushReceiver.forEach {
                    it.onNotificationClicked(context, message)
                }
            }
        }
    }

    fun transmitCustomMessage(context: Context, message: NotificationMessage) {
        if (isInMainThread()) {
            PushManager.INSTANCE.pushReceiver.forEach {
                it.onMessageReceived(context, message)
            }
        } else {
            MAIN_HANDLER.post {
                PushManager.INSTANCE.pushReceiver.forEach {
                    it.onMessageReceived(context, message)
                }
            }
        }
    }

    fun transmitCommandResult(context: Context, command: PushCommand) {
        if (isInMainThread()) {
            PushManager.INSTANCE.pushReceiver.forEach {
                it.onCommandResult(context, command)
            }
        } else {
            MAIN_HANDLER.post {
                PushManager.INSTANCE.pushReceiver.forEach {
                    it.onCommandResult(context, command)
                }
            }
        }
    }

    fun transmitOnConnected(context: Context?, isConnected: Boolean) {
        if (isInMainThread()) {
            PushManager.INSTANCE.pushReceiver.forEach {
                it.onConnected(context, isConnected)
            }
        } else {
            MAIN_HANDLER.post {
                PushManager.INSTANCE.pushReceiver.forEach {
                    it.onConnected(context, isConnected)
                }
            }
        }
    }

    /**
     * 检测是否是在主进程
     */
    private fun checkIsMainProcess(context: Context) {
        isMainProcess(context)
    }

    private fun isInMainThread(): Boolean {
        // myLooper returns null on a thread without a Looper, which compares unequal and sends
        // callers down the posting path.
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * Android names the default process after the package, so a match marks the main process, and
     * a failed lookup does not.
     */
    private fun isMainProcess(context: Context) =
        context.packageName == getCurrentProcessName(context)

    private fun getCurrentProcessName(context: Context): String {
        val pid = android.os.Process.myPid()
        return run {
            val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // This returns the name of the entry whose pid matches and leaves run early; a null
            // list or no match yields an empty string.
            manager.runningAppProcesses?.forEach {
                if (it.pid == pid) return@run it.processName
            }
            ""
        }
    }
}
