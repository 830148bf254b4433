/*
 * Checks under Robolectric that the ad list screen gives each of its seventeen native express ad
 * slots a request of its own, and that pressing back sends the user to MainActivity and finishes
 * the list. Each test builds its own activity through create, start and resume.
 */
package co.cyvotra.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdListActvityTest {

    @Test
    public void everyAdSlotLoadsItsOwnRequest() {
        AdListActvity activity = Robolectric.buildActivity(AdListActvity.class).setup().get();
        int[] slots = {R.id.adViewN, R.id.adViewN1, R.id.adViewN2, R.id.adViewN3, R.id.adViewN4,
                R.id.adViewN5, R.id.adViewN6, R.id.adViewN7, R.id.adViewN8, R.id.adViewN9,
                R.id.adViewN10, R.id.adViewN11, R.id.adViewN12, R.id.adViewN13, R.id.adViewN14,
                R.id.adViewN15, R.id.adViewN16};
        // AdRequest leaves equals at identity, so this set counts distinct request objects; one
        // request shared by every slot would leave a size of 1, not 17.
        Set<Object> requests = new HashSet<>();
        for (int slot : slots) {
            View ad = activity.findViewById(slot);
            assertTrue(ad instanceof NativeExpressAdView);
            // loadAd stores the request it is given as the view's tag, so a non-null AdRequest tag
            // shows that loadAd was called on this slot.
            assertTrue(ad.getTag() instanceof AdRequest);
            requests.add(ad.getTag());
        }
        assertEquals(17, requests.size());
    }

    @Test
    public void backStartsTheBrowserAgain() {
        AdListActvity activity = Robolectric.buildActivity(AdListActvity.class).setup().get();
        activity.onBackPressed();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Both flags together bring the existing MainActivity to the top and reuse it, so going
        // back does not stack a second browser.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertTrue(activity.isFinishing());
    }
}
