/*
 * Checks the tracing pad of MainDraw and the letter buttons of Writing. NATIVE graphics mode lets
 * the pad draw into a real bitmap, so pixel colours can be read back. trace sends a down, move and
 * up gesture along the diagonal, so each stroke passes through the midpoint that pixel samples.
 * Sounds.record runs before each test, so assertPlaying sees the players the activity creates.
 * open and picture come from GamesTest.
 */
package com.gartaza.turkishforkids;

import static com.gartaza.turkishforkids.GamesTest.open;
import static com.gartaza.turkishforkids.GamesTest.picture;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gartaza.turkishforkids.Model.ItemsModel;
import com.gartaza.turkishforkids.View.MainDraw;
import com.gartaza.turkishforkids.View.Writing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawWriteTest {

    /**
     * There are nineteen letter buttons. For each word the button just past its letter count,
     * spaces removed, must be GONE, so a word can use at most 18 buttons; "Erkek kardeş" has 11
     * letters, so button11 is the one checked.
     */
    private static final int[] BUTTONS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11,
            R.id.button12, R.id.button13, R.id.button14, R.id.button15, R.id.button16, R.id.button17, R.id.button18};

    @Before
    public void playSounds() {
        Sounds.record();
    }

    /**
     * The same number serves as x and y, so 20 to 100 draws from (20,20) to (100,100) and crosses
     * (60,60).
     */
    private static void trace(View pad, int from, int to) {
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, from, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to, to, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, to, 0));
    }

    /**
     * The whole pad is rendered again on each call, so the reading reflects any clear or erase
     * done since the last stroke.
     */
    private static int pixel(View pad, int at) {
        Bitmap bitmap = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(bitmap));
        return bitmap.getPixel(at, at);
    }

    @Test
    public void tracingDrawsInTheChosenColourAndEraserClearAndNextWipeIt() {
        MainDraw draw = open(MainDraw.class, "Alfabe");
        View pad = draw.findViewById(R.id.viewDrawingPad);
        assertEquals(R.drawable.a_write, picture(draw, R.id.imgWord));
        // Black starts selected, so the first stroke is black without any colour being tapped.
        assertEquals(R.drawable.black_circle_choose, picture(draw, R.id.imgBlackColor));
        trace(pad, 20, 100);
        assertEquals(Color.BLACK, pixel(pad, 60));

        draw.findViewById(R.id.imgRedColor).performClick();
        assertEquals(R.drawable.red_circle_choose, picture(draw, R.id.imgRedColor));
        assertEquals(R.drawable.black_circle, picture(draw, R.id.imgBlackColor));
        trace(pad, 120, 200);
        assertEquals(Color.RED, pixel(pad, 160));

        // The eraser deselects red, and erasing over the first stroke leaves it transparent while
        // the red stroke at 160 stays; imgAgain then wipes the whole pad.
        draw.findViewById(R.id.imgEraser).performClick();
        assertEquals(R.drawable.red_circle, picture(draw, R.id.imgRedColor));
        trace(pad, 20, 100);
        assertEquals(Color.TRANSPARENT, pixel(pad, 60));
        assertEquals(Color.RED, pixel(pad, 160));
        draw.findViewById(R.id.imgAgain).performClick();
        assertEquals(Color.TRANSPARENT, pixel(pad, 160));

        draw.findViewById(R.id.imgBlueColor).performClick();
        trace(pad, 20, 100);
        // Next clears the pad and moves to the second letter, whose image and sound change
        // together.
        draw.findViewById(R.id.imgNext).performClick();
        assertEquals(Color.TRANSPARENT, pixel(pad, 60));
        assertEquals(R.drawable.b_write, picture(draw, R.id.imgWord));
        draw.findViewById(R.id.imgSpeak).performClick();
        Sounds.assertPlaying(R.raw.b);
    }

    /**
     * Only visible buttons are searched, and the text must match exactly, including case; if no
     * button matches, the test fails with an AssertionError.
     */
    private static Button button(Writing writing, String letter) {
        for (int id : BUTTONS) {
            Button button = writing.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(letter)) return button;
        }
        throw new AssertionError("no button " + letter);
    }

    @Test
    public void writingTakesTheRightLettersInOrderAndCountsTheWrongOnes() {
        // A separate ItemsModel for the same name gives the word order the activity uses, so the
        // test can type each word letter by letter.
        ItemsModel family = new ItemsModel("Aile");
        Writing writing = open(Writing.class, "Aile");
        TextView editText = writing.findViewById(R.id.editText);
        int letters = 0;
        for (int item = 0; item < family.getWords().length; item++) {
            String word = family.getWords()[item];
            assertEquals(family.getImages()[item], picture(writing, R.id.imgWord));
            assertEquals(View.GONE, writing.findViewById(BUTTONS[word.replace(" ", "").length()]).getVisibility());
            for (int typed = 0; typed < word.length(); typed++) {
                String next = String.valueOf(word.charAt(typed));
                // Spaces have no button; the field gets the space itself.
                if (next.equals(" ")) continue;
                // Before the second letter of the first word, a wrong "b" is pressed: its
                // background turns to the wrong-answer drawable, the wrong sound plays, and the
                // field still holds only the first letter.
                if (item == 0 && typed == 1) {
                    Button wrong = button(writing, "b");
                    wrong.performClick();
                    assertEquals(R.drawable.writing_btn_wrong_ans, shadowOf(wrong.getBackground()).getCreatedFromResId());
                    Sounds.assertPlaying(R.raw.wrong_answer);
                    assertEquals("B", editText.getText().toString());
                }
                button(writing, next).performClick();
                letters++;
                // typed 4 is the last letter of "Erkek", and after it is pressed the field already
                // reads "Erkek " with the space added.
                if (word.equals("Erkek kardeş") && typed == 4) assertEquals("Erkek ", editText.getText().toString());
            }
        }
        // Finishing the last word plays the correct sound and opens a result dialog with one right
        // answer per letter typed and the single wrong press.
        Sounds.assertPlaying(R.raw.correct_answer);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(String.valueOf(letters), ((TextView) result.findViewById(R.id.txtCorrectAnswer)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.txtWrongAnswer)).getText().toString());
    }
}
