// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). Which kind
// of owned purchases (BillingClient.ProductType) a query asks for.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
  private final String productType;

  private QueryPurchasesParams(String productType) {
    this.productType = productType;
  }

  String getProductType() {
    return productType;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String productType;

    private Builder() {}

    public Builder setProductType(String productType) {
      this.productType = productType;
      return this;
    }

    public QueryPurchasesParams build() {
      if (productType == null) throw new IllegalArgumentException("productType must be set.");
      return new QueryPurchasesParams(productType);
    }
  }
}
