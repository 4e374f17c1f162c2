/*
 * Suspends for the first billing result that passes this order's filter, or returns null if the
 * flow completes without one.
 */
package tech.evmeto.tensor.flutter

import kotlinx.coroutines.flow.firstOrNull
import tech.evmeto.tensor.TensorApplication

suspend fun awaitBillingResult(orderId: String?) =
    BillingResultFilterFlow(TensorApplication.billingResultFlow, orderId).firstOrNull()
