/*
 * Base dialog fragment that inflates the subclass layout from layoutId. When windowStyle is EMPTY
 * that layout is returned as is; otherwise it is nested inside two FrameLayouts, the content frame
 * inside the root frame, and the window-insets handler is registered with both once the view
 * exists.
 */
package tech.evmeto.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import tech.evmeto.base.util.WindowInsetsHandler
import tech.evmeto.base.util.WindowInsetsHandlerImp
import tech.evmeto.base.util.WindowStyle

abstract class EchoDialogFragment : DialogFragment(), WindowInsetsHandler by WindowInsetsHandlerImp() {


    companion object {
        private const val TAG = "EchoDialogFragment"
    }

    /**
     * 界面自动使用window insets
     */
    protected open val windowStyle: WindowStyle = WindowStyle.EMPTY

    abstract val layoutId: Int

    /**
     * Created lazily once per fragment instance, so the same root is returned again if the view is
     * recreated.
     */
    private val rootView: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        FrameLayout(requireContext())
    }

    private val contentView: FrameLayout by lazy(LazyThreadSafetyMode.NONE) {
        FrameLayout(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return if (windowStyle == WindowStyle.EMPTY) {
            inflater.inflate(layoutId, container, false)
        } else {
             rootView.apply {
                // Skips re-inflating when the reused root already holds the content frame, so the
                // layout is never added twice.
                if (childCount == 0) {
                    contentView.addView(inflater.inflate(layoutId, container, false))
                    addView(contentView)
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens only when the dialog has a window, and it is tied to the view
        // lifecycle.
        dialog?.window?.let {
            registerWindowInsetsHandler(viewLifecycleOwner, it, rootView, contentView, windowStyle)
        }
    }
}
