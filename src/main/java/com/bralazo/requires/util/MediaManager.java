/*
 * Holds one shared MediaPlayer. playSound creates it on first use and otherwise resets it, then
 * sets the listener and source and plays. pause, reset and release act on it only when it exists;
 * after release, the next playSound builds a new player.
 */
package com.bralazo.requires.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Plays one voice message at a time.
 */
public class MediaManager {
    /**
     * Shared by every caller, with no synchronization on any method.
     */
    private static MediaPlayer mMediaPlayer;

    public static void playSound(Context context, String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // On an error the player resets itself; returning false also makes the player call the
            // completion listener.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.reset();
                return false;
            });
        } else {
            // reset stops the previous clip and returns the player to idle, which setDataSource
            // requires.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            mMediaPlayer.setOnCompletionListener(onCompletionListener);
            mMediaPlayer.setDataSource(context, Uri.fromFile(new File(filePath)));
            // prepare blocks the calling thread until the file is ready to play.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException | RuntimeException e) {
            // A failed load is only logged, so the caller's completion listener is not called for
            // it.
            LogUtil.errorMsg("MediaManager", String.valueOf(e));
        }
    }

    public static void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Stops what is playing; the player can play again.
     */
    public static void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
