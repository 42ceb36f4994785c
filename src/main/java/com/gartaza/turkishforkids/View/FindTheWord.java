package com.gartaza.turkishforkids.View;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartaza.turkishforkids.Model.ItemsModel;
import com.gartaza.turkishforkids.R;
import com.gartaza.turkishforkids.Utility.ResultDialog;
import com.gartaza.turkishforkids.Utility.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Find the word: an item's picture and four words of the category, one of them its own
public class FindTheWord extends AppCompatActivity {

    private static final int[] MARKS = {R.id.imgFalseOrTrue1, R.id.imgFalseOrTrue2,
            R.id.imgFalseOrTrue3, R.id.imgFalseOrTrue4};
    protected final SoundPlayer soundPlayer = new SoundPlayer();
    protected ItemsModel items;
    protected int question;
    // The item shown by each of the four choices
    protected final int[] choices = new int[4];
    private int correct, wrong;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        items = new ItemsModel(getIntent().getStringExtra("name"));
        startGame();
    }

    protected int getLayout() {
        return R.layout.activity_find_the_word;
    }

    protected void showQuestion() {
        ((ImageView) findViewById(R.id.imgQue)).setImageResource(items.getImages()[question]);
        int[] words = {R.id.txtWord1, R.id.txtWord2, R.id.txtWord3, R.id.txtWord4};
        for (int i = 0; i < words.length; i++) {
            ((TextView) findViewById(words[i])).setText(items.getWords()[choices[i]]);
        }
    }

    private void startGame() {
        question = 0;
        correct = 0;
        wrong = 0;
        newQuestion();
    }

    private void newQuestion() {
        answered = false;
        List<Integer> others = new ArrayList<>();
        for (int i = 0; i < items.getWords().length; i++) {
            if (i != question) others.add(i);
        }
        Collections.shuffle(others);
        List<Integer> four = new ArrayList<>(others.subList(0, 3));
        four.add(question);
        Collections.shuffle(four);
        for (int i = 0; i < choices.length; i++) {
            choices[i] = four.get(i);
            findViewById(MARKS[i]).setVisibility(View.INVISIBLE);
        }
        showQuestion();
    }

    // A choice (its android:tag is its place, 0 to 3): the first answer of a question counts
    public void choose(View view) {
        if (answered) return;
        answered = true;
        int choice = Integer.parseInt((String) view.getTag());
        boolean right = choices[choice] == question;
        ImageView mark = findViewById(MARKS[choice]);
        mark.setImageResource(right ? R.drawable.correct_ans : R.drawable.wrong_ans);
        mark.setVisibility(View.VISIBLE);
        soundPlayer.play(this, right ? R.raw.correct_answer : R.raw.wrong_answer);
        if (right) correct++;
        else wrong++;
    }

    public void speakChoice(View view) {
        soundPlayer.play(this, items.getSounds()[choices[Integer.parseInt((String) view.getTag())]]);
    }

    public void next(View view) {
        if (question + 1 < items.getWords().length) {
            question++;
            newQuestion();
        } else {
            ResultDialog.show(this, correct, wrong, this::startGame);
        }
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
