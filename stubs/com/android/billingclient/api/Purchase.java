// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). A purchase
// as the store reports it: its JSON (the store's signature is not kept). JSON fields read: orderId,
// purchaseToken, purchaseState (0 purchased, 2 pending, as in the Play Developer API),
// acknowledged, obfuscatedAccountId, obfuscatedProfileId, productId, productType (the last one is
// this stand-in's own, for its ledger).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
  public static final class PurchaseState {
    public static final int UNSPECIFIED_STATE = 0;
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private PurchaseState() {}
  }

  private final String originalJson;
  private final transient JSONObject parsed;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    this.originalJson = jsonPurchaseInfo;
    this.parsed = new JSONObject(jsonPurchaseInfo);
  }

  public String getOrderId() {
    String id = json().optString("orderId");
    return id.isEmpty() ? null : id;
  }

  public String getPurchaseToken() {
    return json().optString("purchaseToken");
  }

  public int getPurchaseState() {
    JSONObject json = json();
    if (!json.has("purchaseState")) return PurchaseState.UNSPECIFIED_STATE;
    switch (json.optInt("purchaseState", -1)) {
      case 0:
        return PurchaseState.PURCHASED;
      case 2:
        return PurchaseState.PENDING;
      default:
        return PurchaseState.UNSPECIFIED_STATE;
    }
  }

  public boolean isAcknowledged() {
    return json().optBoolean("acknowledged", false);
  }

  /** Null when the flow was launched with neither obfuscated id. */
  public AccountIdentifiers getAccountIdentifiers() {
    JSONObject json = json();
    String account = json.optString("obfuscatedAccountId", null);
    String profile = json.optString("obfuscatedProfileId", null);
    if (account == null && profile == null) return null;
    return new AccountIdentifiers(profile);
  }

  String getOriginalJson() {
    return originalJson;
  }

  private JSONObject json() {
    if (parsed != null) return parsed;
    try {
      return new JSONObject(originalJson); // after a Gson round trip the parsed copy is gone
    } catch (JSONException e) {
      return new JSONObject();
    }
  }
}
