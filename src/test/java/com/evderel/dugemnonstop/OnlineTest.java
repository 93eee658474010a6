/*
 * Robolectric tests of the Online activity's track list, played through the JcPlayerView stub and
 * Robolectric's ShadowMediaPlayer. Before each test, the activity is built and shown, and its list
 * and the player's playlist are kept in fields. Helpers register fake media for a track's URL, tap
 * a row, advance the main looper as playback time, and read a row's progress weight or title. A
 * track must be served before its row is tapped; otherwise the media player rejects the path.
 */
package com.evderel.dugemnonstop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    /**
     * Every served track lasts 10000 ms. The 100 passed next to it is the preparation delay in
     * milliseconds.
     */
    private static final int DURATION_MS = 10000;

    private ActivityController<Online> controller;
    private Online online;
    private RecyclerView list;
    private List<JcAudio> playlist;

    @Before
    public void open() {
        controller = Robolectric.buildActivity(Online.class).setup();
        online = controller.get();
        list = online.findViewById(R.id.recyclerView);
        playlist = ((JcPlayerView) online.findViewById(R.id.jcplayer)).getMyPlaylist();
    }

    /** Gives a track's URL the media a device would find there. */
    private void serve(int position) {
        // Must run before the row is tapped, because setDataSource looks up this info for the URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(playlist.get(position).getPath()),
                new ShadowMediaPlayer.MediaInfo(DURATION_MS, 100));
    }

    private void tapRow(int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void play(Duration duration) {
        // Moving the main looper's clock runs ShadowMediaPlayer's prepare and playback events and
        // the stub's 1000 ms ticker.
        shadowOf(getMainLooper()).idleFor(duration);
    }

    private float progressOf(int position) {
        // A row shows progress as the layout weight of one of its views: the fraction played, from
        // 0 to 1.
        return ((LinearLayout.LayoutParams) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.song_progress_view).getLayoutParams()).weight;
    }

    private String titleOf(int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.audio_title)).getText().toString();
    }

    @Test
    public void listsEveryTrackAndBackFinishes() {
        assertEquals(102, list.getAdapter().getItemCount());
        assertEquals(102, playlist.size());
        // Each title starts with its 1-based number followed by four spaces.
        assertEquals("1    DJ Nofin Asia Remix Dangdut Hits", titleOf(0));
        assertEquals("2    DJ Mundur Alon Alon", titleOf(1));

        online.onBackPressed();

        assertTrue(online.isFinishing());
    }

    @Test
    public void tappedRowPlaysAndShowsFractionPlayedClearingTheRowBefore() {
        serve(0);
        serve(1);

        tapRow(0);
        // Track 0 is prepared at 100 ms. Ticks then come at 1100 ms through 5100 ms, and the last
        // one reports 5000 of 10000 ms, so the weight is 0.5.
        play(Duration.ofMillis(5500));
        assertEquals(0.5f, progressOf(0), 0.05f);

        tapRow(1);
        // Tapping row 1 stopped track 0, and its row went back to 0. Row 1 ticks at 1100 and 2100
        // ms and reports 2000 of 10000 ms, so the weight is 0.2.
        play(Duration.ofMillis(2500));
        assertEquals(0f, progressOf(0), 0f);
        assertEquals(0.2f, progressOf(1), 0.05f);
    }

    @Test
    public void deleteButtonRemovesTrackFromListAndPlaylist() {
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_delete).performClick();
        // Lets whatever the delete posted to the main looper run before the checks.
        play(Duration.ofSeconds(1));

        assertEquals("Delete song at position 1", ShadowToast.getTextOfLatestToast());
        assertEquals(101, playlist.size());
        assertEquals(101, list.getAdapter().getItemCount());
        // The track that was at position 2 moves to position 1 and is shown as number 2, so
        // numbers follow the position, not the track.
        assertEquals("2    DJ Ashiap ATTA HALILINTAR", titleOf(1));
    }

    @Test
    public void trackThePlayerCannotUseToastsItsPath() {
        // Track 2 is never served, so ShadowMediaPlayer refuses its path and the stub reports it
        // through onPathError.
        tapRow(2);

        assertEquals(playlist.get(2).getPath() + " with problems", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingPostsNotificationForTrackPlaying() {
        serve(0);
        tapRow(0);
        play(Duration.ofSeconds(1));

        // The notification is expected only once the activity is paused, and it is named for the
        // track playing.
        controller.pause();

        NotificationManager manager = (NotificationManager) online.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("DJ Nofin Asia Remix Dangdut Hits", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
