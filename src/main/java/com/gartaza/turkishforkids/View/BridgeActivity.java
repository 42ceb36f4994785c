/*
 * Shows one category, taken from the launching intent's "name" and "image" extras, above a
 * two-column grid of activity cards whose set depends on that name. intentToShowActivity turns a
 * card title into the matching screen and always forwards the category name as the "name" extra. A
 * "removeAds" flag in the "store" preferences hides the banner ad. A Play in-app review is
 * requested when the activity is created and launched on back or close, but only once a card has
 * been opened. onCreate must set name through initComponents before setListData reads it.
 */
package com.gartaza.turkishforkids.View;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gartaza.turkishforkids.Adapter.BridgeAdapter;
import com.gartaza.turkishforkids.Model.CategoriesModel;
import com.gartaza.turkishforkids.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BridgeActivity extends AppCompatActivity {

    /**
     * Stays null until the request in inAppRate succeeds; while null, openInAppReview does
     * nothing, so leaving early shows no review.
     */
    private ReviewInfo reviewInfo = null;
    private ReviewManager manager;
    /**
     * Set by intentToShowActivity and never reset, so once any card is tapped every later back or
     * close tries the review flow.
     */
    private boolean openedCard = false;
    private boolean noAds;
    private AdView mAdView;
    private CircleImageView imgCategory;
    /**
     * Category name from the intent; it selects the card set in setListData, the routing in
     * intentToShowActivity, and is passed on to every screen started here.
     */
    private String name;
    private int image;
    private TextView txtCategory;
    private List<CategoriesModel> bridgeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Status bar colouring exists only from Lollipop; the translucent flag is cleared so the
        // black colour actually shows.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);

        }
        setContentView(R.layout.activity_bridge);
        // Must run before the check below, since noAds starts false and would otherwise leave the
        // banner visible.
        readSharedPrefForAdsAndMoreSub();

        initComponents();

        // Asked for early so the ReviewInfo is likely ready by the time the user leaves this
        // screen.
        inAppRate();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested in every case; with noAds it is only hidden, not skipped.
        mAdView.loadAd(adRequest);
        if (noAds){

            mAdView.setVisibility(View.GONE);

        }
    }
    private void readSharedPrefForAdsAndMoreSub() {

        // Same preferences file and key as CategoriesActivity; a missing key reads as false, so
        // ads show by default.
        SharedPreferences sharedPreferences=getSharedPreferences("store",MODE_PRIVATE);
        noAds = sharedPreferences.getBoolean("removeAds",false);

    }
    @Override
    public void onBackPressed() {


        if(openedCard){
            openInAppReview();
        }
        super.onBackPressed();
    }
    /**
     * Creates the review manager and asks for review info asynchronously; only a successful result
     * is stored, and a failure leaves reviewInfo null.
     */
    private void inAppRate() {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    reviewInfo = task.getResult();
                }
            }
        });
    }
    /**
     * Launches the review flow with the stored info, so it depends on inAppRate having finished
     * successfully first.
     */
    private void openInAppReview() {
        if(reviewInfo != null){
            Task<Void> flow = manager.launchReviewFlow(BridgeActivity.this, reviewInfo);
            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            });

        }
    }

    /**
     * Binds the header views, reads the extras and fills the grid; the extras are read only when
     * both "name" and "image" are present, otherwise name stays null and image stays 0.
     */
    private void initComponents() {

        imgCategory = findViewById(R.id.circleImg);
        txtCategory = findViewById(R.id.txtCategoryName);
        bridgeList = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("name") && intent.hasExtra("image")) {
                name = intent.getExtras().getString("name");
                image = intent.getExtras().getInt("image");
            }
        }

        imgCategory.setImageResource(image);
        txtCategory.setText(name);
        
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(BridgeActivity.this,2));

        // Fills bridgeList before the adapter is built from it.
        setListData();

        BridgeAdapter bridgeAdapter = new BridgeAdapter(BridgeActivity.this,bridgeList);
        recyclerView.setAdapter(bridgeAdapter);

    }

    /**
     * Picks card titles and icons by category name, ignoring case: "Alfabe" gets 3 cards without
     * "Kelimeyi bulun", "Zaman" gets 3 without "Yazın", and any other name gets all 4. The two
     * arrays are parallel, so for "Zaman" index 1 pairs "Kelimeyi bulun" with find_the_word.
     */
    private void setListData() {

        String [] categoryTitle = null;
        int [] image = null;



        if (name.equalsIgnoreCase("Alfabe")){

            categoryTitle = new String[]{"Öğrenin", "Yazın", "Resmi bulun"};
            
            image = new int[]{R.drawable.learn, R.drawable.write, R.drawable.find_the_pic};

        } else if (name.equalsIgnoreCase("Zaman")){

            categoryTitle = new String[]{"Öğrenin", "Kelimeyi bulun", "Resmi bulun"};
            
            image = new int[]{R.drawable.learn, R.drawable.find_the_word, R.drawable.find_the_pic};

        } else {

            categoryTitle = new String[]{"Öğrenin", "Yazın", "Kelimeyi bulun", "Resmi bulun"};

            image = new int[]{R.drawable.learn, R.drawable.write, R.drawable.find_the_word, R.drawable.find_the_pic};

        }

        // Bounded by the title count; in each branch the image array has the same length.
        for (int i=0; i<categoryTitle.length; i++){

            CategoriesModel bridgeModel = new CategoriesModel(image[i],categoryTitle[i]);
            bridgeList.add(bridgeModel);
        }
    }

    /**
     * Matches the card titles built in setListData, ignoring case; a title that matches none
     * starts nothing.
     */
    public void intentToShowActivity(String title) {

        // Set before routing, so the dialog path and unmatched titles also count as an opened
        // card.
        openedCard = true;

        Intent showIntent;
        if (title.equalsIgnoreCase("Öğrenin")){

            showIntent = new Intent(BridgeActivity.this, ShowActivity.class);
            showIntent.putExtra("name",name);
            startActivity(showIntent);

        } else if (title.equalsIgnoreCase("Yazın")){

            // "Yazın" routes further by category: "Alfabe" goes to MainDraw, "Sayılar" asks which
            // one through a dialog, and any other category goes to Writing.
            if (name.equalsIgnoreCase("Alfabe")){

                showIntent = new Intent(BridgeActivity.this,MainDraw.class);
                showIntent.putExtra("name",name);
                startActivity(showIntent);

            } else if (name.equalsIgnoreCase("Sayılar")){

                writingDialog();

            } else {

                showIntent = new Intent(BridgeActivity.this, Writing.class);
                showIntent.putExtra("name",name);
                startActivity(showIntent);

            }

        } else if (title.equalsIgnoreCase("Kelimeyi bulun")){

            showIntent = new Intent(BridgeActivity.this, FindTheWord.class);
            showIntent.putExtra("name",name);
            startActivity(showIntent);

        } else if (title.equalsIgnoreCase("Resmi bulun")){

            showIntent = new Intent(BridgeActivity.this, FindThePic.class);
            showIntent.putExtra("name",name);
            startActivity(showIntent);

        }
    }

    /**
     * Ends the activity and, like onBackPressed, tries the review flow if a card was opened.
     */
    public void close(View view) {

        finish();

        if(openedCard){
            openInAppReview();
        }
    }

    /**
     * Offers two choices for writing: the first row starts MainDraw and the second starts Writing,
     * each with the category name.
     */
    private void writingDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(BridgeActivity.this);

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_writing, null);

        LinearLayout lin1 = dialogView.findViewById(R.id.linearLayout1);
        LinearLayout lin2 = dialogView.findViewById(R.id.linearLayout2);

        lin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplication(),MainDraw.class);
                intent.putExtra("name",name);
                startActivity(intent);

            }
        });

        lin2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplication(),Writing.class);
                intent.putExtra("name",name);
                startActivity(intent);

            }
        });

        dialog.setView(dialogView);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();

    }
}
