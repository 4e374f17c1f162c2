package tech.evmeto.tensor.flutter

import kotlinx.coroutines.flow.FlowCollector
import tech.evmeto.base.util.normalToast

class BillingResultFilterCollector(
    private val collector: FlowCollector<Map<String, String?>>,
    private val orderId: String?,
) : FlowCollector<Map<String, String?>> {
    override suspend fun emit(value: Map<String, String?>) {
        val vipTransactionId = value["vipTransactionId"]
        val payResult = value["payResult"]

        // Toasts every event, including ones dropped below.
        "6 method listen pay result: $vipTransactionId, payResult: $payResult".normalToast()

        // Other orders and PENDING states are dropped; only non-pending results for this order
        // pass, and results without a purchase (cancel, error: orderId "") end the flow in progress.
        if ((value["orderId"] != orderId && value["orderId"] != "") || value["payResult"] == "PENDING") return

        collector.emit(value)
    }
}
