/*
 * Concrete initializer that registers a single CallFlutterTask as it is constructed.
 */
package tech.evmeto.tensor.app

import tech.evmeto.tensor.application.CallFlutterTask

class AfterUserAgreeInitializerImp : AfterUserAgreeInitializer() {

    init {
        addTask(CallFlutterTask(), true)
    }

}
