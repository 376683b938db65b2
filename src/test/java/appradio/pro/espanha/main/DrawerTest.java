/*
 * Robolectric checks on the main screen's navigation drawer. Each check opens the drawer, picks a
 * menu item and runs frames and the main looper until the slide finishes. It then asserts that the
 * drawer closed and inspects the intent the activity started. Screen items must name an activity
 * class, and link items must carry a view action and a URL. Which URL a social link uses depends
 * on whether the matching app's package is installed in the shadow package manager. A separate
 * check covers back handling while the drawer is open.
 */
package appradio.pro.espanha.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import androidx.AppGlobals;
import androidx.core.view.GravityCompat;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.ui.alarm.AlarmActivity;
import appradio.pro.espanha.ui.favorite.FavoriteActivity;
import appradio.pro.espanha.ui.main.MainActivity;
import appradio.pro.espanha.ui.news.NewsActivity;
import appradio.pro.espanha.ui.recents.RecentsActivity;
import appradio.pro.espanha.ui.sleep.SleepActivity;
import appradio.pro.espanha.ui.statistics.StatisticsActivity;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer and its links. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Base site address and package name from which the expected link and store URLs are built.
     */
    static final String SITE = "https://radio.example.com/", PKG = "appradio.pro.espanha";

    /**
     * Clears any player service left in the global and installs the test one before building the
     * activity, so each test starts from the same service state.
     */
    MainActivity main() {
        AppGlobals.playerService = null;
        TestHost.playerService();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the drawer, taps the item and answers the intent it started; the drawer is shut after. */
    static Intent tap(MainActivity main, int id) {
        // Opening without animation lets the tap act on an already open drawer.
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Runs the menu item's action as if selected; true means the menu handled it.
        assertTrue(nav.getMenu().performIdentifierAction(id, 0));
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Returns null when the item started no activity, which the settings and missing-app cases
        // rely on.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The frames of the drawer's slide, which Android draws (and so scrolls) one by one. */
    static void settle(MainActivity main) {
        // 50 rounds of 20 ms give one second of simulated time, each round advancing the drawer's
        // scroller once.
        for (int i = 0; i < 50; i++) {
            main.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /**
     * Checks that tapping the item starts the given activity class.
     */
    static void screen(MainActivity main, int id, Class<?> c) {
        assertEquals(c.getName(), tap(main, id).getComponent().getClassName());
    }

    /**
     * Checks that tapping the item starts a view intent carrying exactly this URL.
     */
    static void link(MainActivity main, int id, String url) {
        Intent i = tap(main, id);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    @Test
    public void everyItemRoutesAndClosesTheDrawer() {
        MainActivity main = main();
        screen(main, R.id.action_alarm, AlarmActivity.class);
        screen(main, R.id.action_sleep, SleepActivity.class);
        screen(main, R.id.action_recents, RecentsActivity.class);
        screen(main, R.id.action_favorite, FavoriteActivity.class);
        screen(main, R.id.action_news, NewsActivity.class);
        screen(main, R.id.action_statistics, StatisticsActivity.class);
        Intent all = tap(main, R.id.action_all);
        assertEquals(MainActivity.class.getName(), all.getComponent().getClassName());
        // Returning to the list must use exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, all.getFlags());

        link(main, R.id.action_facebook, "https://www.facebook.com/radio.example");
        link(main, R.id.action_group, "https://www.facebook.com/groups/radio.example");
        link(main, R.id.action_add, SITE + "add-radio");
        link(main, R.id.action_announcer, SITE + "advertising");
        link(main, R.id.action_live, SITE + "live");
        link(main, R.id.action_site, SITE);
        // The partner item opens the plain site address, the same as the site item.
        link(main, R.id.action_partner, SITE);
        link(main, R.id.action_contact, SITE + "contact");
        link(main, R.id.action_terms, SITE + "terms");
        link(main, R.id.action_rate, "https://play.google.com/store/apps/details?id=" + PKG);

        // Share goes through the system chooser; the wrapped send intent carries the store listing
        // text.
        Intent chooser = tap(main, R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + PKG, send.getStringExtra(Intent.EXTRA_TEXT));

        // Settings starts nothing and only shows a toast with the test string.
        assertEquals(null, tap(main, R.id.action_settings));
        assertEquals(main.getString(R.string.test), ShadowToast.getTextOfLatestToast());

        // WhatsApp missing: the store dialog, whose OK opens the store listing.
        assertEquals(null, tap(main, R.id.action_whatsapp));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's OK click posts its work to the main looper, so the store intent appears
        // only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.whatsapp", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void installedAppsOpenTheirOwnLinks() {
        MainActivity main = main();
        // Registering both apps makes the WhatsApp and Facebook items open app-scheme links
        // instead of web pages.
        for (String p : new String[] {"com.whatsapp", "com.facebook.katana"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = p;
            shadowOf(main.getPackageManager()).installPackage(info);
        }
        link(main, R.id.action_whatsapp, "whatsapp://send?phone=34600000000");
        // The support item uses the same WhatsApp chat link as the WhatsApp item.
        link(main, R.id.action_support, "whatsapp://send?phone=34600000000");
        link(main, R.id.action_group2, "whatsapp://chat?code=ExampleGroupCode");
        link(main, R.id.action_facebook, "fb://page/100000000000001");
        link(main, R.id.action_group, "fb://group/200000000000002");
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity main = main();
        main.drawerLayout.openDrawer(GravityCompat.START, false);
        // The first back press closes the open drawer and leaves the activity alive; only the
        // second one finishes it.
        main.onBackPressed();
        settle(main);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
