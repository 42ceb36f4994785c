/*
 * Exercises the main menu: start, exit, rate, more apps and the store gate. Values in the
 * "firstTime" and "store" preferences are written before launch, because the activity reads them
 * when it starts. The ad classes take a test ad through static setters, and noAds clears them
 * after each test so no ad carries into the next one. handleWithAnApp registers an app for one
 * exact view URL, so the activity's check for a handler succeeds only for that address.
 */
package com.gartaza.turkishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gartaza.turkishforkids.View.CategoriesActivity;
import com.gartaza.turkishforkids.View.MainActivity;
import com.gartaza.turkishforkids.View.StoreActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The app's store listing, used by rate and inside the share text.
     */
    private static final String PAGE = "https://play.google.com/store/apps/details?id=com.gartaza.turkishforkids";

    @After
    public void noAds() {
        InterstitialAd.setTestAd(null);
        AdLoader.setTestAd(null);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void setPref(String file, String key, boolean value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /**
     * The click must show its dialog synchronously, because the latest dialog is read straight
     * after it.
     */
    private static Dialog clickForDialog(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The resolver matches only an ACTION_VIEW intent for this URI, and the package and class
     * names only need to be non-empty.
     */
    private static void handleWithAnApp(String url) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    @Test
    public void launchShowsTheMainScreenWithItsAnimations() {
        MainActivity activity = launch();
        assertFalse(activity.isFinishing());
        for (int id : new int[]{R.id.imgStart, R.id.imgExit, R.id.imgRate, R.id.imgMore, R.id.btnStore}) {
            assertNotNull(activity.findViewById(id));
        }
        // Building with create alone stops before start and resume; the title and store button
        // already carry their animations at that point.
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertNotNull(activity.findViewById(R.id.imgTitle).getAnimation());
        assertNotNull(activity.findViewById(R.id.btnStore).getAnimation());
    }

    @Test
    public void startTheFirstTimeGoesStraightToTheCategories() {
        MainActivity activity = launch();
        activity.findViewById(R.id.imgStart).performClick();
        assertEquals(CategoriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The first start clears the first_time_start flag, so later starts take the ad path.
        assertFalse(activity.getSharedPreferences("firstTime", 0).getBoolean("first_time_start", true));
    }

    @Test
    public void startLaterShowsALoadedInterstitialUnlessAdsAreRemoved() {
        boolean[] shown = {false};
        // The subclass records that show was called and then shows the ad normally.
        InterstitialAd.setTestAd(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0] = true;
                super.show(activity);
            }
        });
        // With the first start already done, a loaded interstitial is shown and the categories
        // still open; once removeAds is set, the ad is skipped.
        setPref("firstTime", "first_time_start", false);
        MainActivity activity = launch();
        activity.findViewById(R.id.imgStart).performClick();
        assertTrue(shown[0]);
        assertEquals(CategoriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        shown[0] = false;
        setPref("store", "removeAds", true);
        activity = launch();
        activity.findViewById(R.id.imgStart).performClick();
        assertFalse(shown[0]);
        assertEquals(CategoriesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitDialogNoCancelsAndCloseFinishes() {
        MainActivity activity = launch();
        Dialog dialog = clickForDialog(activity, R.id.imgExit);
        // With no native ad loaded, the template in the exit dialog stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.my_template).getVisibility());
        dialog.findViewById(R.id.txtNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // Back opens the same exit dialog, and its Close button finishes the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoadedNativeAdShowsInTheDialogsUnlessAdsAreRemoved() {
        // an ad with no icon, as many are
        AdLoader.setTestAd(new NativeAd("Headline", "Body", "Install", null));
        MainActivity activity = launch();
        Dialog dialog = clickForDialog(activity, R.id.imgExit);
        // The loaded ad's headline and call-to-action fill the template in both the exit and the
        // more dialogs; removeAds hides it even though a test ad is set.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.my_template).getVisibility());
        assertEquals("Headline", ((TextView) dialog.findViewById(R.id.primary)).getText().toString());
        assertEquals("Install", ((TextView) dialog.findViewById(R.id.cta)).getText().toString());
        dialog = clickForDialog(activity, R.id.imgMore);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.my_template).getVisibility());

        setPref("store", "removeAds", true);
        activity = launch();
        assertEquals(View.GONE, clickForDialog(activity, R.id.imgExit).findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void rateOpensTheStorePageOnlyWhereAnAppHandlesIt() {
        MainActivity activity = launch();
        activity.findViewById(R.id.imgRate).performClick();
        // With no app registered, rate starts nothing, so the activity checks for a handler before
        // starting the intent.
        assertNull(shadowOf(activity).getNextStartedActivity());

        handleWithAnApp(PAGE);
        activity.findViewById(R.id.imgRate).performClick();
        assertEquals(PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsRatesSharesShowsTheDeveloperAndContacts() {
        String developer = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
        handleWithAnApp(PAGE);
        handleWithAnApp(developer);
        MainActivity activity = launch();
        Dialog dialog = clickForDialog(activity, R.id.imgMore);

        dialog.findViewById(R.id.lnRate).performClick();
        assertEquals(PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.lnShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the app title, a newline, and then the store link.
        assertEquals("Turkish for Kids\n" + PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
        dialog.findViewById(R.id.lnMore).performClick();
        assertEquals(developer, shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.lnContact).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Contact wraps an email intent of type message/rfc822 in a chooser.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());

        // With activity checking on, starting an intent that no activity resolves throws, and the
        // activity catches it and shows the no-app toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.findViewById(R.id.lnContact).performClick();
        assertEquals(activity.getString(R.string.send_word_noApp), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeGateOpensTheStoreOnlyForTheRightDigit() {
        MainActivity activity = launch();
        // A wrong digit is tried first and then the right one, and each round opens a new dialog.
        for (boolean right : new boolean[]{false, true}) {
            Dialog dialog = clickForDialog(activity, R.id.btnStore);
            // The question reads "a op b" with spaces, for example "7 - 3", which gives 4; the
            // wrong digit is one higher modulo 10, so 9 becomes 0.
            String[] sum = ((TextView) dialog.findViewById(R.id.txtQue)).getText().toString().split(" ");
            int a = Integer.parseInt(sum[0]), b = Integer.parseInt(sum[2]);
            int answer = sum[1].equals("+") ? a + b : a - b;
            int digit = right ? answer : (answer + 1) % 10;
            Button button = dialog.findViewById(new int[]{R.id.button0, R.id.button1, R.id.button2, R.id.button3,
                    R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9}[digit]);
            assertEquals(String.valueOf(digit), button.getText().toString());
            button.performClick();
            // The dismiss and the start that follow the click are posted to the main looper, so it
            // is run before checking.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (right) assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
            else assertNull(next);
        }
    }
}
