/*
 * Hosts a FavoriteFragment in the content container of a drawer screen and passes it the intent's
 * int "ID" as a fragment argument.
 */
package appradio.pro.espanha.ui.news;

import android.os.Bundle;

import androidx.DrawerBaseActivity;
import androidx.FavoriteFragment;

import appradio.pro.espanha.R;

/** The news feed: a FavoriteFragment for the station id given as "ID" (0 when absent). */
public class NewsActivity extends DrawerBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        setupDrawer(R.id.toolbar, R.id.drawer);
        // After a recreation the fragment manager restores the fragment it already holds, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putInt("ID", getIntent().getIntExtra("ID", 0));
            FavoriteFragment fragment = new FavoriteFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }
}
