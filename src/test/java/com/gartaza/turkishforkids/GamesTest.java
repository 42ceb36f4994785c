/*
 * Checks the item data of every category and three games: learn, find the word and find the
 * picture. open builds a screen with the "name" extra that the bridge cards pass. picture returns
 * the resource id a drawable was made from, and text returns a label. DrawWriteTest reuses open
 * and picture. Each test starts by recording media players, so the most recent sound can be
 * checked.
 */
package com.gartaza.turkishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartaza.turkishforkids.Model.ItemsModel;
import com.gartaza.turkishforkids.View.CategoriesActivity;
import com.gartaza.turkishforkids.View.FindThePic;
import com.gartaza.turkishforkids.View.FindTheWord;
import com.gartaza.turkishforkids.View.ShowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * Mark slot i shows the tick or cross for option i.
     */
    private static final int[] MARKS = {R.id.imgFalseOrTrue1, R.id.imgFalseOrTrue2, R.id.imgFalseOrTrue3, R.id.imgFalseOrTrue4};

    @Before
    public void playSounds() {
        Sounds.record();
    }

    static <T extends Activity> T open(Class<T> screen, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("name", name);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static int picture(Activity activity, int id) {
        // Robolectric remembers the resource id a drawable came from, so pictures are compared by
        // id and not by pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void everyCategoryHasAWordAPictureAndASoundForEachItem() {
        // The 30 names are read from the list rows with new subjects on, so ItemsModel must accept
        // exactly the names the list shows.
        CategoriesActivity categories = CategoriesBridgeTest.categories(true);
        for (int i = 0; i < 30; i++) {
            String name = CategoriesBridgeTest.text(CategoriesBridgeTest.row(categories, i), R.id.text);
            ItemsModel items = new ItemsModel(name);
            // Each category needs at least four items for the four-choice games. Words, images and
            // sounds are parallel arrays, and writing images may be fewer. The alphabet and
            // numbers have their own counts of 32 and 11.
            assertTrue(name, items.getWords().length >= 4);
            assertEquals(name, items.getWords().length, items.getImages().length);
            assertEquals(name, items.getWords().length, items.getSounds().length);
            assertTrue(name, items.getWriteImages().length <= items.getWords().length);
        }
        assertEquals(32, new ItemsModel("Alfabe").getWriteImages().length);
        assertEquals(11, new ItemsModel("Sayılar").getWriteImages().length);
    }

    @Test
    public void learnShowsEachItemAndPlaysItsSound() {
        ShowActivity learn = open(ShowActivity.class, "Renkler");
        // The first colour shows and plays its sound as soon as the screen opens.
        assertEquals("Siyah", text(learn, R.id.txtWord));
        assertEquals(R.drawable.black, picture(learn, R.id.imgWord));
        Sounds.assertPlaying(R.raw.black);
        learn.findViewById(R.id.imgNext).performClick();
        assertEquals("Beyaz", text(learn, R.id.txtWord));
        Sounds.assertPlaying(R.raw.white);
        // Back from the second item reaches the first, and Back again wraps to the last colour,
        // which is Gri.
        learn.findViewById(R.id.imgBack).performClick();
        learn.findViewById(R.id.imgBack).performClick();
        assertEquals("Gri", text(learn, R.id.txtWord));
        assertEquals(R.drawable.gray, picture(learn, R.id.imgWord));
        learn.findViewById(R.id.imgSpeak).performClick();
        Sounds.assertPlaying(R.raw.gray);
        learn.findViewById(R.id.imgClose).performClick();
        assertTrue(learn.isFinishing());
    }

    @Test
    public void findTheWordMarksCountsAndShowsTheResult() {
        String[] days = new ItemsModel("Haftanın günleri").getWords();
        int[] words = {R.id.txtWord1, R.id.txtWord2, R.id.txtWord3, R.id.txtWord4};
        int[] rows = {R.id.ln1, R.id.ln2, R.id.ln3, R.id.ln4};
        FindTheWord game = open(FindTheWord.class, "Haftanın günleri");
        // Questions follow the day order: the first is answered right, and the second is answered
        // one row past the right one, for example option 3 when the right word is at 2.
        for (int question = 0; question < 2; question++) {
            assertEquals(new ItemsModel("Haftanın günleri").getImages()[question], picture(game, R.id.imgQue));
            Set<String> shown = new HashSet<>();
            for (int id : words) shown.add(text(game, id));
            // The four offered words are all different.
            assertEquals(4, shown.size());
            int right = Arrays.asList(text(game, words[0]), text(game, words[1]), text(game, words[2]),
                    text(game, words[3])).indexOf(days[question]);
            int chosen = question == 0 ? right : (right + 1) % 4;
            game.findViewById(rows[chosen]).performClick();
            // A second tap on another row is ignored; only the first choice gets a mark, and the
            // other mark stays invisible.
            game.findViewById(rows[(chosen + 1) % 4]).performClick();
            assertEquals(View.VISIBLE, game.findViewById(MARKS[chosen]).getVisibility());
            assertEquals(View.INVISIBLE, game.findViewById(MARKS[(chosen + 1) % 4]).getVisibility());
            assertEquals(question == 0 ? R.drawable.correct_ans : R.drawable.wrong_ans, picture(game, MARKS[chosen]));
            Sounds.assertPlaying(question == 0 ? R.raw.correct_answer : R.raw.wrong_answer);
            game.findViewById(R.id.imgNext).performClick();
        }
        // The speaker of the third option plays that option's sound, found by its word's index in
        // the day list.
        game.findViewById(R.id.imgSpeak3).performClick();
        Sounds.assertPlaying(new ItemsModel("Haftanın günleri").getSounds()[Arrays.asList(days).indexOf(text(game, R.id.txtWord3))]);
        // The remaining days are skipped with Next and no answer, so the result counts one right
        // and one wrong.
        for (int question = 2; question < days.length; question++) game.findViewById(R.id.imgNext).performClick();

        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) result.findViewById(R.id.txtCorrectAnswer)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.txtWrongAnswer)).getText().toString());
        // Again closes the dialog and restarts from the first day with the marks hidden.
        result.findViewById(R.id.imgAgain).performClick();
        assertFalse(result.isShowing());
        assertEquals(R.drawable.monday, picture(game, R.id.imgQue));
        assertEquals(View.INVISIBLE, game.findViewById(MARKS[0]).getVisibility());
    }

    @Test
    public void findThePictureSaysTheWordAndMarksTheRightPicture() {
        int[] pictures = {R.id.img1, R.id.img2, R.id.img3, R.id.img4};
        FindThePic game = open(FindThePic.class, "Renkler");
        assertEquals("Siyah", text(game, R.id.txtWord));
        Sounds.assertPlaying(R.raw.black);
        for (int i = 0; i < 4; i++) {
            // Only the option drawn from the black picture is tapped, and its slot gets the tick.
            if (picture(game, pictures[i]) != R.drawable.black) continue;
            game.findViewById(pictures[i]).performClick();
            assertEquals(R.drawable.correct_ans, picture(game, MARKS[i]));
        }
        // Eleven presses of Next, with no more answers, bring up the result, which still counts
        // the one right answer.
        for (int question = 0; question < 11; question++) game.findViewById(R.id.imgNext).performClick();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) result.findViewById(R.id.txtCorrectAnswer)).getText().toString());
        // Close in the result dialog finishes the game.
        result.findViewById(R.id.imgClose).performClick();
        assertTrue(game.isFinishing());
    }
}
