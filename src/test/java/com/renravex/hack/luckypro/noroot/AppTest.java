package com.renravex.hack.luckypro.noroot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric hands out each started Intent once, so a second call sees the next one; with
     * nothing started the Intent is null and getComponent throws.
     */
    private static Intent started(Activity activity, Class<?> next) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The progress bar must be hidden and all four verification views visible.
     */
    private static void assertRevealed(PrankActivity activity) {
        assertEquals(View.INVISIBLE, activity.progress.getVisibility());
        for (View view : Arrays.asList(activity.btnHumanverfication, activity.humanAuthenticationFailed,
                activity.pleaseClick, activity.unableToRecognize)) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }

    @Test
    public void launcherStartsGenerator() throws Exception {
        assertTrue(Launcher.start("GeneratorActivity") instanceof GeneratorActivity);
    }

    @Test
    public void usernameStepLoadsItsAdsAndHandsTheUsernameOn() {
        GeneratorActivity activity = Robolectric.buildActivity(GeneratorActivity.class).setup().get();
        assertEquals("Ad", text(activity, R.id.adView1));
        assertEquals("Ad", text(activity, R.id.adView));
        assertTrue(activity.mInterstitialAd.isLoaded());

        activity.nextbtn.performClick();
        assertEquals("Please fill your username", ShadowToast.getTextOfLatestToast());
        // An empty username only shows the toast; nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.editText1)).setText("neo");
        activity.nextbtn.performClick();
        assertEquals("neo", started(activity, NextActivity.class).getStringExtra("USERNAME"));
        // The username is also kept in a static field of GeneratorActivity.
        assertEquals("neo", GeneratorActivity.unamestring);
    }

    @Test
    public void contactStepNeedsBothFieldsAndHandsTheUsernameOn() {
        Intent intent = new Intent().putExtra("USERNAME", "neo");
        NextActivity activity = Robolectric.buildActivity(NextActivity.class, intent).setup().get();
        assertEquals("Ad", text(activity, R.id.adView1));
        EditText country = activity.findViewById(R.id.editText2);
        EditText phone = activity.findViewById(R.id.editText3);

        // The first click has only a country and the second only a phone number; the toast count
        // of 2 shows that each half-filled form was turned away.
        country.setText("Peru");
        activity.generatebtn.performClick();
        country.setText("");
        phone.setText("5550100");
        activity.generatebtn.performClick();
        assertEquals("Please fill country and your contact details", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        country.setText("Peru");
        activity.generatebtn.performClick();
        assertEquals("neo", started(activity, PrankActivity.class).getStringExtra("USERNAME"));
    }

    @Test
    public void progressRunRevealsTheVerificationAfterItsTicks() throws Exception {
        PrankActivity activity = Robolectric.buildActivity(PrankActivity.class).setup().get();
        // The progress runs on a real thread, so the test waits in wall-clock time, up to 30 s,
        // and idles the main looper every 100 ms so that UI work posted by that thread gets run.
        long deadline = System.currentTimeMillis() + 30000;
        while (activity.btnHumanverfication.getVisibility() != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertRevealed(activity);
        // The run adds at least 19 child views to this layout.
        assertTrue(activity.myLinearLayout.getChildCount() >= 19);
        // Waits at most 5 s for the progress thread, then checks that it has ended.
        activity.t.join(5000);
        assertFalse(activity.t.isAlive());
    }

    @Test
    public void verificationOfAFinishedProgressOpensCongoWithTheUsername() {
        Intent intent = new Intent().putExtra("USERNAME", "neo");
        PrankActivity prank = Robolectric.buildActivity(PrankActivity.class, intent).setup().get();
        // Calls the completion callback directly instead of waiting for the progress thread.
        prank.onThreadComplete();
        assertRevealed(prank);

        prank.btnHumanverfication.performClick();
        Intent congo = started(prank, CongoActivity.class);
        CongoActivity activity = Robolectric.buildActivity(CongoActivity.class, congo).setup().get();
        assertEquals("neo", text(activity, R.id.username));
    }

    @Test
    public void howToUseOpensFromItsOwnLauncherEntryWithItsAds() throws Exception {
        // The loop looks for a "How to use" label, which shows that HowtouseActivity has a
        // launcher entry of its own.
        boolean listed = false;
        for (ResolveInfo entry : Launcher.entries()) {
            listed |= "How to use".equals(entry.loadLabel(RuntimeEnvironment.getApplication().getPackageManager()).toString());
        }
        assertTrue(listed);
        HowtouseActivity activity = (HowtouseActivity) Launcher.start("HowtouseActivity");
        assertEquals("Ad", text(activity, R.id.adView1));
        assertTrue(activity.mInterstitialAd.isLoaded());
    }

    @Test
    public void backShowsALoadedInterstitialAndFinishesWhileAClosedOneLoadsTheNext() throws Exception {
        for (Class<? extends Activity> type : Arrays.asList(GeneratorActivity.class, NextActivity.class,
                PrankActivity.class, HowtouseActivity.class)) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // Reads the field by reflection, since its declared type differs from one activity to
            // the next.
            InterstitialAd ad = (InterstitialAd) type.getDeclaredField("mInterstitialAd").get(activity);
            ad.show();
            assertTrue(type.getSimpleName(), ad.isLoaded());

            // A one-element array, because the anonymous listener can only capture an effectively
            // final local.
            final boolean[] shown = {false};
            ad.setAdListener(new AdListener() {
                public void onAdClosed() {
                    shown[0] = true;
                }
            });
            // Back must show the loaded ad, whose close sets the flag, and the activity must be
            // finishing.
            activity.onBackPressed();
            assertTrue(type.getSimpleName(), shown[0] && activity.isFinishing());
        }
    }
}
