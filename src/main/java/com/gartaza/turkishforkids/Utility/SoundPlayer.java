package com.gartaza.turkishforkids.Utility;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays one sound of res/raw at a time. */
public class SoundPlayer {

    private MediaPlayer mediaPlayer;

    public void play(Context context, int sound) {
        release();
        mediaPlayer = MediaPlayer.create(context, sound);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
