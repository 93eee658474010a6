/*
 * Robolectric tests of the Maen activity, run with native graphics so assets decode into real
 * bitmaps and views lay out. Each test builds the activity through setup, which runs it up to
 * resumed and visible. The tests then check the wallpaper grid, the offline toast, the navigation
 * drawer with back presses, and the exit menu item. The drawer checks step the main looper by
 * hand, because its slide only advances as the looper's clock moves.
 */
package com.evderel.dugemnonstop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaenTest {

    private Maen open() {
        return Robolectric.buildActivity(Maen.class).setup().get();
    }

    /** Runs the drawer's slide frame by frame, as the screen's redraws would. */
    private static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms each make about one second. computeScroll advances the drawer's
        // scroller, which a real screen would do on each redraw.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void showsWallpapersTwoToARowFromAssets() throws Exception {
        Maen maen = open();

        assertEquals("Wallpaper", maen.getSupportActionBar().getTitle());
        // Robolectric's default connectivity reports an active network, so the toast shown while
        // starting is the loading one.
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = maen.findViewById(R.id.recyclerview);
        // 70 wallpapers are expected. Position 0 onward is matched to asset 01.jpg onward below.
        assertEquals(70, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        View second = grid.findViewHolderForAdapterPosition(1).itemView;
        // An equal top, with the second cell starting at or past the first one's right edge,
        // proves the two cells share a row.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() >= first.getRight());
        for (int position = 0; position < 2; position++) {
            ImageView cell = (ImageView) grid.findViewHolderForAdapterPosition(position).itemView;
            Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
            // Position p reads the asset named by p+1 in two digits; position 0 reads 01.jpg.
            // Comparing the top-left pixel checks that the bound bitmap is that asset.
            try (InputStream in = maen.getAssets().open(String.format("%02d.jpg", position + 1))) {
                assertEquals(BitmapFactory.decodeStream(in).getPixel(0, 0), shown.getPixel(0, 0));
            }
        }
    }

    @Test
    public void toastsWhenThereIsNoNetwork() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity see no connection when it starts.
        shadowOf(manager).setActiveNetworkInfo(null);

        open();

        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toggleOpensDrawerAndBackClosesItThenFinishes() {
        Maen maen = open();
        DrawerLayout drawer = maen.findViewById(R.id.drawer_layout);
        ArrayList<View> toggle = new ArrayList<>();
        // The toggle has no id, so it is found through its content description, the
        // navigation_drawer_open string.
        maen.findViewById(R.id.toolbar).findViewsWithText(toggle,
                maen.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        toggle.get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back press only closes the open drawer and the activity keeps running; only
        // the second press finishes it.
        maen.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(maen.isFinishing());

        maen.onBackPressed();
        assertTrue(maen.isFinishing());
    }

    @Test
    public void exitItemFinishes() {
        Maen maen = open();
        NavigationView navigation = maen.findViewById(R.id.nav_view);

        // Runs the exit item's action the way a tap on it in the drawer menu would.
        navigation.getMenu().performIdentifierAction(R.id.exit, 0);

        assertTrue(maen.isFinishing());
    }
}
