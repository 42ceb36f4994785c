package com.gartaza.turkishforkids.View;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartaza.turkishforkids.Model.ItemsModel;
import com.gartaza.turkishforkids.R;
import com.gartaza.turkishforkids.Utility.SoundPlayer;

// Learn: the category's items one at a time, picture, word and sound
public class ShowActivity extends AppCompatActivity {

    private final SoundPlayer soundPlayer = new SoundPlayer();
    private ItemsModel items;
    private int index = 0;
    private ImageView imgWord;
    private TextView txtWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        items = new ItemsModel(getIntent().getStringExtra("name"));
        imgWord = findViewById(R.id.imgWord);
        txtWord = findViewById(R.id.txtWord);
        showItem();
    }

    private void showItem() {
        imgWord.setImageResource(items.getImages()[index]);
        txtWord.setText(items.getWords()[index]);
        speak(null);
    }

    public void speak(View view) {
        soundPlayer.play(this, items.getSounds()[index]);
    }

    public void next(View view) {
        index = (index + 1) % items.getWords().length;
        showItem();
    }

    public void back(View view) {
        index = (index + items.getWords().length - 1) % items.getWords().length;
        showItem();
    }

    public void close(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        soundPlayer.release();
        super.onDestroy();
    }
}
