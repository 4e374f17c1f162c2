package tech.evmeto.base.extension

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Returning true consumes the back press; returning false passes it on to the next handler.
 */
fun Fragment.addOnBackPressed(onBackPressed: () -> Boolean) {
    // When the fragment is not attached to an activity, no callback is registered.
    val activity = activity ?: return

    val listener = createBackListener(activity, onBackPressed)

    // Bound to the view lifecycle so the callback is removed with the fragment's view
    this@addOnBackPressed.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, listener)
}

fun FragmentActivity.addBackPressed(onBackPressed: () -> Boolean) {
    val listener = createBackListener(this@addBackPressed, onBackPressed)
    // Bound to the activity lifecycle, so the callback is removed when the activity is destroyed.
    onBackPressedDispatcher.addCallback(this@addBackPressed, listener)
}

// Falls back to the activity's default back handling when onBackPressed returns false
private fun createBackListener(activity: FragmentActivity, onBackPressed: () -> Boolean) = object : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (onBackPressed().not()) {
            // Disable this callback so the dispatcher passes the event on, then re-enable it
            isEnabled = false
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }
}
