/*
 * A single-method callback. It is registered with EchoLoginExceptionResetHelper.addTask and run by
 * that helper's wake.
 */
package tech.evmeto.base.util.account

fun interface IEchoLoginExceptionTask {
    fun resetLogin()
}
