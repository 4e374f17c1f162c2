/*
 * Wraps a billing-result flow so that each collection routes its values through a per-order
 * filtering collector before they reach the downstream collector.
 */
package tech.evmeto.tensor.flutter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BillingResultFilterFlow(
    private val flow: Flow<Map<String, String?>>,
    private val orderId: String?,
) : Flow<Map<String, String?>> {
    override suspend fun collect(collector: FlowCollector<Map<String, String?>>) {
        flow.collect(BillingResultFilterCollector(collector, orderId))
    }
}
