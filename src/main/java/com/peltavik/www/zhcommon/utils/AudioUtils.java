/*
 * The state is shared across calls: currentUrl, prepared, and the MediaPlayer held in
 * audioPlayUtils. Starting a new source calls stopPlayer, builds a fresh player and calls
 * prepareAsync; onPrepared then starts playback. Completion, error and stopPlayer all end in
 * release, which clears the shared state only for the current player. Notifications pass through
 * callbacksFor, so each callback hears only about the source its getUrl names.
 */
package com.peltavik.www.zhcommon.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.peltavik.www.zhcommon.CoreApp;
import com.peltavik.www.zhcommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one spot commentary at a time (a URL or a local file path) with a MediaPlayer.
 * playAudio on the source that is loaded toggles pause and resume; on another source it stops
 * the current one and starts the new one. Each registered callback hears only about the source
 * its getUrl() names. The drawables passed along are getBackDrawables()[0] (play icon, shown when
 * not playing) and [1] (pause icon, shown while playing).
 */
public class AudioUtils {

    /**
     * Created on the first getInstance call; only getInstance is synchronized.
     */
    private static AudioUtils instance;

    /**
     * The contains check keeps a callback from being registered twice, judged by equals.
     */
    private final List<IAudioStatusCallback> callbacks = new ArrayList<>();
    private final AudioPlayUtils audioPlayUtils = new AudioPlayUtils();
    private Drawable[] backDrawables;
    private String currentUrl;
    /**
     * True only from onPrepared until release. The pause/resume and stop calls below check it
     * because MediaPlayer does not allow them while it is still preparing.
     */
    private boolean prepared;

    public static synchronized AudioUtils getInstance() {
        if (instance == null) {
            instance = new AudioUtils();
        }
        return instance;
    }

    public void addCallBack(IAudioStatusCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallBack(IAudioStatusCallback callback) {
        callbacks.remove(callback);
    }

    public AudioPlayUtils getAudioPlayUtils() {
        return audioPlayUtils;
    }

    public Drawable[] getBackDrawables() {
        // Built once, from the application context. The bounds are set to each image's intrinsic
        // size because a Drawable with empty bounds draws nothing.
        if (backDrawables == null) {
            Context context = CoreApp.getAppContext();
            Drawable play = ContextCompat.getDrawable(context, R.mipmap.map_yuyinbo);
            Drawable pause = ContextCompat.getDrawable(context, R.mipmap.icon_video_pause);
            play.setBounds(0, 0, play.getIntrinsicWidth(), play.getIntrinsicHeight());
            pause.setBounds(0, 0, pause.getIntrinsicWidth(), pause.getIntrinsicHeight());
            backDrawables = new Drawable[]{play, pause};
        }
        return backDrawables;
    }

    public void playAudio(final String url) {
        MediaPlayer player = audioPlayUtils.getPlayer();
        // Same source with a live player: this toggles playback. A tap while still preparing is
        // ignored. For example, tap A, tap A before onPrepared (nothing happens), then tap A while
        // playing: it pauses and the callbacks get the play icon [0].
        if (player != null && TextUtils.equals(url, currentUrl)) {
            if (!prepared) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
                notifyPause(url, true);
            } else {
                player.start();
                notifyPause(url, false);
            }
            return;
        }
        // stopPlayer must run before currentUrl is overwritten, so that the old source's callbacks
        // are the ones reset with onComplete.
        stopPlayer();
        currentUrl = url;
        prepared = false;
        final MediaPlayer newPlayer = new MediaPlayer();
        // The player is stored before preparing, so a stopPlayer or a new playAudio during
        // preparation can still release it.
        audioPlayUtils.setPlayer(newPlayer);
        newPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        newPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.start();
                for (IAudioStatusCallback callback : callbacksFor(url)) {
                    callback.onPrePared(getBackDrawables()[1]);
                    callback.onAudioStart();
                }
            }
        });
        newPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // State is cleared before notifying, so a callback that calls playAudio(url) again
                // starts a fresh player instead of toggling a released one.
                release(newPlayer);
                for (IAudioStatusCallback callback : callbacksFor(url)) {
                    callback.onComplete(getBackDrawables()[0]);
                }
            }
        });
        newPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.e("音频播放出错 what=" + what + " extra=" + extra + " url=" + url);
                release(newPlayer);
                notifyError(url);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        // Both setDataSource and prepareAsync can throw. Any exception releases the player and
        // tells this source's callbacks, so the state never keeps a half-set player.
        try {
            newPlayer.setDataSource(url);
            newPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.e("音频加载出错 e=" + e + " url=" + url);
            release(newPlayer);
            notifyError(url);
        }
    }

    /**
     * Stops and releases what is loaded; its callbacks get onComplete so their icons reset.
     */
    public void stopPlayer() {
        MediaPlayer player = audioPlayUtils.getPlayer();
        if (player == null) {
            return;
        }
        // Captured first, because release clears currentUrl.
        String url = currentUrl;
        if (prepared) {
            player.stop();
        }
        release(player);
        for (IAudioStatusCallback callback : callbacksFor(url)) {
            callback.onComplete(getBackDrawables()[0]);
        }
    }

    private void release(MediaPlayer player) {
        player.release();
        // Releasing a player that is no longer the current one leaves the current source's state
        // alone.
        if (audioPlayUtils.getPlayer() == player) {
            audioPlayUtils.setPlayer(null);
            currentUrl = null;
            prepared = false;
        }
    }

    private void notifyPause(String url, boolean pause) {
        for (IAudioStatusCallback callback : callbacksFor(url)) {
            // Paused shows the play icon [0]; resumed shows the pause icon [1].
            callback.onPause(pause, getBackDrawables()[pause ? 0 : 1]);
        }
    }

    private void notifyError(String url) {
        for (IAudioStatusCallback callback : callbacksFor(url)) {
            callback.onError(getBackDrawables()[0]);
        }
    }

    /** A copy, so callbacks may remove themselves while being called. */
    private List<IAudioStatusCallback> callbacksFor(String url) {
        List<IAudioStatusCallback> list = new ArrayList<>();
        for (IAudioStatusCallback callback : callbacks) {
            // A null url matches no callback, and neither does a callback whose getUrl is null, so
            // nothing is notified for them.
            if (url != null && TextUtils.equals(url, callback.getUrl())) {
                list.add(callback);
            }
        }
        return list;
    }

    public interface IAudioStatusCallback {
        /** The source this callback is about. */
        String getUrl();

        void onPrePared(Drawable drawable);

        void onAudioStart();

        void onPause(boolean isPause, Drawable drawable);

        void onComplete(Drawable drawable);

        void onError(Drawable drawable);
    }
}
