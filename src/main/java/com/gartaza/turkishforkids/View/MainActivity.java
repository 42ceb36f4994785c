/*
 * Runs the app's home screen: it animates its buttons and routes taps to the categories screen, a
 * store guarded by an arithmetic question, rating and sharing intents, and an exit dialog. On each
 * start it reads the no-ads flag from shared preferences. Once the Mobile Ads SDK has initialized,
 * it loads one interstitial ad and one native ad into fields. The start button shows the
 * interstitial before opening the categories screen, except on the first start or when ads are
 * off, and the ad's callbacks then carry on the navigation. The more-apps and exit dialogs embed
 * the cached native ad when ads are allowed.
 */
package com.gartaza.turkishforkids.View;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.gartaza.turkishforkids.Model.CategoriesModel;
import com.gartaza.turkishforkids.R;
import com.gartaza.turkishforkids.Utility.NativeTemplateStyle;
import com.gartaza.turkishforkids.Utility.TemplateView;

import java.util.Random;

public class MainActivity extends AppCompatActivity{
    /**
     * firstStart stays true until the start button has been used once on this install. noAds
     * mirrors the removeAds preference and, when true, stops both ad formats from being shown.
     */
    private boolean firstStart,noAds;
    /**
     * Holds whichever dialog was built last, either the exit dialog or the store question. The
     * click handlers cancel through this field, so each relies on it pointing at its own dialog
     * when it fires.
     */
    private AlertDialog dialogOpenStore;
    /**
     * Null whenever no interstitial is ready: before loading finishes, after a failed load, and
     * once an ad has been shown. In all these cases start() falls back to opening the categories
     * screen directly.
     */
    private InterstitialAd mInterstitialAd;
    private ImageView imgRate;
    /**
     * Set by start() so that the rate icon bounces when the user comes back to this screen.
     */
    private boolean rateAppMove = false;
    /**
     * Most recently loaded native ad. A replaced ad is destroyed first, and the current one is
     * released in onDestroy.
     */
    private NativeAd mNativeAd;
    private CategoriesModel Modal = new CategoriesModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // The flag is read before any dialog or ad decision can be made; onStart and onResume read
        // it again.
        readSharedPrefForAdsAndMoreSub();
        initComponents();
        // Both ad loads wait until SDK initialization completes, and the callback runs them
        // together. onStart repeats this call, so each return to the screen requests fresh ads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadNativeAd();
                loadInterstitialAd();
            }
        });
        SharedPreferences pref = getSharedPreferences("firstTime", MODE_PRIVATE);
        // Defaults to true when the key was never written, which is the case on a fresh install.
        firstStart = pref.getBoolean("first_time_start", true);
    }

    private void readSharedPrefForAdsAndMoreSub(){
        SharedPreferences pref = this.getSharedPreferences("store",0);
        // Mode 0 is MODE_PRIVATE. A missing key means ads are shown.
        noAds = pref.getBoolean("removeAds",false);
    }

    private void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous. The callback stores the ad in the field, and start() shows it
        // only if it has arrived by the time of the tap.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // This callback decides where navigation goes after the ad, because
                        // start() does not open the categories screen itself when it shows an ad.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {

                                // Dismissing the ad lands the user on the categories screen, just
                                // as if no ad had been shown.
                                startActivity(new Intent(getApplicationContext(), CategoriesActivity.class));
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                mInterstitialAd = null;
                                // A failed show still continues to the categories screen, so the
                                // user's tap is not lost.
                                startActivity(new Intent(getApplicationContext(), CategoriesActivity.class));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field as soon as the ad appears keeps this one-shot
                                // ad from being shown twice. A new ad comes from the next onStart.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A first launch leaves the flag false. After start() it is true, so returning from the
        // categories screen plays a rubber-band animation on the rate icon.
        if (rateAppMove){
            YoYo.with(Techniques.RubberBand).duration(1500).repeat(1).playOn(imgRate);
        }
        // Re-reading here picks up any change to the removeAds flag made while another screen was
        // in front.
        readSharedPrefForAdsAndMoreSub();
    }

    @Override
    protected void onStart() {
        super.onStart();
        readSharedPrefForAdsAndMoreSub();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadNativeAd();
                loadInterstitialAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Native ads hold resources until destroyed, so the cached one is released before the
        // activity goes away.
        if (mNativeAd != null) mNativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; it opens the same confirmation dialog as the exit button.
        closeTheApp();
    }

    private void initComponents(){
        // These animations are attached with setAnimation, so they run when the views are first
        // drawn. The store button and the rate icon share the same bottom animation object.
        Animation topAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.top_animation);
        Animation bottomAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bottom_animation);
        Animation lefttorightAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.lefttoright);
        Animation righttoleftAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.righttoleft);
        imgRate = findViewById(R.id.imgRate);
        ImageView imgTitle = findViewById(R.id.imgTitle);
        ImageView imgLetsStart = findViewById(R.id.imgStart);
        ImageView imgExit = findViewById(R.id.imgExit);
        ImageView imgMore = findViewById(R.id.imgMore);
        RelativeLayout store = findViewById(R.id.btnStore);
        YoYo.with(Techniques.ZoomIn).duration(1000).repeat(0).playOn(imgLetsStart);
        imgTitle.setAnimation(topAnimation);
        imgExit.setAnimation(lefttorightAnimation);
        imgRate.setAnimation(bottomAnimation);
        store.setAnimation(bottomAnimation);
        imgMore.setAnimation(righttoleftAnimation);

        // Close the activity if the package name doesn't match the expected one
        if(getPackageName().compareTo(Modal.Modal()) != 0){
            this.finish();
        }
    }

    public void start(View view){
        rateAppMove = true;
        // On the first tap after a fresh install, the flag is saved as false with apply(), which
        // writes asynchronously, and the categories screen opens without an ad. On later taps with
        // ads on, the interstitial is shown if one is loaded; otherwise the screen opens directly.
        if (firstStart){
            SharedPreferences preferences = getSharedPreferences("firstTime",MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("first_time_start",false);
            editor.apply();
            firstStart = false;
            startActivity(new Intent(getApplicationContext(),CategoriesActivity.class));
        }else {
            if (!noAds) {
                if (mInterstitialAd != null) {
                    // No startActivity here: the FullScreenContentCallback set in
                    // loadInterstitialAd opens the categories screen after the ad is dismissed or
                    // fails to show.
                    mInterstitialAd.show(MainActivity.this);
                } else {
                    startActivity(new Intent(getApplicationContext(), CategoriesActivity.class));
                }
            }else {
                startActivity(new Intent(getApplicationContext(), CategoriesActivity.class));
            }
        }
    }

    public void exit(View view){
        closeTheApp();
    }

    public void rateTheApp(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gartaza.turkishforkids"));
        // resolveActivity returns null when no installed app can handle the view intent, so the
        // tap then does nothing instead of throwing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public void moreApps(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_more_apps,null);
        LinearLayout lnRate = mView.findViewById(R.id.lnRate);
        LinearLayout lnShare = mView.findViewById(R.id.lnShare);
        LinearLayout lnMore = mView.findViewById(R.id.lnMore);
        LinearLayout lnContact = mView.findViewById(R.id.lnContact);
        TemplateView templateView = mView.findViewById(R.id.my_template);
        // The ad slot starts hidden. It is revealed only when ads are allowed and a native ad has
        // already loaded; otherwise the dialog shows only its four links.
        templateView.setVisibility(View.GONE);

        if(!(noAds)){
            if (mNativeAd != null){
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().build();
                templateView.setStyles(styles);
                templateView.setVisibility(View.VISIBLE);
                templateView.setNativeAd(mNativeAd);
            }
        }

        lnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.gartaza.turkishforkids"));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        lnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = getString(R.string.turkish_for_kids);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, content + "\n" + "https://play.google.com/store/apps/details?id=com.gartaza.turkishforkids");
                sendIntent.setType("text/plain");
                // Unlike the rate link, this launch has no resolveActivity check.
                startActivity(sendIntent);
            }
        });

        lnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        lnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any launch error is caught and reported with a short toast instead of ending the
                // activity.
                try {
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                    email.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.turkish_for_kids));
                    email.putExtra(Intent.EXTRA_TEXT, "");
                    email.setType("message/rfc822");
                    startActivity(Intent.createChooser(email, "Choose app to send Email"));
                } catch (Exception e) {
                    Toast.makeText(getBaseContext(), R.string.send_word_noApp, Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogBuilder.setView(mView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    private void closeTheApp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_close_the_app, null);
        TextView txtNo = mView.findViewById(R.id.txtNo);
        TextView txtClose = mView.findViewById(R.id.txtClose);
        TemplateView templateView = mView.findViewById(R.id.my_template);
        // Uses the same native-ad rule as the more-apps dialog: hidden unless ads are allowed and
        // an ad is cached.
        templateView.setVisibility(View.GONE);

        if(!(noAds)){
            if (mNativeAd != null){
                NativeTemplateStyle styles = new
                        NativeTemplateStyle.Builder().build();
                templateView.setStyles(styles);
                templateView.setVisibility(View.VISIBLE);
                templateView.setNativeAd(mNativeAd);
            }
        }

        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing this activity closes the home screen, and the exit dialog goes with
                // it.
                finish();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels through the shared field, which is set to this dialog when it is built
                // just below.
                dialogOpenStore.cancel();
            }
        });
        builder.setView(mView);
        // Assigned before show(), so the No handler above finds this dialog in the field.
        dialogOpenStore = builder.create();
        dialogOpenStore.show();
    }

    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID");
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // isDestroyed exists only from API 17, so on older devices the ad is kept
                        // regardless.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            // The ad may arrive after the activity is gone. It is then destroyed
                            // at once instead of being cached.
                            if (isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                        }
                        // The previous ad is destroyed before it is replaced, so only one native
                        // ad is held at a time.
                        if (mNativeAd != null) mNativeAd.destroy();
                        mNativeAd = nativeAd;
                    }
                });

        AdLoader adLoader =
                builder.withAdListener(
                        new AdListener() {

                            // Load failures are ignored. mNativeAd keeps its earlier value,
                            // possibly null, and the dialogs then keep the ad slot hidden.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void store(View view) {
        dialogOpenStore();
    }

    // Opens the store only after a simple math question is answered correctly
    private void dialogOpenStore(){
        // que and ans are parallel arrays: ans[i] is the answer text for que[i], so both must keep
        // the same length and order.
        String[] que = {"9 - 5 = ?","1 + 7 = ?","3 + 2 = ?",
                "3 - 2 = ?","5 + 4 = ?","7 - 3 = ?","8 - 5 = ?","9 - 6 = ?",
                "6 + 2 = ?","4 + 3 = ?","4 - 3 = ?","5 + 4 = ?","3 + 5 = ?",
                "2 + 4 = ?","7 - 6 = ?","5 - 3 = ?","1 + 6 = ?","7 - 4 = ?",
                "8 - 6 = ?","1 + 3 = ?","2 + 2 = ?","4 + 1 = ?","1 + 4 = ?",
                "5 - 5 = ?","4 + 4 = ?","9 - 2 = ?",};
        String[] ans = {"4", "8", "5",
                "1", "9","4", "3", "3",
                "8", "7","1", "9", "8",
                "6", "1","2", "7", "3",
                "2", "4","4", "5", "5",
                "0", "8", "7"};
        Random rand = new Random();
        // nextInt returns a value from 0 up to que.length - 1, which is a valid index into both
        // arrays. For example, index 0 shows "9 - 5 = ?" and expects "4".
        final int index = rand.nextInt(que.length);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_open_store,null);
        TextView txtQue = mView.findViewById(R.id.txtQue);
        Button button0 = mView.findViewById(R.id.button0);
        Button button1 = mView.findViewById(R.id.button1);
        Button button2 = mView.findViewById(R.id.button2);
        Button button3 = mView.findViewById(R.id.button3);
        Button button4 = mView.findViewById(R.id.button4);
        Button button5 = mView.findViewById(R.id.button5);
        Button button6 = mView.findViewById(R.id.button6);
        Button button7 = mView.findViewById(R.id.button7);
        Button button8 = mView.findViewById(R.id.button8);
        Button button9 = mView.findViewById(R.id.button9);
        // Each of the ten buttons passes itself and the chosen answer to btnAction. The button
        // labels come from the layout.
        txtQue.setText(que[index]);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button0,ans[index]);
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button1,ans[index]);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button2,ans[index]);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button3,ans[index]);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button4,ans[index]);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button5,ans[index]);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button6,ans[index]);
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button7,ans[index]);
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button8,ans[index]);
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnAction(button9,ans[index]);
            }
        });
        builder.setView(mView);
        dialogOpenStore = builder.create();
        dialogOpenStore.show();
    }

    private void btnAction(Button button, String answer){
        // Compares the tapped button's label with the answer string. With the answer "4", only a
        // button labelled "4" opens the store.
        if (button.getText().toString().equals(answer)){
            Intent intent = new Intent(MainActivity.this, StoreActivity.class);
            startActivity(intent);
        }
        // The dialog closes on every tap, right or wrong. After a wrong answer the user must tap
        // the store button again, which draws a new random question.
        dialogOpenStore.cancel();
    }
}
