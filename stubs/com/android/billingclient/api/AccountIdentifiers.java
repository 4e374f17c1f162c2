// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). The
// obfuscated ids a purchase flow was launched with (BillingFlowParams), kept on the purchase.
package com.android.billingclient.api;

public final class AccountIdentifiers {
  private final String obfuscatedAccountId;
  private final String obfuscatedProfileId;

  AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
    this.obfuscatedAccountId = obfuscatedAccountId;
    this.obfuscatedProfileId = obfuscatedProfileId;
  }

  public String getObfuscatedAccountId() {
    return obfuscatedAccountId;
  }

  public String getObfuscatedProfileId() {
    return obfuscatedProfileId;
  }
}
