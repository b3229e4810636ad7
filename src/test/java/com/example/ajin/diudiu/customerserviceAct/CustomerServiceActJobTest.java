/*
 * Checks the customer-service screen: once started it must show the service phone, the address and
 * a loaded head image. Tapping the number must open the system dialer with that number.
 */
package com.example.ajin.diudiu.customerserviceAct;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;

import com.example.ajin.diudiu.ScreenCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActJobTest extends ScreenCase {

    @Test
    public void showsTheServiceDictionariesAndDialsThePhone() throws Exception {
        CustomerServiceAct service = start(CustomerServiceAct.class);
        await(() -> "400-800-6688".equals(service.bing.callPhone.getText().toString()));
        assertEquals("浙江省杭州市西湖区文三路90号", service.bing.address.getText().toString());
        await(() -> service.bing.headImg.getDrawable() instanceof TransitionDrawable);

        tap(service, "400-800-6688");
        // The tap only starts an activity, so the app's record of started activities holds the
        // dial intent. ACTION_DIAL with a tel: URI fills in the dialer without placing the call.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getData().toString());
    }
}
