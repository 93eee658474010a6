/*
 * Stand-in for the JcPlayer library's player view: it keeps the playlist, plays a track through
 * android.media.MediaPlayer, reports to the listener and shows the title of the track playing.
 */
package com.example.jean.jcplayer.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.List;

/**
 * This stub extends TextView and only shows a title, unlike the JcPlayer library's JcPlayerView,
 * which is a LinearLayout with its own playback buttons and seek bar.
 */
public class JcPlayerView extends TextView {

    private static final String CHANNEL_ID = "jcplayer";
    private static final int NOTIFICATION_ID = 1;
    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                listener.onTimeChanged(status());
                handler.postDelayed(this, TICK_MS);
            }
        }
    };
    private List<JcAudio> playlist;
    private JcPlayerManagerListener listener;
    private MediaPlayer mediaPlayer;
    private JcAudio current;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        this.playlist = playlist;
        this.listener = listener;
    }

    public List<JcAudio> getMyPlaylist() {
        return playlist;
    }

    public void removeAudio(JcAudio jcAudio) {
        playlist.remove(jcAudio);
    }

    /** Stops the track playing, if any, and prepares this one; it starts once prepared. */
    public void playAudio(JcAudio jcAudio) {
        stop();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(jcAudio.getPath());
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            player.release();
            if (listener instanceof OnInvalidPathListener) {
                ((OnInvalidPathListener) listener).onPathError(jcAudio);
            }
            return;
        }
        mediaPlayer = player;
        current = jcAudio;
        setText(jcAudio.getTitle());
        player.setOnPreparedListener(mp -> {
            mp.start();
            listener.onPreparedAudio(status());
            listener.onPlaying(status());
            handler.postDelayed(ticker, TICK_MS);
        });
        player.setOnCompletionListener(mp -> {
            handler.removeCallbacks(ticker);
            listener.onCompletedAudio();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(ticker);
            listener.onJcpError(new IOException("Media player error " + what + " (" + extra + ")"));
            return true;
        });
        player.prepareAsync();
    }

    /** Posts a notification that names the track playing; without one there is nothing to post. */
    public void createNotification() {
        if (current == null) {
            return;
        }
        Context context = getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID,
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.ic_media_play)
                        .setContentTitle(current.getTitle())
                        .build());
    }

    private JcStatus status() {
        return new JcStatus(current, mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
    }

    private void stop() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
