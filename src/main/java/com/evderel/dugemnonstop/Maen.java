/*
 * Activity that shows a two-column grid of images bundled as app assets, with a toolbar, a
 * navigation drawer and an interstitial ad. onCreate first turns the shared Constant.color into a
 * theme and applies it before any view is inflated. It then sets up the toolbar and the ad, and
 * shows a toast that depends on whether any active network exists. Next it fills a list of asset
 * URIs and hands that list to CustomAdapter. The drawer's back-button and menu handling share one
 * rule: close the drawer if it is open, otherwise finish the activity.
 */
package com.evderel.dugemnonstop;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences nullability warnings such as the ones for the getSupportActionBar() results used in
 * onCreate.
 */
@SuppressWarnings("ConstantConditions")
public class Maen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private RecyclerView recyclerView;
    public CustomAdapter adapter;
    private List<Custom_Items> list;
    private InterstitialAd mInterstitialAd;
    ProgressDialog dialog;
    private Toolbar toolbar;
    private TextView textView;
    /**
     * Snapshot taken once in onCreate; it is not refreshed when connectivity changes later.
     */
    NetworkInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setTheme so that Constant.theme already reflects Constant.color. Both
        // steps must come before super.onCreate and setContentView, or the layout inflates with
        // the previous style.
        new Methods().setColorTheme();
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maen);

        // This local toolbar, not the field of the same name, is the one later passed to the
        // drawer toggle.
        Toolbar toolbar = findViewById(R.id.toolbar);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Wallpaper");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersial));
        // Starts loading the first ad as soon as the activity is created.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Requests a fresh ad after each close, because a loaded interstitial serves only
                // one showing.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        dialog = new ProgressDialog(this);
        final ConnectivityManager manager = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network. Only that presence
        // is tested, not whether the network is connected.
        info = manager.getActiveNetworkInfo();
        if (info != null) {
            Toast.makeText(Maen.this, "Loading..", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(Maen.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        recyclerView = findViewById(R.id.recyclerview);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        // Two columns per row, so the 70 items fill 35 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(Maen.this, 2));
        list = new ArrayList<>();
        // List order is display order. Each path must match an asset file name exactly, including
        // the extension: numbers 15, 39, 52 and 66 are .png and the rest are .jpg.
        list.add(new Custom_Items("file:///android_asset/01.jpg"));

        list.add(new Custom_Items("file:///android_asset/02.jpg"));

        list.add(new Custom_Items("file:///android_asset/03.jpg"));

        list.add(new Custom_Items("file:///android_asset/04.jpg"));

        list.add(new Custom_Items("file:///android_asset/05.jpg"));

        list.add(new Custom_Items("file:///android_asset/06.jpg"));

        list.add(new Custom_Items("file:///android_asset/07.jpg"));

        list.add(new Custom_Items("file:///android_asset/08.jpg"));

        list.add(new Custom_Items("file:///android_asset/09.jpg"));

        list.add(new Custom_Items("file:///android_asset/10.jpg"));

        list.add(new Custom_Items("file:///android_asset/11.jpg"));

        list.add(new Custom_Items("file:///android_asset/12.jpg"));

        list.add(new Custom_Items("file:///android_asset/13.jpg"));

        list.add(new Custom_Items("file:///android_asset/14.jpg"));

        list.add(new Custom_Items("file:///android_asset/15.png"));

        list.add(new Custom_Items("file:///android_asset/16.jpg"));

        list.add(new Custom_Items("file:///android_asset/17.jpg"));

        list.add(new Custom_Items("file:///android_asset/18.jpg"));

        list.add(new Custom_Items("file:///android_asset/19.jpg"));

        list.add(new Custom_Items("file:///android_asset/20.jpg"));

        list.add(new Custom_Items("file:///android_asset/21.jpg"));

        list.add(new Custom_Items("file:///android_asset/22.jpg"));

        list.add(new Custom_Items("file:///android_asset/23.jpg"));

        list.add(new Custom_Items("file:///android_asset/24.jpg"));

        list.add(new Custom_Items("file:///android_asset/25.jpg"));

        list.add(new Custom_Items("file:///android_asset/26.jpg"));

        list.add(new Custom_Items("file:///android_asset/27.jpg"));

        list.add(new Custom_Items("file:///android_asset/28.jpg"));

        list.add(new Custom_Items("file:///android_asset/29.jpg"));

        list.add(new Custom_Items("file:///android_asset/30.jpg"));

        list.add(new Custom_Items("file:///android_asset/31.jpg"));

        list.add(new Custom_Items("file:///android_asset/32.jpg"));

        list.add(new Custom_Items("file:///android_asset/33.jpg"));

        list.add(new Custom_Items("file:///android_asset/34.jpg"));

        list.add(new Custom_Items("file:///android_asset/35.jpg"));

        list.add(new Custom_Items("file:///android_asset/36.jpg"));

        list.add(new Custom_Items("file:///android_asset/37.jpg"));

        list.add(new Custom_Items("file:///android_asset/38.jpg"));

        list.add(new Custom_Items("file:///android_asset/39.png"));

        list.add(new Custom_Items("file:///android_asset/40.jpg"));

        list.add(new Custom_Items("file:///android_asset/41.jpg"));

        list.add(new Custom_Items("file:///android_asset/42.jpg"));

        list.add(new Custom_Items("file:///android_asset/43.jpg"));

        list.add(new Custom_Items("file:///android_asset/44.jpg"));

        list.add(new Custom_Items("file:///android_asset/45.jpg"));

        list.add(new Custom_Items("file:///android_asset/46.jpg"));

        list.add(new Custom_Items("file:///android_asset/47.jpg"));

        list.add(new Custom_Items("file:///android_asset/48.jpg"));

        list.add(new Custom_Items("file:///android_asset/49.jpg"));

        list.add(new Custom_Items("file:///android_asset/50.jpg"));

        list.add(new Custom_Items("file:///android_asset/51.jpg"));

        list.add(new Custom_Items("file:///android_asset/52.png"));

        list.add(new Custom_Items("file:///android_asset/53.jpg"));

        list.add(new Custom_Items("file:///android_asset/54.jpg"));

        list.add(new Custom_Items("file:///android_asset/55.jpg"));

        list.add(new Custom_Items("file:///android_asset/56.jpg"));

        list.add(new Custom_Items("file:///android_asset/57.jpg"));

        list.add(new Custom_Items("file:///android_asset/58.jpg"));

        list.add(new Custom_Items("file:///android_asset/59.jpg"));

        list.add(new Custom_Items("file:///android_asset/60.jpg"));

        list.add(new Custom_Items("file:///android_asset/61.jpg"));

        list.add(new Custom_Items("file:///android_asset/62.jpg"));

        list.add(new Custom_Items("file:///android_asset/63.jpg"));

        list.add(new Custom_Items("file:///android_asset/64.jpg"));

        list.add(new Custom_Items("file:///android_asset/65.jpg"));

        list.add(new Custom_Items("file:///android_asset/66.png"));

        list.add(new Custom_Items("file:///android_asset/67.jpg"));

        list.add(new Custom_Items("file:///android_asset/68.jpg"));

        list.add(new Custom_Items("file:///android_asset/69.jpg"));

        list.add(new Custom_Items("file:///android_asset/70.jpg"));

        // Runs after the list is complete, because the adapter is built from this list.
        adapterSetup();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Menu selections in the drawer are handled by onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);
    }

    private void adapterSetup() {
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // When the drawer is open, back only closes it; the activity stays.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // The default back handling normally finishes the activity already; finish() repeats
            // that explicitly.
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the exit item has its own action; any other item just closes the drawer.
        if (item.getItemId() == R.id.exit) {
            finish();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the navigation view.
        return true;
    }

}
