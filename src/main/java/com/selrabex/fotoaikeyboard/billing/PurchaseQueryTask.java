/*
 * Queries the purchases the billing client holds, in two steps chained through the index field.
 * Index 0 asks for "inapp" purchases and hands a fresh index-1 task to the response handler,
 * together with the helper and listener. Any other index asks for "subs" purchases and hands the
 * handler a TaskDispatcher built on the same listener. So a caller starts the chain with index 0,
 * and the same BillingHelper, Context and listener are reused by each step.
 */
package com.selrabex.fotoaikeyboard.billing;

import android.content.Context;

import com.android.billingclient.api.QueryPurchasesParams;
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener;
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher;
import com.selrabex.fotoaikeyboard.dismissListeners.AdCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PurchaseQueryTask implements Function0 {
   public final BillingHelper billingManager;
   public final Context context;
   /**
    * Selects the step: 0 for the in-app query, and any other value for the subscription query.
    */
   public final int index;
   public final ProductPurchaseFoundListener listener;

   public PurchaseQueryTask(BillingHelper billingManager, Context context, ProductPurchaseFoundListener listener, int index) {
      this.index = index;
      this.billingManager = billingManager;
      this.context = context;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            // Query in-app purchases first, then subscriptions
            BillingHelper helper = this.billingManager;
            Context ctx = this.context;
            ProductPurchaseFoundListener foundListener = this.listener;
            // The follow-up task reuses this task's helper, context and listener, and only the
            // index changes to 1.
            PurchaseQueryTask nextTask = new PurchaseQueryTask(helper, ctx, foundListener, 1);
            this.billingManager.getBillingClient(this.context).queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new AdCallbacks(helper, foundListener, "inapp", nextTask));
            break;
         default:
            // The subscription step has no further task to chain, so its handler gets this
            // dispatcher instead.
            TaskDispatcher dispatcher = new TaskDispatcher(this.listener, 13);
            BillingHelper subsHelper = this.billingManager;
            this.billingManager.getBillingClient(this.context).queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new AdCallbacks(subsHelper, this.listener, "subs", dispatcher));
      }

      // Unit is returned because the work is done by the asynchronous callbacks, not by this
      // return value.
      return Unit.INSTANCE;
   }
}
