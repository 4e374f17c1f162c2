package host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import io.flutter.plugin.common.BinaryMessenger
import java.io.File
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import tech.evmeto.base.third.retrofit.RetrofitRequester
import tech.evmeto.googlecomponent.update.GoogleUpdateActivity

/**
 * The start command's host (README): plays Android's part for the app. It boots the manifest's
 * Application (Robolectric does), opens the launcher activity, then runs the steps of the system
 * property `steps` (separated by `;;`), opening each activity the app starts and closing each it
 * finishes. After each step it prints the replies (also those that arrive later), the toasts and
 * the top screen's texts, and at the end it writes a PNG of the top screen to `target/screen.png`.
 * With `echo.baseUrl` set, the API hosts the code names reach that server too.
 *
 * Steps: `tap:<text or @id/name>`, `back`, `wait:<ms>`, `push:<route> [json params]`,
 * `channel:<method> [json args]`, `js:<action> [json]`, `intent:<activity class> [json url_param]`,
 * `jpush:notify <title>|<content>`, `mtpush:<title> <content>`, `allow`, `deny`, and the Play Store's
 * part, played by the Play libraries' fakes: `play:review`, `play:update <versionCode> [priority]`,
 * `play:accept`, `play:cancel`, `play:download`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    private val app get() = RuntimeEnvironment.getApplication()
    private val CHANNEL = "tech.evmeto.kuril_flutter/method"
    private val open = ArrayList<ActivityController<out Activity>>()
    private val pending = ArrayList<BinaryMessenger.Reply>()
    private val answered = HashSet<Any>()
    private var toastsSeen = 0
    private var updateStore: FakeAppUpdateManager? = null
    private var playShown = ""

    @Test
    fun run() {
        // frames come when the host's clock moves (the frame-rate monitor asks for every frame)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        println("== boot: ${app.javaClass.name}")
        playFlutter()
        System.getProperty("echo.baseUrl")?.let { url ->
            val local = RetrofitRequester.retrofitMap[url] ?: RetrofitRequester.createNewRetrofit(url)
            listOf("https://api.app.example", "https://api.host-one.example").forEach { RetrofitRequester.retrofitMap[it] = local }
        }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(app.packageName).addCategory(Intent.CATEGORY_LAUNCHER)
        start(launcher)
        settle()
        printLater()
        printScreen()
        System.getProperty("steps", "").split(";;").map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            println("== step: $step")
            runCatching { runStep(step) }.onFailure { println("   failed: $it") }
            settle()
            printLater()
            printScreen()
        }
        // work the app runs off the main thread (an animation parsed, an image decoded) lands before the PNG
        Thread.sleep(500)
        settle()
        writePng(File("target/screen.png"))
    }

    private fun runStep(step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        val head = arg.substringBefore(' ')
        val json = arg.substringAfter(' ', "").trim()
        when (kind) {
            "tap" -> tap(arg)
            "back" -> top()?.onBackPressed()
            "wait" -> {
                Thread.sleep(arg.toLong())
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
            }
            "push" -> tech.evmeto.echorouter.EchoRouter.push(head, jsonMap(json))
            "channel" -> {
                val reply = messenger().callNative(CHANNEL, head, jsonMap(json))
                settle()
                println("   reply: ${text(reply)}")
                if (!reply.isDone) pending += reply
            }
            "js" -> {
                val web = findView(wendu.dsbridge.DWebView::class.java) ?: error("no web page on screen")
                val args = JSONObject(json.ifEmpty { "{}" }).put("action", head).toString()
                web.callFromPageJson("callAsyn", args, object : wendu.dsbridge.CompletionHandler<Any?> {
                    override fun complete(retValue: Any?) = println("   page got: $retValue")
                    override fun complete() = println("   page got: (done)")
                    override fun setProgressData(value: Any?) = println("   page got (progress): $value")
                })
            }
            "intent" -> start(Intent(app, Class.forName(head)).apply {
                if (json.isNotEmpty()) putExtra("url_param", HashMap(jsonMap(json)))
            })
            "jpush" -> when (head) {
                "notify" -> {
                    cn.jpush.android.local.PushServer.pushNotification(app, json.substringBefore('|'), json.substringAfter('|'), null)
                    printNotifications()
                }
                else -> error("unknown jpush step $head")
            }
            "mtpush" -> {
                com.engagelab.privates.local.MTPushServer.pushNotification(app, head, json)
                printNotifications()
            }
            "allow", "deny" -> {
                // the system's answer to the last request not yet answered, to the activity that asked
                val (activity, request) = open.map { it.get() }.mapNotNull { a ->
                    shadowOf(a).lastRequestedPermission?.takeIf { it !in answered }?.let { a to it }
                }.lastOrNull() ?: error("no permission request")
                answered += request
                val allow = kind == "allow"
                if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
                val grant = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { grant })
                println("   ${if (allow) "granted" else "denied"}: ${request.requestedPermissions.joinToString()}")
            }
            "play" -> play(head, json)
            else -> error("unknown step $kind")
        }
    }

    /** The Play Store's part: its review and update answers, and the person's answers to its dialogs. */
    private fun play(what: String, args: String) {
        fun store() = updateStore ?: error("no update on Play (play:update first)")
        fun page() = open.map { it.get() }.filterIsInstance<GoogleUpdateActivity>().lastOrNull { !it.isFinishing }
            ?: error("no update page open")
        when (what) {
            "review" -> PlayStoreFakes.review(app)
            "update" -> {
                val numbers = args.split(' ').filter { it.isNotEmpty() }.map { it.toInt() }
                updateStore = PlayStoreFakes.update(app) {
                    setUpdateAvailable(numbers.firstOrNull() ?: error("play:update <versionCode> [priority]"))
                    setUpdatePriority(numbers.getOrElse(1) { 0 })
                }
            }
            "accept" -> { store().userAcceptsUpdate(); PlayStoreFakes.answer(page(), Activity.RESULT_OK) }
            "cancel" -> { store().userRejectsUpdate(); PlayStoreFakes.answer(page(), Activity.RESULT_CANCELED) }
            "download" -> { store().downloadStarts(); store().downloadCompletes() }
            else -> error("unknown play step $what")
        }
        println("   play: $what")
    }

    /** What Play shows now, printed when it changes. */
    private fun printPlay() {
        val shown = updateStore?.run {
            when {
                isInstallSplashScreenVisible -> "the install screen (the update completes)"
                isImmediateFlowVisible -> "the immediate update screen"
                isConfirmationDialogVisible -> "the flexible update dialog"
                else -> ""
            }
        } ?: ""
        if (shown != playShown && shown.isNotEmpty()) println("   play shows: $shown")
        playShown = shown
    }

    /**
     * The Dart side of the channel: prints what the native side sends, and answers `allPath` by
     * telling the native side its page routes (system property `flutterRoutes`, comma-separated).
     */
    private fun playFlutter() {
        val routes = System.getProperty("flutterRoutes", "pages/index/index,login,app/MainActivity").split(',')
        messenger().setDartHandler(CHANNEL) { call, result ->
            println("   flutter got: ${call.method} ${call.arguments ?: ""}")
            if (call.method == "allPath") messenger().callNative(CHANNEL, "allPath", mapOf("paths" to routes))
            result.success(null)
        }
    }

    private fun printNotifications() {
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        shadowOf(manager).allNotifications.forEach {
            println("   notification: ${it.extras.getCharSequence("android.title")} | ${it.extras.getCharSequence("android.text")}")
        }
    }

    private fun messenger(): BinaryMessenger =
        com.idlefish.flutterboost.FlutterBoost.instance().engine!!.dartExecutor.binaryMessenger

    private fun text(reply: BinaryMessenger.Reply) =
        "${reply.kind} ${reply.result ?: ""}${reply.errorCode?.let { " $it ${reply.errorMessage}" } ?: ""}"

    /** The replies that arrived since they were first printed, and the toasts shown since. */
    private fun printLater() {
        pending.filter { it.isDone }.forEach { println("   reply (later): ${it.method} ${text(it)}") }
        pending.removeAll { it.isDone }
        val toasts = shadowOf(app).shownToasts
        // a toast shown again while it is up is one toast on a device
        toasts.drop(toastsSeen).distinct().forEach { println("   toast: ${toastText(it)}") }
        toastsSeen = toasts.size
        printPlay()
    }

    private fun toastText(toast: Toast): String = toast.view?.let { v ->
        allViews(v).filterIsInstance<TextView>().joinToString(" ") { it.text }
    } ?: ReflectionHelpers.getField<String>(shadowOf(toast), "text") ?: ""

    /** JSON as Flutter's codec delivers it: objects as maps, arrays as lists. */
    private fun fromJson(v: Any?): Any? = when (v) {
        is JSONObject -> HashMap<String, Any?>().apply { v.keys().forEach { put(it, fromJson(v.get(it))) } }
        is JSONArray -> ArrayList((0 until v.length()).map { fromJson(v.get(it)) })
        JSONObject.NULL -> null
        else -> v
    }

    @Suppress("UNCHECKED_CAST")
    private fun jsonMap(json: String): Map<String, Any?> =
        if (json.isEmpty()) emptyMap() else fromJson(JSONObject(json)) as Map<String, Any?>

    /** The host's part: opens what the app started, drops what it finished, runs due work. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            var changed = false
            while (true) {
                val intent = shadowOf(app).nextStartedActivity ?: break
                start(intent)
                changed = true
            }
            open.filter { it.get().isFinishing }.forEach {
                it.pause().stop().destroy()
                open.remove(it)
                println("   closed ${it.get().javaClass.simpleName}")
                changed = true
            }
            if (!changed) return
        }
    }

    private fun start(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            println("   outside the app: $intent")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) open.forEach { it.get().finish() }
        open.add(Robolectric.buildActivity(cls, intent).setup())
        val params = intent.getSerializableExtra("url_param")?.let { " $it" } ?: ""
        println("   opened ${cls.simpleName}${intent.getStringExtra("url")?.let { " ($it$params)" } ?: ""}")
    }

    private fun top(): Activity? = open.lastOrNull { !it.get().isFinishing }?.get()

    /** Every window's root view, the topmost last (activities and dialogs). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).filter { it.isShown }
            .sortedBy { (it.layoutParams as? android.view.WindowManager.LayoutParams)?.type ?: 0 }
    }

    /** The top activity's window and the windows above it (dialogs). */
    private fun screen(): List<View> {
        val all = windows()
        val base = all.indexOfLast {
            (it.layoutParams as? android.view.WindowManager.LayoutParams)?.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        }
        return if (base < 0) all else all.subList(base, all.size)
    }

    private fun allViews(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(allViews(root.getChildAt(i)))
    }

    private fun <T : View> findView(cls: Class<T>): T? =
        windows().reversed().asSequence().flatMap { allViews(it) }.filterIsInstance(cls).firstOrNull { it.isShown }

    private fun tap(target: String) {
        val view = windows().reversed().asSequence().flatMap { allViews(it) }.firstOrNull { v ->
            v.isShown && if (target.startsWith("@id/")) {
                v.id != View.NO_ID && runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == target.removePrefix("@id/")
            } else {
                (v as? TextView)?.text?.toString() == target
            }
        } ?: error("nothing to tap: $target")
        if (!view.performClick()) (view.parent as? View)?.performClick()
        println("   tapped $target")
    }

    private fun printScreen() {
        println("   top: ${top()?.javaClass?.simpleName ?: "none"}")
        screen().forEach { root ->
            val texts = allViews(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
                .map { it.text.toString().replace('\n', ' ') }.toList()
            if (texts.isNotEmpty()) println("   texts: ${texts.joinToString(" | ")}")
        }
    }

    private fun writePng(file: File) {
        val roots = screen()
        val base = roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEachIndexed { i, root ->
            if (root.width == 0 || root.height == 0) {
                // a window the host has not laid out yet (a dialog): lay it out within the screen
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(base.width * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(base.height * 9 / 10, View.MeasureSpec.AT_MOST)
                )
                root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            }
            if (i > 0) canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((base.width - root.width) / 2f, (base.height - root.height) / 2f)
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen: ${file.path} (${roots.joinToString { "${it.width}x${it.height}" }})")
    }
}
