// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). What the
// store sells under a product id. subscriptionOfferDetails is null for one-time products and lists
// the offers (each with the token a flow is launched with) for subscriptions.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
  public static final class SubscriptionOfferDetails {
    private final String offerToken;

    SubscriptionOfferDetails(String offerToken) {
      this.offerToken = offerToken;
    }

    public String getOfferToken() {
      return offerToken;
    }
  }

  private final String productId;
  private final String productType;
  private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

  ProductDetails(String productId, String productType, List<SubscriptionOfferDetails> offers) {
    this.productId = productId;
    this.productType = productType;
    this.subscriptionOfferDetails = offers == null ? null : Collections.unmodifiableList(offers);
  }

  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
    return subscriptionOfferDetails;
  }

  String getProductId() {
    return productId;
  }

  String getProductType() {
    return productType;
  }
}
