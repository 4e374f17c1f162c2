package tech.lansarex.kuril.initializer

import android.app.Application
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** What a task is handed when it runs. */
class Context(val appContext: Application)

/** One start-up step. It runs after the tasks whose class names it lists in [dependencies]. */
interface InitializeTask {
    val dependencies: List<String>
    suspend fun initialize(context: Context)
}

/**
 * Runs its tasks: each in [init]'s scope, on the main thread or, when added as a background task,
 * on a worker thread; a task waits for the tasks it depends on. The subclass that registers the
 * tasks is found by [Builder] as `<the given class>Imp`.
 */
abstract class Initializer {
    private val tasks = ArrayList<Pair<InitializeTask, Boolean>>()

    /** Adds [task]; with [background] it runs off the main thread. */
    fun addTask(task: InitializeTask, background: Boolean) {
        tasks.add(task to background)
    }

    /**
     * Starts every task and calls [callback] with the milliseconds they took together once all are
     * done. With [isDebug] each task's own time is logged.
     */
    fun init(app: Application, scope: CoroutineScope, isDebug: Boolean, callback: (Long) -> Unit) {
        val start = SystemClock.elapsedRealtime()
        val context = Context(app)
        val done = tasks.associate { (task, _) -> task.javaClass.name to CompletableDeferred<Unit>() }
        tasks.forEach { (task, background) ->
            scope.launch(if (background) Dispatchers.Default else Dispatchers.Main.immediate) {
                val taskStart = SystemClock.elapsedRealtime()
                try {
                    task.dependencies.forEach { done[it]?.await() }
                    task.initialize(context)
                } finally {
                    done.getValue(task.javaClass.name).complete(Unit)
                }
                if (isDebug) Log.d("Initializer", "${task.javaClass.simpleName} ${SystemClock.elapsedRealtime() - taskStart} ms")
            }
        }
        scope.launch(Dispatchers.Main.immediate) {
            done.values.forEach { it.await() }
            callback(SystemClock.elapsedRealtime() - start)
        }
    }

    class Builder(private val cls: Class<out Initializer>) {
        /** Makes the implementation `<cls>Imp`, which registers the tasks. */
        fun build(): Initializer =
            Class.forName(cls.name + "Imp").getDeclaredConstructor().newInstance() as Initializer
    }
}
