// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). The
// purchase token to consume.
package com.android.billingclient.api;

public final class ConsumeParams {
  private final String purchaseToken;

  private ConsumeParams(String purchaseToken) {
    this.purchaseToken = purchaseToken;
  }

  String getPurchaseToken() {
    return purchaseToken;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String purchaseToken;

    private Builder() {}

    public Builder setPurchaseToken(String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    public ConsumeParams build() {
      if (purchaseToken == null) throw new IllegalArgumentException("purchaseToken must be set.");
      return new ConsumeParams(purchaseToken);
    }
  }
}
