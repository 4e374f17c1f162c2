package tech.evmeto.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The app's fragment: inflates [getLayoutId], builds its view model (the type argument [VM]),
 * hands its arguments to [afterView] once the view exists, and runs [lazyInit] the first time it
 * is resumed.
 */
abstract class EchoFragment<VM : EchoViewModel> : Fragment() {

    lateinit var viewModel: VM

    private var localView: View? = null
    private var loaded = false

    abstract fun getLayoutId(): Int

    open fun lazyInit() {}

    open fun afterView(params: Map<String, Any>) {}

    /** True once [lazyInit] has run. */
    fun isLoaded(): Boolean = loaded

    fun getLocalView(): View = requireNotNull(localView) { "view not created" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false).also { localView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(EchoActivity.viewModelClass(javaClass))
        val args = arguments
        val params = HashMap<String, Any>()
        args?.keySet()?.forEach { key -> @Suppress("DEPRECATION") args.get(key)?.let { params[key] = it } }
        afterView(params)
        viewModel.afterView()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyInit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        localView = null
        loaded = false
    }
}
