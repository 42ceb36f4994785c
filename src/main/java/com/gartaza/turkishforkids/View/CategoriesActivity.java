/*
 * Lists the learning categories in a two-column grid, each built from a title, an image and a
 * translation taken from the translateArray resource at the same index. Two flags from the "store"
 * preferences shape the screen: "removeAds" hides the banner and "openNewSubjects" widens the list
 * from 20 to 30 categories. Choosing a category calls intentToBridgeActivity, which passes the
 * name and image extras that BridgeActivity needs to pick its cards. The toolbar's up arrow closes
 * the screen.
 */
package com.gartaza.turkishforkids.View;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.gartaza.turkishforkids.Adapter.CategoriesAdapter;
import com.gartaza.turkishforkids.Model.CategoriesModel;
import com.gartaza.turkishforkids.R;

import java.util.ArrayList;
import java.util.List;

public class CategoriesActivity extends AppCompatActivity {

    /**
     * Both flags must be read before initComponents, because setListData checks moreSub.
     */
    private boolean noAds,moreSub;
    private AdView mAdView;

    List<CategoriesModel> categoriesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        readSharedPrefForAdsAndMoreSub();

        initComponents();

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (noAds){

            mAdView.setVisibility(View.GONE);

        }

    }
    private void readSharedPrefForAdsAndMoreSub() {

        SharedPreferences sharedPreferences=getSharedPreferences("store",MODE_PRIVATE);
        noAds = sharedPreferences.getBoolean("removeAds",false);
        // A missing key reads as false, which gives the shorter list of 20.
        moreSub = sharedPreferences.getBoolean("openNewSubjects",false);

    }

    private void initComponents() {

        categoriesList = new ArrayList<>();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new GridLayoutManager(CategoriesActivity.this,2));

        setListData();

        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(CategoriesActivity.this,categoriesList);
        recyclerView.setAdapter(categoriesAdapter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarText = findViewById(R.id.toolbar_title);

        setSupportActionBar(toolbar);
        toolbarText.setText(R.string.turkish_for_kids);
        // The built-in title is hidden so the custom toolbar_title text shows; the up arrow is
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    private void setListData() {

        String [] categoryTitle = null;
        int[] categoryImages = null;
        // Paired with titles by index, so this array needs at least as many entries as the chosen
        // title list, which is up to 30.
        String [] categoryTranslate = getResources().getStringArray(R.array.translateArray);

        // The 30-entry arrays repeat the 20-entry ones in the same order and add 10 more, so
        // indices 0 to 19 mean the same category in both cases.
        if (moreSub) {

            // Parallel to categoryImages: index 0 "Alfabe" pairs with abc and index 29 "Eylemler"
            // pairs with listen.
            categoryTitle = new String[]{"Alfabe", "Sayılar", "Renkler", "Şekiller", "Aile",
                    "Vücudun bölümleri", "Haftanın günleri", "Yılın ayları", "Meyveler",
                    "Sebzeler", "Hayvanlar", "Kuşlar", "Yiyecekler", "Kıyafetler", "Mutfak", "Banyo",
                    "Oturma odası", "Okul", "Spor", "Meslekler", "Hayvanlar 2", "Deniz Canlıları", "Kuşlar 2",
                    "Böcekler", "Müzik Aletleri", "Ulaşım", "Oyunlar", "Edatlar","Zaman","Eylemler"};


            categoryImages = new int[]{R.drawable.abc, R.drawable.numbers,
                    R.drawable.colors, R.drawable.shapes,
                    R.drawable.family, R.drawable.body_parts, R.drawable.days,
                    R.drawable.months, R.drawable.orange_fruit, R.drawable.bell_pepper, R.drawable.cat,
                    R.drawable.chicken, R.drawable.hamburger, R.drawable.tshirt,
                    R.drawable.refrigerator, R.drawable.sink,R.drawable.armchair, R.drawable.backpack,
                    R.drawable.sports, R.drawable.doctor, R.drawable.leopard, R.drawable.shark,
                    R.drawable.flamingo, R.drawable.butterfly, R.drawable.piano, R.drawable.motorcycle,
                    R.drawable.bowling, R.drawable.on,R.drawable.time,R.drawable.listen };


        } else {

            categoryTitle = new String[]{"Alfabe", "Sayılar", "Renkler", "Şekiller", "Aile",
                    "Vücudun bölümleri", "Haftanın günleri", "Yılın ayları", "Meyveler",
                    "Sebzeler", "Hayvanlar", "Kuşlar", "Yiyecekler", "Kıyafetler", "Mutfak", "Banyo",
                    "Oturma odası", "Okul", "Spor", "Meslekler"};


            categoryImages = new int[]{R.drawable.abc, R.drawable.numbers,
                    R.drawable.colors, R.drawable.shapes,
                    R.drawable.family, R.drawable.body_parts, R.drawable.days,
                    R.drawable.months, R.drawable.orange_fruit, R.drawable.bell_pepper, R.drawable.cat,
                    R.drawable.chicken, R.drawable.hamburger, R.drawable.tshirt,
                    R.drawable.refrigerator, R.drawable.sink,R.drawable.armchair, R.drawable.backpack,
                    R.drawable.sports, R.drawable.doctor };


        }


        // The loop runs to the title count; both image arrays have the same length as their
        // titles.
        for (int i=0; i<categoryTitle.length; i++){

            CategoriesModel categoriesModel = new CategoriesModel(categoryImages[i],categoryTitle[i],categoryTranslate[i]);
            categoriesList.add(categoriesModel);
        }
    }

    /**
     * Both extras must be set, because BridgeActivity reads them only when both are present and
     * routes its cards by the name.
     */
    public void intentToBridgeActivity(String categoryName, int categoryImage) {

        Intent bridgeIntent = new Intent(CategoriesActivity.this, BridgeActivity.class);

        bridgeIntent.putExtra("name", categoryName);
        bridgeIntent.putExtra("image",categoryImage);
        startActivity(bridgeIntent);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow just finishes, returning to whatever screen started this one.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
