package com.gartaza.turkishforkids.View;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartaza.turkishforkids.Model.ItemsModel;
import com.gartaza.turkishforkids.R;
import com.gartaza.turkishforkids.Utility.DrawingPad;
import com.gartaza.turkishforkids.Utility.SoundPlayer;

// Trace: the letters (Alfabe) or numbers (Sayılar) under a pad that draws what the finger traces
public class MainDraw extends AppCompatActivity {

    private static final int[] COLOR_VIEWS = {R.id.imgBlackColor, R.id.imgBlueColor, R.id.imgGreenColor,
            R.id.imgMagentaColor, R.id.imgRedColor};
    private static final int[] COLORS = {Color.BLACK, Color.BLUE, Color.GREEN, Color.MAGENTA, Color.RED};
    private static final int[] CIRCLES = {R.drawable.black_circle, R.drawable.blue_circle,
            R.drawable.green_circle, R.drawable.magenta_circle, R.drawable.red_circle};
    private static final int[] CIRCLES_CHOSEN = {R.drawable.black_circle_choose, R.drawable.blue_circle_choose,
            R.drawable.green_circle_choose, R.drawable.magenta_circle_choose, R.drawable.red_circle_choose};
    private final SoundPlayer soundPlayer = new SoundPlayer();
    private ItemsModel items;
    private int index = 0;
    private DrawingPad drawingPad;
    private ImageView imgWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_draw);
        items = new ItemsModel(getIntent().getStringExtra("name"));
        drawingPad = findViewById(R.id.viewDrawingPad);
        imgWord = findViewById(R.id.imgWord);
        for (int i = 0; i < COLOR_VIEWS.length; i++) {
            final int color = i;
            findViewById(COLOR_VIEWS[i]).setOnClickListener(v -> chooseColor(color));
        }
        chooseColor(0);
        showItem();
    }

    // Shows which colour is chosen; -1: none, the eraser is
    private void markColor(int chosen) {
        for (int i = 0; i < COLOR_VIEWS.length; i++) {
            ((ImageView) findViewById(COLOR_VIEWS[i])).setImageResource(i == chosen ? CIRCLES_CHOSEN[i] : CIRCLES[i]);
        }
    }

    private void chooseColor(int color) {
        markColor(color);
        drawingPad.setColor(COLORS[color]);
    }

    public void eraser(View view) {
        markColor(-1);
        drawingPad.setEraser();
    }

    public void again(View view) {
        drawingPad.clear();
    }

    private void showItem() {
        drawingPad.clear();
        imgWord.setImageResource(items.getWriteImages()[index]);
    }

    public void next(View view) {
        index = (index + 1) % items.getWriteImages().length;
        showItem();
    }

    public void back(View view) {
        index = (index + items.getWriteImages().length - 1) % items.getWriteImages().length;
        showItem();
    }

    public void speak(View view) {
        soundPlayer.play(this, items.getSounds()[index]);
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
