// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). Not a
// library class: the store behind the stand-in BillingClient, and the hooks ONLY tests use to make
// a purchase paid (nothing in main code may call them). Every product the app asks for is on sale
// under the id and type it asks with (as the app's store listing has it); by default nothing is
// owned, and a launched flow ends with USER_CANCELED and no purchase. The store keeps a ledger of
// owned purchases: consume removes one, acknowledge marks it acknowledged.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreStandIn {
  private static final Map<String, Purchase> owned = new LinkedHashMap<>(); // by purchase token
  private static final AtomicLong orders = new AtomicLong(1);
  private static int paidFlowsLeft;

  private PlayStoreStandIn() {}

  /** The store listing of a product: on sale as asked for; a subscription has one offer with a token. */
  static ProductDetails listing(String productId, String productType) {
    List<ProductDetails.SubscriptionOfferDetails> offers = null;
    if (BillingClient.ProductType.SUBS.equals(productType)) {
      offers = new ArrayList<>();
      offers.add(new ProductDetails.SubscriptionOfferDetails("offer-" + productId));
    }
    return new ProductDetails(productId, productType, offers);
  }

  /** Test hook: the next launched flow for a product on sale is paid instead of cancelled. */
  public static synchronized void payNextPurchase() {
    paidFlowsLeft++;
  }

  /**
   * Test hook: the user already owns an unconsumed, unacknowledged purchase of this product
   * (as after a flow whose result never reached the app). Returns it.
   */
  public static synchronized Purchase addOwnedPurchase(String packageName, String productId,
      String productType, String obfuscatedAccountId, String obfuscatedProfileId) {
    Purchase purchase = newPurchase(packageName, productId, productType, obfuscatedAccountId,
        obfuscatedProfileId);
    owned.put(purchase.getPurchaseToken(), purchase);
    return purchase;
  }

  /** Test hook: the purchases the store still counts as owned (not consumed). */
  public static synchronized List<Purchase> ownedPurchases() {
    return new ArrayList<>(owned.values());
  }

  /** Test hook: nothing owned and no paid flow ahead again. */
  public static synchronized void reset() {
    owned.clear();
    paidFlowsLeft = 0;
  }

  static synchronized boolean ownsUnconsumed(String productId) {
    for (Purchase p : owned.values()) {
      if (productId.equals(json(p).optString("productId"))) return true;
    }
    return false;
  }

  /** The end of a launched flow: the purchase when it was paid, or null. */
  static synchronized Purchase purchase(
      String packageName, ProductDetails details, String accountId, String profileId) {
    if (paidFlowsLeft == 0) return null;
    paidFlowsLeft--;
    return addOwnedPurchase(packageName, details.getProductId(), details.getProductType(),
        accountId, profileId);
  }

  static synchronized List<Purchase> owned(String productType) {
    List<Purchase> list = new ArrayList<>();
    for (Purchase p : owned.values()) {
      if (productType.equals(json(p).optString("productType"))) list.add(p);
    }
    return list;
  }

  static synchronized boolean consume(String token) {
    return owned.remove(token) != null;
  }

  static synchronized boolean acknowledge(String token) {
    Purchase p = owned.get(token);
    if (p == null) return false;
    try {
      owned.put(token, new Purchase(json(p).put("acknowledged", true).toString(), ""));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return true;
  }

  private static Purchase newPurchase(String packageName, String productId, String productType,
      String accountId, String profileId) {
    try {
      JSONObject json = new JSONObject()
          .put("orderId", String.format("GPA.STANDIN-%05d", orders.getAndIncrement()))
          .put("packageName", packageName)
          .put("productId", productId)
          .put("productType", productType)
          .put("purchaseTime", System.currentTimeMillis())
          .put("purchaseState", 0)
          .put("purchaseToken", UUID.randomUUID().toString())
          .put("quantity", 1)
          .put("acknowledged", false);
      if (accountId != null) json.put("obfuscatedAccountId", accountId);
      if (profileId != null) json.put("obfuscatedProfileId", profileId);
      // There is no store key here to sign with, so the signature is empty.
      return new Purchase(json.toString(), "");
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static JSONObject json(Purchase p) {
    try {
      return new JSONObject(p.getOriginalJson());
    } catch (JSONException e) {
      return new JSONObject();
    }
  }
}
