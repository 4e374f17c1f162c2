package tech.evmeto.base.third.retrofit.manager

import tech.evmeto.base.util.EnvironmentHelper

object SwitchDomainManager {
    /**
     * The app's built-in domain lists as JSON (apiDomains, configCdnDomains, wsDomains, …), the
     * fallback when no list has been pulled from the servers.
     */
    var localDefaultDomains: String = "{}"

    /** "test" while the app runs against the test servers ([tech.evmeto.base.util.EnvironmentTest]), else "prod". */
    fun environmentName(): String = if (EnvironmentHelper.environment.type == 1) "test" else "prod"
}
