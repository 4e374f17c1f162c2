/*
 * Application subclass that publishes itself through a static instance set in onCreate and offers
 * two ways to find the current process name. One matches this pid against ActivityManager's
 * running processes. The other uses Application.getProcessName on API 28 and above, or reads
 * /proc/<pid>/cmdline on older systems, then falls back to a fixed name.
 */
package tech.evmeto.tensor.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import tech.evmeto.aibase.AppApplication

open class KurilApplication : AppApplication() {

    companion object {
        @JvmStatic
        lateinit var MY_INSTANCE: KurilApplication

        //是否是 主进程
        @JvmStatic
        val isMainProcess = true

    }

    override fun onCreate() {
        super.onCreate()
        // MY_INSTANCE is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        MY_INSTANCE = this
    }

    //根据 id 获取当前进程的 processName
    fun getCurProcessName(context: Context): String? {
        val pid = Process.myPid()
        val mActivityManager = context.getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        // Linear scan that returns null when no running entry has this pid.
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    //根据 id 获取当前进程的 processName
    fun getCurrentProcessName(): String {
        var processName: String = ""
        if (Build.VERSION.SDK_INT >= 28) {
            // A null result is mapped to empty so the fallback below applies.
            processName = Application.getProcessName() ?: ""
        } else {
            var mBufferedReader: BufferedReader? = null
            try {
                mBufferedReader = BufferedReader(
                    FileReader("/proc/" + Process.myPid() + "/cmdline")
                )
                processName = mBufferedReader.readLine().let {
                    if (!TextUtils.isEmpty(it)) it.trim { c -> c <= ' ' } else it
                }

                mBufferedReader.close()
            } catch (_: Throwable) {
                try {
                    mBufferedReader?.close()
                } catch (_: IOException) {
                }
            }
        }

        // Both branches can arrive here empty, so the result is never empty.
        if (processName.isEmpty()) {
            processName = "tech.evmeto.kuril"
        }

        Log.d("KurilInit", "getCurrentProcessName: " + processName)

        return processName
    }
}
