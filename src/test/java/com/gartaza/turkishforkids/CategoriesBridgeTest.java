/*
 * Drives the category list and the bridge screen under Robolectric and checks which activity each
 * tap starts and which extras it carries. The helpers categories, row and text are package-visible
 * so GamesTest can reuse them. categories writes the "store" preferences before the activity is
 * built, because the activity reads them during setup. row binds a fresh holder from the screen's
 * own adapter, so any position can be read or clicked without scrolling. getNextStartedActivity
 * removes one started intent per call, so each click is checked before the next one is made.
 */
package com.gartaza.turkishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.turkishforkids.View.BridgeActivity;
import com.gartaza.turkishforkids.View.CategoriesActivity;
import com.gartaza.turkishforkids.View.FindThePic;
import com.gartaza.turkishforkids.View.FindTheWord;
import com.gartaza.turkishforkids.View.MainDraw;
import com.gartaza.turkishforkids.View.ShowActivity;
import com.gartaza.turkishforkids.View.Writing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import de.hdodenhof.circleimageview.CircleImageView;

@RunWith(RobolectricTestRunner.class)
public class CategoriesBridgeTest {

    /**
     * One flag sets both openNewSubjects and removeAds, so false gives the free list with the
     * banner and true gives the full list without it; commit writes synchronously, so the values
     * are stored before setup runs onCreate.
     */
    static CategoriesActivity categories(boolean newSubjects) {
        RuntimeEnvironment.getApplication().getSharedPreferences("store", Context.MODE_PRIVATE).edit()
                .putBoolean("openNewSubjects", newSubjects).putBoolean("removeAds", newSubjects).commit();
        return Robolectric.buildActivity(CategoriesActivity.class).setup().get();
    }

    /** The row that the activity's adapter makes for a position. */
    static View row(Activity activity, int position) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // View type 0 is used for every position; the returned itemView is what the tests click,
        // so the adapter must attach the row's click listener while creating or binding the
        // holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) activity.findViewById(R.id.recyclerView), 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Opens the bridge the way a category row does, with a name and a picture; only the name
     * decides which cards show.
     */
    private static BridgeActivity bridge(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeActivity.class)
                .putExtra("name", name).putExtra("image", R.drawable.colors);
        return Robolectric.buildActivity(BridgeActivity.class, intent).setup().get();
    }

    /**
     * Takes the next started intent and checks its target class and its "name" extra; if nothing
     * was started, next is null and the check fails with a NullPointerException.
     */
    private static void assertOpens(Activity activity, Class<?> screen, String name) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(name, next.getStringExtra("name"));
    }

    @Test
    public void listsTwentyCategoriesAndThirtyWithNewSubjects() {
        CategoriesActivity activity = categories(false);
        // The free list has 20 rows, so the last one is at position 19; with new subjects there
        // are 30 and the last is at 29.
        assertEquals(20, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Meslekler", text(row(activity, 19), R.id.text));
        assertEquals("Jobs", text(row(activity, 19), R.id.txtTranslation));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        activity = categories(true);
        assertEquals(30, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Eylemler", text(row(activity, 29), R.id.text));
        assertEquals("Verbs", text(row(activity, 29), R.id.txtTranslation));
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        // The home (up) button finishes the list instead of starting another screen.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRowOpensTheBridgeWithItsNameAndPicture() {
        CategoriesActivity activity = categories(false);
        // Position 2 is the colours row; its intent carries the Turkish name as "name" and the
        // drawable id as "image", and the same intent fed to BridgeActivity shows both.
        row(activity, 2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Renkler", next.getStringExtra("name"));
        assertEquals(R.drawable.colors, next.getIntExtra("image", 0));

        BridgeActivity bridge = Robolectric.buildActivity(BridgeActivity.class, next).setup().get();
        assertEquals("Renkler", ((TextView) bridge.findViewById(R.id.txtCategoryName)).getText().toString());
        CircleImageView picture = bridge.findViewById(R.id.circleImg);
        assertEquals(R.drawable.colors, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachCardOpensItsActivityWithTheCategory() {
        BridgeActivity activity = bridge("Renkler");
        // The cards are expected in this order: learn, write, find the word, find the picture.
        Class<?>[] screens = {ShowActivity.class, Writing.class, FindTheWord.class, FindThePic.class};
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            row(activity, i).performClick();
            assertOpens(activity, screens[i], "Renkler");
        }
        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alphabetTracesItsLettersAndTimeHasNoWriting() {
        BridgeActivity activity = bridge("Alfabe");
        // The alphabet has three cards: its writing card at position 1 opens the tracing screen
        // MainDraw instead of Writing, and the picture game moves up to position 2.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Resmi bulun", text(row(activity, 2), R.id.text));
        row(activity, 1).performClick();
        assertOpens(activity, MainDraw.class, "Alfabe");

        // The time category also has three cards, but here position 1 is already the word game, so
        // it has no writing card at all.
        activity = bridge("Zaman");
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Kelimeyi bulun", text(row(activity, 1), R.id.text));
    }

    @Test
    public void numbersWriteAsksWhetherToTraceOrToSpell() {
        BridgeActivity activity = bridge("Sayılar");
        // For numbers the writing card opens a choice dialog; linearLayout1 leads to tracing and
        // linearLayout2 to spelling, and both rows are clicked on the same dialog.
        row(activity, 1).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.linearLayout1).performClick();
        assertOpens(activity, MainDraw.class, "Sayılar");
        dialog.findViewById(R.id.linearLayout2).performClick();
        assertOpens(activity, Writing.class, "Sayılar");
    }
}
