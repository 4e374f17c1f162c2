// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). The
// obfuscated ids a purchase flow was launched with (BillingFlowParams), kept on the purchase; the app
// reads the profile id.
package com.android.billingclient.api;

public final class AccountIdentifiers {
  private final String obfuscatedProfileId;

  AccountIdentifiers(String obfuscatedProfileId) {
    this.obfuscatedProfileId = obfuscatedProfileId;
  }

  public String getObfuscatedProfileId() {
    return obfuscatedProfileId;
  }
}
