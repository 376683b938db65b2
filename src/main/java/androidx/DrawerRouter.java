/*
 * Routes taps on the navigation drawer's menu. When a listener is set, it is treated as the
 * DrawerBaseActivity that hosts the drawer. Each item id then starts one of the app's screens,
 * passes string resources to an m50 helper, or shows a toast. Afterwards the drawer on the start
 * side is closed, for unknown ids too, and true is returned. With no listener nothing runs and
 * false is returned.
 */
package androidx;

import androidx.appcompat.view.menu.MenuBuilder;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.view.GravityCompat;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.alarm.AlarmActivity;
import appradio.pro.espanha.ui.favorite.FavoriteActivity;
import appradio.pro.espanha.ui.main.MainActivity;
import appradio.pro.espanha.ui.news.NewsActivity;
import appradio.pro.espanha.ui.recents.RecentsActivity;
import appradio.pro.espanha.ui.sleep.SleepActivity;
import appradio.pro.espanha.ui.statistics.StatisticsActivity;

import com.google.android.material.navigation.NavigationView;

public class DrawerRouter implements MenuBuilder.Callback {
    public final NavigationView a;
    /**
     * Must be a DrawerBaseActivity, because onMenuItemSelected casts it without checking.
     */
    public NavigationView.OnNavigationItemSelectedListener listener;

    public DrawerRouter(NavigationView navigationView) {
        this.a = navigationView;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        boolean handled = true;

        NavigationView.OnNavigationItemSelectedListener listener = this.listener;
        if (listener != null) {
            DrawerBaseActivity activity = (DrawerBaseActivity) listener;

            switch (item.getItemId()) {

                case R.id.action_alarm:

                    activity.startActivity(new Intent(activity, AlarmActivity.class));
                    break;

                case R.id.action_sleep:

                    activity.startActivity(new Intent(activity, SleepActivity.class));
                    break;

                case R.id.action_all:

                    // The main screen opens with NEW_TASK and CLEAR_TOP, so the screens above an
                    // existing MainActivity in the task are cleared.
                    activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    break;

                case R.id.action_recents:

                    activity.startActivity(new Intent(activity, RecentsActivity.class));
                    break;

                case R.id.action_favorite:

                    activity.startActivity(new Intent(activity, FavoriteActivity.class));
                    break;

                case R.id.action_news:

                    activity.startActivity(new Intent(activity, NewsActivity.class));
                    break;

                case R.id.action_statistics:

                    activity.startActivity(new Intent(activity, StatisticsActivity.class));
                    break;

                case R.id.action_facebook:

                    // The Facebook page and group items differ only in the id and name resources
                    // and in the FacebookLinkType passed to m50.i.
                    m50.i(activity, R.string.facebook_id, R.string.facebook, FacebookLinkType.PAGE);
                    break;

                case R.id.action_group:

                    m50.i(activity, R.string.facebook_id2, R.string.facebook2, FacebookLinkType.GROUP);
                    break;

                // WhatsApp and support share one target, the whatsapp string with 2; the group2
                // item passes whatsapp_group with 1 instead.
                case R.id.action_whatsapp:
                case R.id.action_support:

                    m50.C(activity, activity.getString(R.string.whatsapp), 2);
                    break;

                case R.id.action_group2:

                    m50.C(activity, activity.getString(R.string.whatsapp_group), 1);
                    break;

                case R.id.action_add:

                    // The add, announcer, live, site, partner, contact and terms items each pass
                    // their own string resource to m50.B.
                    m50.B(activity, activity.getString(R.string.addradio));
                    break;

                case R.id.action_announcer:

                    m50.B(activity, activity.getString(R.string.addadvertising));
                    break;

                case R.id.action_live:

                    m50.B(activity, activity.getString(R.string.addlive));
                    break;

                case R.id.action_site:
                case R.id.action_partner:

                    m50.B(activity, activity.getString(R.string.site));
                    break;

                case R.id.action_contact:

                    m50.B(activity, activity.getString(R.string.contact));
                    break;

                case R.id.action_terms:

                    m50.B(activity, activity.getString(R.string.terms));
                    break;

                case R.id.action_rate:

                    // Rate passes the google string with the app's package name appended; share
                    // sends that same text with the share_via string.
                    m50.A(activity, activity.getString(R.string.google) + activity.getPackageName());
                    break;

                case R.id.action_share:

                    m50.y(activity, activity.getString(R.string.share_via), activity.getString(R.string.google) + activity.getPackageName());
                    break;

                case R.id.action_settings:

                    // Settings opens nothing and only shows the test string as a short toast.
                    Toast.makeText(activity, activity.getString(R.string.test), Toast.LENGTH_SHORT).show();
                    break;

                // Unknown ids still go on to close the drawer and report true.
                default:
                    break;
            }


            // Runs after every id while a listener is set, so the drawer is shut behind the
            // started screen.
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            // Without a listener, the selection is reported as not handled.
            handled = false;
        }
        return handled;
    }


}
