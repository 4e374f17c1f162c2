// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). What the
// ktx consumePurchase returns.
package com.android.billingclient.api;

public final class ConsumeResult {
  private final BillingResult billingResult;
  private final String purchaseToken;

  public ConsumeResult(BillingResult billingResult, String purchaseToken) {
    this.billingResult = billingResult;
    this.purchaseToken = purchaseToken;
  }

  public BillingResult getBillingResult() {
    return billingResult;
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }
}
