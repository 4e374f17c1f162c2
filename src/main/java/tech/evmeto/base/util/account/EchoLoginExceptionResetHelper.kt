/*
 * Collects reset tasks in a set. When wake is called, it runs them if a token or stored user info
 * exists.
 */
package tech.evmeto.base.util.account

object EchoLoginExceptionResetHelper {

    private val tasks = mutableSetOf<IEchoLoginExceptionTask>()

    fun addTask(task: IEchoLoginExceptionTask): Boolean {
        return tasks.add(task)
    }

    fun wake() {
        if (!EchoUserProvider.isLogin && EchoUserProvider.userInfo == null) return
        // If a task throws, the exception is swallowed and the tasks after it in the set do not
        // run.
        runCatching {
            tasks.forEach { it.resetLogin() }
        }
    }
}
