// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). What a
// purchase flow buys (product details, and for a subscription the offer token) and the obfuscated
// account and profile ids the resulting purchase carries.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingFlowParams {
  public static final class ProductDetailsParams {
    private final ProductDetails productDetails;
    private final String offerToken;

    private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
      this.productDetails = productDetails;
      this.offerToken = offerToken;
    }

    ProductDetails getProductDetails() {
      return productDetails;
    }

    String getOfferToken() {
      return offerToken;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private ProductDetails productDetails;
      private String offerToken;

      private Builder() {}

      public Builder setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      public Builder setOfferToken(String offerToken) {
        this.offerToken = offerToken;
        return this;
      }

      public ProductDetailsParams build() {
        if (productDetails == null) {
          throw new IllegalArgumentException("ProductDetails is required.");
        }
        return new ProductDetailsParams(productDetails, offerToken);
      }
    }
  }

  private final List<ProductDetailsParams> productDetailsParamsList;
  private final String obfuscatedAccountId;
  private final String obfuscatedProfileId;

  private BillingFlowParams(List<ProductDetailsParams> list, String accountId, String profileId) {
    this.productDetailsParamsList = list;
    this.obfuscatedAccountId = accountId;
    this.obfuscatedProfileId = profileId;
  }

  List<ProductDetailsParams> getProductDetailsParamsList() {
    return productDetailsParamsList;
  }

  String getObfuscatedAccountId() {
    return obfuscatedAccountId;
  }

  String getObfuscatedProfileId() {
    return obfuscatedProfileId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<ProductDetailsParams> list = Collections.emptyList();
    private String accountId;
    private String profileId;

    private Builder() {}

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
      this.list = list == null ? Collections.emptyList() : new ArrayList<>(list);
      return this;
    }

    public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
      this.accountId = obfuscatedAccountId;
      return this;
    }

    public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
      this.profileId = obfuscatedProfileId;
      return this;
    }

    /** An empty product list is accepted here; launchBillingFlow answers ITEM_UNAVAILABLE. */
    public BillingFlowParams build() {
      return new BillingFlowParams(Collections.unmodifiableList(list), accountId, profileId);
    }
  }
}
