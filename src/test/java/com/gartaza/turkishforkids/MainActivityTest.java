package com.gartaza.turkishforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.gartaza.turkishforkids.View.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTheMainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(activity.isFinishing());
        for (int id : new int[]{R.id.imgStart, R.id.imgExit, R.id.imgRate, R.id.imgMore, R.id.btnStore, R.id.imgTitle}) {
            assertNotNull(activity.findViewById(id));
        }
    }
}
