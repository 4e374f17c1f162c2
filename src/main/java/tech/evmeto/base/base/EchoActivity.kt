package tech.evmeto.base.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType
import tech.evmeto.base.util.WindowInsetsHandler
import tech.evmeto.base.util.WindowInsetsHandlerImp
import tech.evmeto.base.util.WindowStyle

/**
 * The app's activity: builds its view model (the type argument [VM]), shows [initRootView] under the
 * system bars as [getWindowStyle] says, and hands the route's parameters to [afterView].
 * A route opens an activity with the extras `url` (its path) and `url_param` (a Serializable map).
 */
abstract class EchoActivity<VM : EchoViewModel> : AppCompatActivity(),
    WindowInsetsHandler by WindowInsetsHandlerImp() {

    lateinit var viewModel: VM

    abstract fun initRootView(): View?

    open fun afterView(params: Map<String, Any?>) {}

    /** The route path of this screen, used in tracking. */
    open fun getScreenUrl(): String = javaClass.simpleName

    open fun getWindowStyle(): WindowStyle = WindowStyle.activity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(viewModelClass(javaClass))
        initRootView()?.let { content ->
            val style = getWindowStyle()
            if (style == WindowStyle.EMPTY) {
                setContentView(content)
            } else {
                val contentView = FrameLayout(this).apply { addView(content) }
                val rootView = FrameLayout(this).apply { addView(contentView) }
                setContentView(rootView)
                registerWindowInsetsHandler(this, window, rootView, contentView, style)
            }
        }
        afterView(intentParams())
        viewModel.afterView()
    }

    /** The route's `url_param` map, or else the intent's plain extras. */
    protected fun intentParams(): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        (intent?.getSerializableExtra("url_param") as? Map<String, Any?>)?.let { return it }
        val extras = intent?.extras ?: return emptyMap()
        return extras.keySet().associateWith { @Suppress("DEPRECATION") extras.get(it) }
    }

    companion object {
        /** The class given as the type argument of [EchoActivity] or [EchoFragment] in the hierarchy. */
        @Suppress("UNCHECKED_CAST")
        internal fun <VM> viewModelClass(start: Class<*>): Class<VM> {
            var cls: Class<*>? = start
            while (cls != null) {
                val type = cls.genericSuperclass
                if (type is ParameterizedType) {
                    type.actualTypeArguments.firstOrNull { it is Class<*> && EchoViewModel::class.java.isAssignableFrom(it) }
                        ?.let { return it as Class<VM> }
                }
                cls = cls.superclass
            }
            return EchoViewModel::class.java as Class<VM>
        }
    }
}
