/*
 * Shows a Flutter page in a bottom-anchored dialog that spans the full screen width and a set
 * fraction of the screen height. The page is a FlutterBoostFragment subclass placed in a child
 * container. Companion functions show, refresh or dismiss the dialog by fragment tag. A coroutine
 * can wait for the dialog to close: a one-shot fragment-result listener is registered on the
 * manager that showed the dialog. dismissDialog or a cancel then posts a bundle under
 * DISMISS_RESULT_KEY, and that key is both the request key and the bundle key.
 */
package tech.evmeto.base.third.router

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.parcelize.Parcelize
import tech.evmeto.base.R
import tech.evmeto.base.extension.argsOrNull
import tech.evmeto.base.extension.argument
import tech.evmeto.base.extension.getParamsFromUrlOrPath
import tech.evmeto.base.extension.pathWithSlash
import tech.evmeto.base.util.ScreenUtil

/**
 * boost 窗口
 */
class FlutterDialog : DialogFragment() {

    /**
     * Read from the fragment arguments that showDialog sets. When it is null, onStart uses an
     * empty path and DEFAULT_RATIO.
     */
    private val arg: ArgModel? by argsOrNull()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_flutter, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background lets the CardView's rounded corners show rather than
            // a square window frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.also {
                it.gravity = Gravity.BOTTOM
            }
        }

        val ratio = arg?.ratio ?: DEFAULT_RATIO

        // This is an exact float comparison, so the corners are flattened only for exactly 1f, not
        // for values like 0.99f.
        if (ratio == FILL_RATIO) {
            view?.findViewById<CardView>(R.id.cardFlutterDialog)?.apply {
                radius = 0f
            }
        }
        val width = ScreenUtil.getScreenWidth(context)
        // For example, with the default ratio of 0.75 on a 2000px-tall screen, the window is
        // 1500px high and as wide as the screen.
        val height = (ScreenUtil.getScreenHeight(context) * ratio).toInt()
        dialog?.window?.setLayout(width, height)
        // onStart runs each time the dialog starts; the page is built from the arguments only when
        // none is shown, so a page set by showDialog, and its state, stay.
        if (childFragmentManager.findFragmentById(R.id.flutterLayout) == null) {
            updateContent(arg?.path ?: "", arg?.params)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back or an outside tap closes the dialog without a result: an empty one is posted, so
        // showDialogForResult returns.
        setFragmentResult(DISMISS_RESULT_KEY, Bundle())
    }

    /**
     * Builds the page from a path that may carry its own parameters. With Kotlin map `+`, the
     * right-hand side wins, so on a duplicate key an entry in params replaces the one taken from
     * the path.
     */
    fun updateContent(path: String, params: Map<String, Any>? = null) {
        // 把url中的参数补充到params中
        val extraParams = getParamsFromUrlOrPath(path)
        val finalParams = extraParams + (params ?: emptyMap())
        val uri = Uri.parse(pathWithSlash(path))
        // Uri.path drops any query, so only the route reaches the builder, with its leading slash
        // removed. For example, "/home?x=1" gives "home".
        val realPath = uri.path?.removePrefix("/") ?: ""

        val fragment = FlutterBoostFragment.CachedEngineFragmentBuilder(
                EchoFlutterBoosterFragment::class.java
        )
                .url(realPath)
                .urlParams(finalParams)
                .build<EchoFlutterBoosterFragment>()

        // replace removes whatever page was in the container, so each call shows exactly one page.
        // commitAllowingStateLoss does not throw when the host state is already saved.
        childFragmentManager.beginTransaction().replace(R.id.flutterLayout, fragment)
                .commitAllowingStateLoss()
    }

    @Parcelize
    data class ArgModel(val path: String,
                        val ratio: Float = DEFAULT_RATIO,
                        val params: Map<String, Any>? = null
    ) : Parcelable {
        // Written by hand: the build has no Parcelize compiler plugin.
        override fun describeContents(): Int = 0

        /**
         * The write order (string, float, map) must match the read order in createFromParcel, or
         * the fields are read as the wrong types.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
            dest.writeFloat(ratio)
            dest.writeMap(params)
        }

        companion object CREATOR : Parcelable.Creator<ArgModel> {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(source: Parcel): ArgModel = ArgModel(
                source.readString() ?: "", source.readFloat(),
                source.readHashMap(ArgModel::class.java.classLoader) as Map<String, Any>?
            )

            override fun newArray(size: Int): Array<ArgModel?> = arrayOfNulls(size)
        }
    }

    /**
     * DISMISS_RESULT_KEY serves both as the fragment-result request key and as the key of the
     * string inside the result bundle.
     */
    companion object {
        /**
         * 默认高度占屏幕的比例
         */
        private const val DEFAULT_RATIO = 0.75f
        /**
         * 填满屏幕
         */
        private const val FILL_RATIO = 1f
        /**
         * dismiss 数据 key
         */
        private const val DISMISS_RESULT_KEY = "ECHO_FLUTTER_DIALOG_DISMISS_RESULT_KEY"

        private val ECHO_DEFAULT_TAG: String = FlutterDialog::class.java.simpleName

        /**
         * Does nothing when no FlutterDialog is found under the tag. An empty or null tag falls
         * back to ECHO_DEFAULT_TAG. The result is posted before dismiss, while the fragment is
         * still attached to the manager.
         */
        fun dismissDialog(fm:  FragmentManager, tag: String? = ECHO_DEFAULT_TAG, dismissResult: String? = null) {
            val tag = if (tag.isNullOrEmpty()) ECHO_DEFAULT_TAG else tag
            val fragment =
                    fm.findFragmentByTag(tag) as? FlutterDialog
            val bundle = Bundle()
            bundle.putString(DISMISS_RESULT_KEY, dismissResult)
            // The result goes through the dialog's parent manager, the one it was shown with,
            // which is where showDialogForResult listens. A null dismissResult is read there as "".
            fragment?.setFragmentResult(DISMISS_RESULT_KEY, bundle)
            fragment?.dismiss()
        }

        /**
         * 显示一个dialog
         *
         * @param path 要显示的路径
         * @param tag 这个dialog的标志
         * @param params 要传入到flutter页面的参数
         * @param manager 页面的manager
         */
        fun showDialog(
                path: String,
                tag: String = ECHO_DEFAULT_TAG,
                params: Map<String, Any>? = null,
                manager: FragmentManager,
                ratio: Float = DEFAULT_RATIO
        ) {
            val tg = if (tag.isEmpty()) ECHO_DEFAULT_TAG else tag
            // When a dialog already exists under this tag, only its page is swapped through
            // updateContent. The ratio argument is then ignored, and the dialog keeps its current
            // height.
            val dialog = manager.findFragmentByTag(tg) as? FlutterDialog
            dialog?.updateContent(path, params) ?: run {
                FlutterDialog()
                        .argument(
                                ArgModel(
                                        path,
                                        ratio,
                                        params
                                )
                        ).show(manager, tg)
            }
        }

        /**
         * 在协程中异步获取showDialog的结果
         */
        @UiThread
        suspend fun showDialogForResult(
                path: String,
                fragment: Fragment,
                tag: String = ECHO_DEFAULT_TAG,
                params: Map<String, Any>? = null,
                 ratio: Float = DEFAULT_RATIO
        ): Result<String> {
            // Uses the child manager and the view lifecycle. viewLifecycleOwner throws unless the
            // fragment currently has a view, so this overload must be called between onCreateView
            // and onDestroyView.
            val fm = fragment.childFragmentManager
            return showDialogForResult(path, tag, params, fm, fragment.viewLifecycleOwner, ratio)
        }

        @UiThread
        suspend fun showDialogForResult(
                path: String,
                activity: FragmentActivity,
                tag: String = ECHO_DEFAULT_TAG,
                params: Map<String, Any>? = null,
                ratio: Float = DEFAULT_RATIO
        ): Result<String> {
            // The dialog is shown with the activity's support manager, and the wait is tied to the
            // activity's own lifecycle.
            val fm = activity.supportFragmentManager
            return showDialogForResult(path, tag, params, fm, activity, ratio)
        }

        private suspend fun showDialogForResult(
                path: String,
                tag: String = ECHO_DEFAULT_TAG,
                params: Map<String, Any>? = null,
                fm: FragmentManager,
                lifecycleOwner: LifecycleOwner,
                ratio: Float = DEFAULT_RATIO
        ): Result<String> {
            // An owner below CREATED, such as a destroyed one, gets an immediate failure and no
            // dialog is shown.
            val currentState = lifecycleOwner.lifecycle.currentState
            if (!currentState.isAtLeast(Lifecycle.State.CREATED)) {
                return Result.failure(NullPointerException("lifecycle state error"))
            }
            // The listener is registered before showDialog so a result posted on dismiss cannot be
            // missed; a result left by a dialog nobody waited for is dropped first. The listener
            // takes one result and is then removed, as it is when lifecycleOwner is destroyed.
            return suspendCancellableCoroutine { continuation ->
                fm.clearFragmentResult(DISMISS_RESULT_KEY)
                fm.setFragmentResultListener(
                        DISMISS_RESULT_KEY,
                        lifecycleOwner,
                        { _, result ->
                            fm.clearFragmentResultListener(DISMISS_RESULT_KEY)
                            // The listener reads the string stored under the same key. A cancel
                            // posts an empty bundle and dismissDialog may store null, and both
                            // cases resume with "". For example, dismissDialog(fm, dismissResult =
                            // "ok") resumes the caller with Result.success("ok").
                            continuation.resume(Result.success(result.getString(DISMISS_RESULT_KEY) ?: ""))
                        })
                // The nested call uses the resolved manager, so the dialog lives in the same
                // manager the listener is registered on.
                showDialog(path, tag, params, fm, ratio)
            }
        }
    }
}
