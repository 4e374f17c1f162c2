/*
 * Initialization task whose initialize step is empty, so running it has no effect; it only
 * declares a private tag.
 */
package tech.evmeto.tensor.application

import tech.lansarex.kuril.initializer.Context
import tech.evmeto.aibase.initialize.AbstractInitializeTask

class AirlineTask : AbstractInitializeTask() {

    companion object {
        private const val TAG = "AirlineTask"
    }

    override suspend fun initialize(context: Context) {

    }
}
