/*
 * Downloads the update package described by an UpdateRule into the download directory and hands it
 * to the system package installer, reusing a file of the same name if one already exists.
 * startDownLoad does nothing unless there is a current activity, which then serves as the context
 * for the installer intent, the notifications and the download callbacks. During the download, a
 * forced rule reports progress only through notifyProcess; any other rule updates a single
 * progress notification. That notification turns into a completed notification with an Open
 * action, which fires the install intent built before the download started. deleteApkFiles
 * separately removes APK files in the download directory that are older than one day.
 */
package tech.evmeto.base.util.update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.format.DateUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.logger.Logger
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.evmeto.base.R
import tech.evmeto.base.base.SimpleCoroutinesException
import tech.evmeto.base.extension.getString
import tech.evmeto.base.util.FileUtil
import tech.evmeto.base.util.MyActivityManager

object UpdateAppUtil {

  /**
   * Called with the rounded percentage and a fixed maximum of 100, and only for forced rules,
   * because forced rules show no notification.
   */
  var notifyProcess: ((progress: Int, max: Int) -> Unit)? = null

  /**
   * Used in the notification title; like appLogo, it can be reassigned before a download so that
   * later notifications use the new value.
   */
  var appName: String = R.string.app_name.getString()
  var appLogo = R.mipmap.ic_logo

  /**
   * Created on first use, on the Default dispatcher, with SimpleCoroutinesException added to the
   * context; openAPKFile is the only place that launches on it.
   */
  private val scope by lazy {
    CoroutineScope(Dispatchers.Default + SimpleCoroutinesException())
  }


