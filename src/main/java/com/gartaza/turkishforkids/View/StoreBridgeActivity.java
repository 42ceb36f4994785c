package com.gartaza.turkishforkids.View;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gartaza.turkishforkids.R;

// Opens the store again after "try again" of StoreActivity's failed connection
public class StoreBridgeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_bridge);
        startActivity(new Intent(getApplicationContext(), StoreActivity.class));
        finish();
    }
}
