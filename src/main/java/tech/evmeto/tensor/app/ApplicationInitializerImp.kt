/*
 * Registers four startup tasks while it is constructed. AirlineTask names MainTask as a dependency
 * through a string holding MainTask's class name, so the compiler will not catch a rename or move
 * of that class.
 */
package tech.evmeto.tensor.app

import tech.evmeto.tensor.application.AirlineTask
import tech.evmeto.tensor.application.EchoReviewTask
import tech.evmeto.tensor.application.MainTask
import tech.evmeto.tensor.application.SensorTask

class ApplicationInitializerImp : ApplicationInitializer() {

    init {
        addTask(MainTask(), false)
        addTask(AirlineTask().apply {
            addDependency("tech.evmeto.tensor.application.MainTask")
        }, false)
        addTask(EchoReviewTask(), false)
        addTask(SensorTask(), true)
    }

}
