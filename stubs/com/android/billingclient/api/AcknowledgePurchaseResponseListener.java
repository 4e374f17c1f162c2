// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). Answer of
// acknowledgePurchase (used by the ktx acknowledgePurchase).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
  void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
