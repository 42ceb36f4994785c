package com.gartaza.turkishforkids.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartaza.turkishforkids.R;

// Find the picture: an item's word and sound, and four pictures of the category to choose from
public class FindThePic extends FindTheWord {

    @Override
    protected int getLayout() {
        return R.layout.activity_find_the_pic;
    }

    @Override
    protected void showQuestion() {
        ((TextView) findViewById(R.id.txtWord)).setText(items.getWords()[question]);
        int[] pictures = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};
        for (int i = 0; i < pictures.length; i++) {
            ((ImageView) findViewById(pictures[i])).setImageResource(items.getImages()[choices[i]]);
        }
        speak(null);
    }

    public void speak(View view) {
        soundPlayer.play(this, items.getSounds()[question]);
    }
}
