/*
 * Shows app-wide toasts from layouts set once through init: text only, text with a top icon, or a
 * view the caller builds. init must run first, because it fills the lateinit Application context
 * that the lazy inflater and every new Toast use, and it sets the default layouts, gravity and
 * per-gravity y offsets. Each show call takes gravity and offset from its arguments or from those
 * defaults and cancels the toast still held in lastToaster. It then builds, records and shows a
 * fresh Toast inside the block it hands to launchWhenAppFront. The new Toast is returned right
 * after that block is handed over.
 */
package tech.evmeto.base.util

import android.annotation.SuppressLint
import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import java.lang.ref.WeakReference

/**
 * 统一定制全局的 toast 视图
 * 可以带 icon或 不带icon 文字提示
 *
 */
object ToastUtil {

    @SuppressLint("StaticFieldLeak")
    internal lateinit var context: Application
    private var defYOffsetBottom : Int = 0
    private var defYOffsetCenter : Int = 0
    private var defYOffsetTop : Int = 0

    /**
     * Held weakly so a finished toast can be collected; once it is, get() yields null and the next
     * show skips the cancel.
     */
    private var lastToaster: WeakReference<Toast>? = null

    /**
     * 文字提示弹窗layout, 必须含有 id A [android.R.id.message] TextView;
     */
    private var defToastLayoutOnlyText: Int = -1

    /**
     * 文字提示弹窗layout, 必须含有 id A [android.R.id.message] TextView;
     * 且加上一个 [android.R.id.icon] 的 ImageView 作为icon
     */

    private var defToastLayoutWithDrawableTop: Int = -1

    private var defGravity : Int = Gravity.BOTTOM
    private val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Builds a new Toast on every read, so each show call reads it exactly once to get its own
     * instance.
     */
    private val toastInstance: Toast
        get() {
            return Toast(context)
        }

    @JvmOverloads
    @JvmStatic
    fun show(
        toastStr: CharSequence,
        showLong: Boolean = false,
        @DrawableRes drawableTopRes: Int? = null,
        gravity : Int? = null,
        yOffset : Int? = null
    ): Toast {
        val realGravity = gravity?:defGravity
        // An explicit yOffset wins even when gravity is defaulted; otherwise the offset follows
        // the resolved gravity, e.g. gravity null with defGravity BOTTOM gives defYOffsetBottom.
        val realYOffset = yOffset?:getDefYOffset(realGravity)
        // The previous toast is cancelled here, before the block runs, while lastToaster is only
        // reassigned inside the block.
        lastToaster?.get()?.cancel()
        val toast = toastInstance
        launchWhenAppFront {
            val duration = if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            lastToaster = WeakReference(toast)
            // A non-null drawableTopRes picks the icon layout; both layout ids stay -1 until init
            // sets them.
            val toastViewId =
                if (drawableTopRes != null) defToastLayoutWithDrawableTop else defToastLayoutOnlyText
            val toastView = layoutInflater.inflate(toastViewId, null)
            toastView.findViewById<TextView>(android.R.id.message).text = toastStr
            drawableTopRes?.let {
                // The safe call lets a layout without an icon view still show the text.
                toastView.findViewById<ImageView>(android.R.id.icon)?.setImageResource(it)
            }

            toast.apply {
                this.view = toastView
                // The horizontal offset is fixed at 0; only the y offset can be changed.
                setGravity(realGravity,0, realYOffset)
                this.duration = duration
                show()
            }
        }
        return toast
    }

    @JvmOverloads
    @JvmStatic
    fun showCustomView(
        showLong: Boolean = false,
        gravity : Int? = null,
        yOffset : Int? = null,
        customViewBuild: () -> View,
    ): Toast {
        val realGravity = gravity?:defGravity
        val realYOffset = yOffset?:getDefYOffset(realGravity)
        lastToaster?.get()?.cancel()
        val toast = toastInstance
        launchWhenAppFront {
            val duration = if (showLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            lastToaster = WeakReference(toast)
            toast.apply {
                this.view = customViewBuild()
                setGravity(realGravity,0, realYOffset)
                this.duration = duration
                show()
            }
        }
        return toast
    }

    @JvmOverloads
    @JvmStatic
    fun showCustomView(
        customLayoutId: Int,
        showLong: Boolean = false,
        gravity : Int? = null,
        yOffset : Int? = null,
    ): Toast {
        // The builder inflates the layout with no parent and is only invoked inside the launched
        // block, so inflation happens there and not here.
        return showCustomView(showLong,gravity,yOffset) {
            layoutInflater.inflate(customLayoutId, null)
        }
    }

    @JvmStatic
    fun toast(strId: Int): Toast {
        // Resolves the string through the Application context, so init must have run first.
        return show(context.getString(strId))
    }

    @JvmStatic
    fun toast(message: CharSequence): Toast {
        return show(message)
    }

    @JvmStatic
    fun normal(message: CharSequence): Toast {
        return show(message)
    }

    /**
     * Matches gravity exactly, so CENTER, TOP or BOTTOM alone get their defaults, while combined
     * values such as TOP | CENTER_HORIZONTAL, or CENTER_VERTICAL alone, fall through to 0.
     */
    private fun getDefYOffset(realGravity: Int): Int {
        //如果不指定YOffset 根据gravity 设置默认偏移
        return when (realGravity) {
            Gravity.CENTER -> {
                defYOffsetCenter
            }

            Gravity.TOP -> {
                defYOffsetTop
            }

            Gravity.BOTTOM -> {
                defYOffsetBottom
            }

            else -> {
                0
            }
        }
    }

    /**
     * Stores the context and the defaults that every show call reads; until it runs, reading
     * context throws, and a later call replaces all of them.
     */
    fun init(
        app: Application,
        defToastLayoutOnlyText: Int,
        defToastLayoutWithDrawableTop: Int,
        defGravity : Int,
        defYOffsetTop : Int,
        defYOffsetCenter : Int,
        defYOffsetBottom : Int
    ) {
        context = app
        this.defToastLayoutOnlyText = defToastLayoutOnlyText
        this.defToastLayoutWithDrawableTop = defToastLayoutWithDrawableTop

        this.defGravity = defGravity
        this.defYOffsetTop = defYOffsetTop
        this.defYOffsetCenter = defYOffsetCenter
        this.defYOffsetBottom = defYOffsetBottom
    }
}
