package androidx;

import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import appradio.pro.espanha.R;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

public abstract class DrawerBaseActivity extends MediaPlayerActivity implements NavigationView.a {
    public DrawerLayout drawerLayout;

    /**
     * Order matters: the toolbar is styled and set as the support action bar before the toggle is
     * created around it and the drawer it controls.
     */
    public void setupDrawer(int toolbarId, int drawerId) {
        final Toolbar toolbar = (Toolbar) this.findViewById(toolbarId);
        toolbar.b_8 = R.style.AppTheme_Toolbar;
        TextView toolbarTitle = toolbar.a_6;
        if (toolbarTitle != null) {
            toolbarTitle.setTextAppearance(this, R.style.AppTheme_Toolbar);
        }
        toolbar.requestLayout();
        this.setSupportActionBar(toolbar);

        this.drawerLayout = (DrawerLayout) this.findViewById(drawerId);
        final y2 toggle = new y2(this, this.drawerLayout, toolbar, R.string.open, R.string.close);
        // register the toggle as a drawer listener
        if (this.drawerLayout.a_6 == null) {
            this.drawerLayout.a_6 = new ArrayList<>();
        }
        this.drawerLayout.a_6.add(toggle);

        // sync the toggle indicator with the current drawer state
        if (toggle.a_3.n(GravityCompat.START)) {
            toggle.a(1.0F);
        } else {
            toggle.a(0.0F);
        }
        p5 arrowDrawable = toggle.a_5;
        // The accessibility description follows the drawer state: one string when the start drawer
        // is open, the other when it is closed.
        int descriptionRes = toggle.a_3.n(GravityCompat.START) ? toggle.b : toggle.a_4;
        // The visibility warning is logged once per toggle, because the flag is set straight after
        // logging.
        if (!toggle.a && !toggle.a_2.a()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.a = true;
        }
        toggle.a_2.b(arrowDrawable, descriptionRes);

        final NavigationView navView = (NavigationView) this.findViewById(R.id.nav_view);
        navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open start drawer first; it only leaves the screen when the drawer is
        // shut or was never set up.
        if (this.drawerLayout != null && this.drawerLayout.n(GravityCompat.START)) {
            this.drawerLayout.b(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
