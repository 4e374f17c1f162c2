// Stand-in for Play Billing (com.android.billingclient:billing), which needs the Play Store's
// billing service, which these machines lack; it answers unpaid (see PlayStoreStandIn). The client
// PayManager builds. startConnection succeeds as a client does; the store behind it
// (PlayStoreStandIn) sells each product the app asks for, and a launched flow ends with
// USER_CANCELED and no purchase unless a test says the next one is paid. Setup and purchase results
// are posted to the main looper as the library does; query answers come at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
  public static final class ProductType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";

    private ProductType() {}
  }

  public static final class BillingResponseCode {
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;

    private BillingResponseCode() {}
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;
    private PurchasesUpdatedListener listener;
    private boolean pendingPurchases;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      this.pendingPurchases = true;
      return this;
    }

    public BillingClient build() {
      if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
      if (listener == null) {
        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }
      if (!pendingPurchases) {
        throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
      }
      return new BillingClient(context, listener);
    }
  }

  private final Context context;
  private final PurchasesUpdatedListener purchasesUpdatedListener;
  private final Handler main = new Handler(Looper.getMainLooper());
  private volatile boolean connected;

  private BillingClient(Context context, PurchasesUpdatedListener listener) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.purchasesUpdatedListener = listener;
  }

  public void startConnection(BillingClientStateListener listener) {
    connected = true;
    main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
  }

  /**
   * Starts the purchase flow. The answer says whether it could start; how it ended comes later
   * through the PurchasesUpdatedListener.
   */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!connected) return disconnected();
    List<BillingFlowParams.ProductDetailsParams> items = params.getProductDetailsParamsList();
    if (items.isEmpty()) {
      return result(BillingResponseCode.ITEM_UNAVAILABLE, "Nothing to buy: no product details in the flow.");
    }
    for (BillingFlowParams.ProductDetailsParams item : items) {
      ProductDetails details = item.getProductDetails();
      if (ProductType.SUBS.equals(details.getProductType())
          && (item.getOfferToken() == null || item.getOfferToken().isEmpty())) {
        return result(BillingResponseCode.DEVELOPER_ERROR, "A subscription needs an offer token.");
      }
    }
    final BillingResult end;
    final List<Purchase> bought;
    ProductDetails first = items.get(0).getProductDetails();
    if (PlayStoreStandIn.ownsUnconsumed(first.getProductId())) {
      end = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
      bought = null;
    } else {
      Purchase purchase = PlayStoreStandIn.purchase(context.getPackageName(), first,
          params.getObfuscatedAccountId(), params.getObfuscatedProfileId());
      if (purchase == null) {
        end = result(BillingResponseCode.USER_CANCELED, "The purchase was not completed.");
        bought = null;
      } else {
        end = result(BillingResponseCode.OK, "");
        bought = new ArrayList<>();
        bought.add(purchase);
      }
    }
    main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(end, bought));
    return result(BillingResponseCode.OK, "");
  }

  public void queryProductDetailsAsync(
      QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
    List<ProductDetails> found = new ArrayList<>();
    if (!connected) {
      listener.onProductDetailsResponse(disconnected(), found);
      return;
    }
    for (QueryProductDetailsParams.Product product : params.getProductList()) {
      found.add(PlayStoreStandIn.listing(product.getProductId(), product.getProductType()));
    }
    listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
  }

  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
    if (!connected) {
      listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
      return;
    }
    listener.onQueryPurchasesResponse(
        result(BillingResponseCode.OK, ""), PlayStoreStandIn.owned(params.getProductType()));
  }

  public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
    String token = params.getPurchaseToken();
    if (!connected) {
      listener.onConsumeResponse(disconnected(), token);
    } else if (PlayStoreStandIn.consume(token)) {
      listener.onConsumeResponse(result(BillingResponseCode.OK, ""), token);
    } else {
      listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."), token);
    }
  }

  public void acknowledgePurchase(
      AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
    if (!connected) {
      listener.onAcknowledgePurchaseResponse(disconnected());
    } else if (PlayStoreStandIn.acknowledge(params.getPurchaseToken())) {
      listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, ""));
    } else {
      listener.onAcknowledgePurchaseResponse(
          result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."));
    }
  }

  private static BillingResult disconnected() {
    return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not connected; call startConnection.");
  }

  private static BillingResult result(int code, String message) {
    return new BillingResult(code, message);
  }
}
