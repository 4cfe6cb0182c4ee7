/*
 * Runs under OldAppTestRunner against MainApp's billingManager. openPayWall asks billing to start
 * a purchase, takes the activity it launches and builds it. The tests cover the paywall while
 * plans cannot be shown, and a purchase update that closes it with a success toast. They also
 * cover AlertActivity's offer dialog, whose confirm button opens the paywall.
 */
package com.selrabex.common.utilities.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.subscription.AlertActivity;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(OldAppTestRunner.class)
public class OldPayWallTest {
    final Application app = RuntimeEnvironment.getApplication();

    Intent next() {
        // Idles first, so starts posted to the main looper are recorded before the next one is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    PayWallActivity openPayWall() {
        MainApp.billingManager.startPurchase(false, () -> null);
        Intent i = next();
        assertEquals(PayWallActivity.class.getName(), i.getComponent().getClassName());
        PayWallActivity a = Robolectric.buildActivity(PayWallActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void payWallOffersNoPlanWhileBillingIsUnpaid() {
        PayWallActivity a = openPayWall();
        // While the paywall is open it is the Companion's instance; after back, that instance is
        // cleared.
        assertSame(a, PayWallActivity.Companion.getInstance());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_no_internet).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layout_content).getVisibility());
        String shown = ((TextView) a.findViewById(R.id.txt_no_internet)).getText().toString();
        // Either message is accepted, and the shown text serves as the failure message.
        assertTrue(shown, shown.equals(a.getString(R.string.plans_not_available)) || shown.equals(a.getString(R.string.no_internet_connection)));
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertNull(PayWallActivity.Companion.getInstance());
    }

    @Test
    public void aPurchaseClosesThePayWallWithSuccess() throws Exception {
        PayWallActivity a = openPayWall();
        // Response code 0 is the billing library's OK, and purchaseState 1 in the purchase JSON is
        // PURCHASED; the signature is empty.
        MainApp.billingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase("{\"productId\":\"weekly\",\"purchaseState\":1}", "")));
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offerAlertShowsTheDealAndItsConfirmOpensThePayWall() {
        // The extras use the keys tittle, message and timeInMillis as they stand; with
        // timeInMillis 0, the dialog's text is expected to contain the "ending Today" phrase.
        Intent i = new Intent(app, AlertActivity.class).putExtra("tittle", "Deal").putExtra("message", "50% off").putExtra("timeInMillis", 0L);
        AlertActivity a = Robolectric.buildActivity(AlertActivity.class, i).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(((TextView) d.findViewById(R.id.offer_message)).getText().toString().contains("This offers ending Today "));
        d.findViewById(R.id.confirm_button).performClick();
        // next() idles first, so the paywall started by the confirm click is on record.
        assertEquals(PayWallActivity.class.getName(), next().getComponent().getClassName());
        // The alert finishes after handing over to the paywall.
        assertTrue(a.isFinishing());
    }
}