  /**
   * The target path is built by joining the directory string and rule.filename as plain strings,
   * so the directory string must end with a separator for the file to land inside it.
   */
  fun startDownLoad(rule: UpdateRule) {
    val downLoadPath = FileUtil.DOWNLOAD_PATH
    val apkFile = downLoadPath + rule.filename

    // With no current activity the call returns at once, so there is no download, no notification
    // and no install.
    val currentActivity = MyActivityManager.INSTANCE.currentActivityOrNull() ?: return

    // An existing file with the computed name counts as already downloaded and goes straight to
    // the installer.
    if (File(apkFile).exists()) {
      openAPKFile(apkFile, currentActivity, rule)
      return
    }

    // Built once with request code 0 and then shared by every notification update, so the Open
    // action always points at apkFile.
    val pendingIntent = PendingIntent.getActivity(
        currentActivity,
        0,
        openAPKIntent(apkFile, currentActivity),
        PendingIntent.FLAG_IMMUTABLE
    )

    // setPath with true treats downLoadPath as a directory and lets the downloader choose the file
    // name, which is why completed renames targetFilePath to apkFile; progress callbacks are
    // limited to 300 per task.
    FileDownloader
        .getImpl()
        .create(rule.updateUrl)
        .setPath(downLoadPath, true)
        .setCallbackProgressTimes(300)
        .setMinIntervalUpdateSpeed(400)
        .setListener(object : FileDownloadSampleListener() {
          override fun completed(task: BaseDownloadTask?) {
            super.completed(task)
            if (task == null) return
            Logger.d("TAG -------> 下载成功 $apkFile")
            val pre = task.targetFilePath
            // The installer opens only if the rename reports success; otherwise the downloaded
            // file stays under its original name.
            if (FileUtil.rename(pre, apkFile)) {
              openAPKFile(apkFile, currentActivity, rule)
            }
          }

          override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            super.progress(task, soFarBytes, totalBytes)
            // A non-positive total means the length is unknown, so the callback is skipped to
            // avoid dividing by zero.
            if (totalBytes <= 0) return
            // For example, 512 of 2048 bytes gives 25.0, which is sent as 25 out of 100.
            val p = (soFarBytes / totalBytes.toDouble() * 100)
            // The comparison is written against true because isForce is nullable, so null behaves
            // as not forced.
            if (rule.isForce == true) {
              //强制更新时只通过回调通知进度
              notifyProcess?.invoke(p.roundToInt(), 100)
              return
            }
            showDownloadNotification(p.roundToInt(), 100, pendingIntent)
            // Once all bytes are in, the call with exactly 100 makes showDownloadNotification
            // switch to its completed form with the Open action.
            if (soFarBytes >= totalBytes) {
              showDownloadNotification(100, 100, pendingIntent)
            }
          }

          override fun error(task: BaseDownloadTask?, e: Throwable?) {
            super.error(task, e)
            if (task == null) return
            // Deletes the partial file at the downloader's own target path, not at apkFile.
            FileUtil.deleteFile(task.targetFilePath)
          }
        })
        .start()
  }


  /**
   * From Android N on, the file is exposed through FileProvider under the authority package name
   * plus ".fileProvider", which must match a declared provider, and read access is granted; older
   * versions use a file URI with NEW_TASK.
   */
  private fun openAPKIntent(
    fileUri: String,
    context: Context
  ): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    val file = File(fileUri)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
      val contentUri = FileProvider.getUriForFile(
          context,
          context.packageName + ".fileProvider",
          file
      )
      intent.setDataAndType(
          contentUri,
          "application/vnd.android.package-archive"
      )
    } else {
      intent.setDataAndType(
          Uri.fromFile(file),
          "application/vnd.android.package-archive"
      )
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    return intent
  }

  private fun openAPKFile(fileUri: String, context: Context, rule: UpdateRule) {
    try {
      val intent = openAPKIntent(fileUri, context)
      // The activity is started only if something can handle the intent, so a device with no
      // installer quietly skips the install; any Throwable, such as FileProvider rejecting the
      // path, is caught and printed.
      if (context.packageManager.queryIntentActivities(intent, 0).size > 0) {
        context.startActivity(intent)
      }

      if (rule.isForce == true) {
        //强制更新
        scope.launch {
          delay(1000)
        }
      }
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  /**
   * Looks only at files directly inside the download directory that have the "apk" extension;
   * listFiles can return null, which the safe call covers.
   */
  fun deleteApkFiles() {
    // 创建File对象
    val directory = File(FileUtil.DOWNLOAD_PATH)

    // 检查目录是否存在且是一个目录
    if (directory.exists() && directory.isDirectory) {
      // 获取目录中的所有apk文件
      val apkFiles = directory.listFiles { file ->
        file.extension == "apk"
      }

      // 当前时间（毫秒）
      val currentTime = System.currentTimeMillis()

      // 遍历所有apk文件
      apkFiles?.forEach { file ->
        // 如果文件的最后修改时间超过24小时
        if (currentTime - file.lastModified() > DateUtils.DAY_IN_MILLIS) {
          // 删除文件
          if (file.delete()) {
            Logger.d("Deleted: ${file.name}")
          } else {
            Logger.d("Failed Deleted: ${file.name}")
          }
        }
      }
    } else {
      Logger.e("Directory does not exist or is not a directory")
    }
  }

  private fun showDownloadNotification(
    progress: Int,
    maxProgress: Int,
    pendingIntent: PendingIntent
  ) {

    // The current activity supplies the context; without one the update is dropped.
    val currentActivity = MyActivityManager.INSTANCE.currentActivityOrNull() ?: return

    // Create a NotificationChannel for Android 8.0 and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The channel is created on every call, and creating a channel that already exists is a
      // no-op; the id must equal the one passed to the builder below.
      val channelId = "download_channel"
      val channelName = "Download Notification"
      val channelDescription = "Shows download progress"
      val importance = NotificationManager.IMPORTANCE_LOW

      val channel = NotificationChannel(channelId, channelName, importance).apply {
        description = channelDescription
      }

      val notificationManager =
        currentActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(channel)
    }

    // Build the notification
    val builder = NotificationCompat.Builder(currentActivity, "download_channel")
        .setSmallIcon(android.R.drawable.stat_sys_download)
        .setContentTitle(
            R.string.app_update_notification_title.getString(
                appName,
                progress
            ) + "%"
        )
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .setOnlyAlertOnce(true)
        .setLargeIcon(BitmapFactory.decodeResource(currentActivity.resources, appLogo))
        .setProgress(maxProgress, progress, false)

    // Notify
    with(NotificationManagerCompat.from(currentActivity)) {
      // A fixed id of 1 makes each call replace the same notification, and setOnlyAlertOnce keeps
      // those updates silent.
      notify(1, builder.build())
    }

    // When the process is completed, update the notification to a completed state with an "Open" button
    if (progress >= maxProgress) {
      // Reuses the same builder: setProgress(0, 0, false) removes the bar, the icon changes to
      // download done, and an Open action with the shared pendingIntent is added before the
      // notification is posted again under id 1.
      builder.setContentTitle(R.string.app_update_notification_download_completed.getString())
          .setProgress(0, 0, false)
          .setSmallIcon(android.R.drawable.stat_sys_download_done)
          .setLargeIcon(BitmapFactory.decodeResource(currentActivity.resources, appLogo))
          .addAction(
              R.drawable.ic_check_white_48dp,
              R.string.app_update_open.getString(), pendingIntent
          )

      with(NotificationManagerCompat.from(currentActivity)) {
        notify(1, builder.build())
      }
    }
  }

}
