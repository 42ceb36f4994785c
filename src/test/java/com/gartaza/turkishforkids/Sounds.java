/*
 * Collects a shadow for each MediaPlayer created after record is called, and checks the newest
 * one. record must run before the activity is built. It installs the listener and gives every data
 * source a 1000 ms duration, so any res/raw sound can be prepared and started.
 */
package com.gartaza.turkishforkids;

import static org.junit.Assert.assertEquals;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Test helper: lets MediaPlayer play any sound of res/raw and tells which one plays. */
class Sounds {

    private static final List<ShadowMediaPlayer> players = new ArrayList<>();

    static void record() {
        // The list is static, so it is emptied at the start of each test.
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    static void assertPlaying(int sound) {
        // Only the newest player is checked, so a test must assert right after the action; if no
        // player was created, get throws IndexOutOfBoundsException.
        ShadowMediaPlayer last = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource("android.resource://com.gartaza.turkishforkids/" + sound), last.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
    }
}
