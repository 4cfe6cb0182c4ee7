// Stand-in for Play Billing: a purchase history record (the stand-in client never returns any).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryRecord {
    List<String> getProducts();
}
