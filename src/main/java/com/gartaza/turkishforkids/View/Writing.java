package com.gartaza.turkishforkids.View;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartaza.turkishforkids.Model.ItemsModel;
import com.gartaza.turkishforkids.R;
import com.gartaza.turkishforkids.Utility.ResultDialog;
import com.gartaza.turkishforkids.Utility.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Write: each item's word is spelled from its own letters, shuffled on the buttons
public class Writing extends AppCompatActivity {

    private static final int[] BUTTONS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3,
            R.id.button4, R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
            R.id.button10, R.id.button11, R.id.button12, R.id.button13, R.id.button14, R.id.button15,
            R.id.button16, R.id.button17, R.id.button18};
    private final SoundPlayer soundPlayer = new SoundPlayer();
    private ItemsModel items;
    private int index, typed, correct, wrong;
    private EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing);
        items = new ItemsModel(getIntent().getStringExtra("name"));
        editText = findViewById(R.id.editText);
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(v -> letter((Button) v));
        }
        startGame();
    }

    private void startGame() {
        index = 0;
        correct = 0;
        wrong = 0;
        showItem();
    }

    private void showItem() {
        String word = items.getWords()[index];
        ((ImageView) findViewById(R.id.imgWord)).setImageResource(items.getImages()[index]);
        typed = 0;
        editText.setText("");
        List<String> letters = new ArrayList<>();
        for (char c : word.toCharArray()) {
            if (c != ' ') letters.add(String.valueOf(c));
        }
        Collections.shuffle(letters);
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = findViewById(BUTTONS[i]);
            button.setBackgroundResource(R.drawable.writing_btn_base);
            button.setVisibility(i < letters.size() ? View.VISIBLE : View.GONE);
            if (i < letters.size()) button.setText(letters.get(i));
        }
    }

    private void letter(Button button) {
        String word = items.getWords()[index];
        if (!button.getText().toString().equals(String.valueOf(word.charAt(typed)))) {
            wrong++;
            button.setBackgroundResource(R.drawable.writing_btn_wrong_ans);
            soundPlayer.play(this, R.raw.wrong_answer);
            return;
        }
        correct++;
        typed++;
        // The spaces of a word of two come by themselves
        while (typed < word.length() && word.charAt(typed) == ' ') typed++;
        editText.setText(word.substring(0, typed));
        button.setVisibility(View.INVISIBLE);
        if (typed < word.length()) return;
        soundPlayer.play(this, R.raw.correct_answer);
        if (index + 1 < items.getWords().length) {
            index++;
            showItem();
        } else {
            ResultDialog.show(this, correct, wrong, this::startGame);
        }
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
