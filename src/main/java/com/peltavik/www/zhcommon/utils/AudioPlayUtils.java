package com.peltavik.www.zhcommon.utils;

import android.media.MediaPlayer;

/**
 * Holds the MediaPlayer of the commentary that AudioUtils is playing.
 */
public class AudioPlayUtils {

    private MediaPlayer player;

    void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    MediaPlayer getPlayer() {
        return player;
    }

    /**
     * Length of the loaded audio in whole seconds; 0 when none is loaded. Valid once prepared.
     */
    public int getTotalTimer() {
        if (player == null) {
            return 0;
        }
        return player.getDuration() / 1000;
    }
}
