/*
 * Base plugin that remembers the Application given at init and, before init, falls back to the
 * BaseApplication instance for its context.
 */
package tech.evmeto.jpush

import android.app.Application
import tech.evmeto.base.base.BaseApplication

abstract class PushPlugin : IPushPlugin {

    override val context: Application
        get() = appContext ?: BaseApplication.INSTANCE

    private var appContext: Application? = null

    override fun init(context: Application, pushParam: PushParam) {
        appContext = context
    }
}
