package tech.evmeto.aibase.initialize

import tech.lansarex.kuril.initializer.InitializeTask

/** A start-up task; [addDependency] names, by class name, a task that must finish first. */
abstract class AbstractInitializeTask : InitializeTask {
    override val dependencies = ArrayList<String>()

    fun addDependency(taskClassName: String) {
        dependencies.add(taskClassName)
    }
}
