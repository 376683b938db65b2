package androidx;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import appradio.pro.espanha.R;

import com.google.android.material.navigation.NavigationView;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.ArrayList;

public abstract class DrawerBaseActivity extends MediaPlayerActivity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;

    /**
     * Order matters: the toolbar is styled and set as the support action bar before the toggle is
     * created around it and the drawer it controls.
     */
    public void setupDrawer(int toolbarId, int drawerId) {
        final Toolbar toolbar = (Toolbar) this.findViewById(toolbarId);
        toolbar.setTitleTextAppearance(this, R.style.AppTheme_Toolbar);
        toolbar.requestLayout();
        this.setSupportActionBar(toolbar);

        this.drawerLayout = (DrawerLayout) this.findViewById(drawerId);
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.open, R.string.close);
        // register the toggle as a drawer listener
        this.drawerLayout.addDrawerListener(toggle);

        // sync the toggle indicator with the current drawer state
        // The accessibility description follows the drawer state: one string when the start drawer
        // is open, the other when it is closed.
        // The visibility warning is logged once per toggle, because the flag is set straight after
        // logging.
        toggle.syncState();

        final NavigationView navView = (NavigationView) this.findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);

        // every drawer screen carries the mini-player bar
        playIcon = findViewById(R.id.player_bt);
        progressBar = findViewById(R.id.player_progress);
        titleView = findViewById(R.id.player_txt);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerRouter router = new DrawerRouter((NavigationView) this.findViewById(R.id.nav_view));
        router.listener = this;
        return router.onMenuItemSelected(null, item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open start drawer first; it only leaves the screen when the drawer is
        // shut or was never set up.
        if (this.drawerLayout != null && this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
