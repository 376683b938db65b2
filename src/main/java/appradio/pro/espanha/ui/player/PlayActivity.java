/*
 * Loads one station through CountryStatisticsLoader and waits for two events in either order: the
 * station's arrival in onResult and the player service's binding in onResultReceived. Whichever
 * comes second starts playback. onResult also fills the player and social fragments, stores the
 * station in radioInfo and writes or replaces its row in the recents table. Failures from loading
 * or streaming both end in onError(Exception), which offers a retry. The favourite menu icon comes
 * from a one-off LoadTracker query on the favourites table.
 */
package appradio.pro.espanha.ui.player;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.AppGlobals;
import androidx.CountryStatisticsLoader;
import androidx.FavoriteToggleTask;
import androidx.LoadTracker;
import androidx.MediaPlayerActivity;
import androidx.ObfuscationDecoder;
import androidx.PlayDialogClickListener;
import androidx.PlayerExtrasFragment;
import androidx.PlayerFragment;
import androidx.PlayerHost;
import androidx.PlayerSocialFragment;
import androidx.ReloadableFavoritesFragment;
import androidx.StatisticsCallback;
import androidx.UserDatabaseHelper;
import androidx.appcompat.app.AlertDialog;

import appradio.pro.espanha.R;
import appradio.pro.espanha.utils.objects.Radio;
import appradio.pro.espanha.utils.objects.Radios;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The player of the station given by the int extra "ID": loads it through the presenter, keeps it
 * in RadioInfo for the service and the mini player, plays it once the service is bound, and shows
 * the player, extras, social and favourites parts.
 */
public class PlayActivity extends MediaPlayerActivity implements StatisticsCallback, PlayerHost {
    /**
     * This loader answers through this activity's onRequestStart, onResult and onError.
     */
    public final CountryStatisticsLoader presenter = new CountryStatisticsLoader();
    /**
     * The tracker is used for short checks only and is reset right after each use.
     */
    public final LoadTracker favoriteQuery = new LoadTracker();
    public int radioId;
    public Radios radio;
    public MenuItem favoriteMenuItem;
    public View loadingView;
    public PlayerFragment playerFragment;
    public PlayerExtrasFragment extrasFragment;
    public PlayerSocialFragment socialFragment;
    public final FavoritesHolder favoritesHolder = new FavoritesHolder();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The shared database must be open before the menu queries favourites and onResult writes
        // to recents.
        UserDatabaseHelper.open(this);
        // An intent without "ID" requests station 0.
        radioId = getIntent().getIntExtra("ID", 0);
        loadingView = findViewById(R.id.loading);
        // playIcon, progressBar and titleView are fields of MediaPlayerActivity, filled here with
        // this layout's views.
        playIcon = findViewById(R.id.bt_play);
        progressBar = findViewById(R.id.player_progress);
        titleView = findViewById(R.id.player_txt);

        playerFragment = new PlayerFragment(this);
        extrasFragment = new PlayerExtrasFragment();
        socialFragment = new PlayerSocialFragment();
        favoritesHolder.favoritesList = new ReloadableFavoritesFragment();
        // commitNow runs the transaction at once instead of queuing it, so the fragments are added
        // before retry() starts the load.
        getSupportFragmentManager().beginTransaction().add(R.id.player_container, playerFragment)
                .add(R.id.extras_container, extrasFragment).add(R.id.social_container, socialFragment).add(R.id.favorites_container, favoritesHolder.favoritesList).commitNow();
        retry();
    }

    /**
     * Loads the station again; its arrival starts playback when the service is bound.
     */
    public void retry() {
        // A retry repeats the whole load, including the recents write and the playback decision in
        // onResult.
        presenter.requestRadioById(this, radioId);
    }

    /**
     * The service is bound: this screen follows it, the banner is placed, and a station already
     * loaded starts playing.
     */
    @Override
    public void onResultReceived() {
        AppGlobals.playerService.j(this);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        playerFragment.adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        playerFragment.controller = adView;
        // The station arrived before the service was bound, so playback starts here; otherwise
        // onResult starts it.
        if (radio != null) {
            play();
        }
    }

    public void play() {
        // The station data saved in radioInfo by onResult is handed to the service before
        // streaming starts.
        AppGlobals.playerService.d(radioInfo);
        AppGlobals.playerService.startStreaming();
    }

    @Override
    public void onRequestStart() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * The station arrived: it is shown, kept for the player, recorded among the recents and played,
     * unless the service already plays it.
     */
    @Override
    public void onResult(Object result) {
        loadingView.setVisibility(View.GONE);
        Radio station = (Radio) result;
        // This is computed before radioInfo.save overwrites the id. If the service is on station
        // 12, this screen opens for station 12 and e() is true, the screen shows playing without a
        // restart. The null check keeps e() from being called before the service is bound.
        boolean playing = radioInfo.getId() == station.id && AppGlobals.playerService != null && AppGlobals.playerService.e();
        radio = new Radios(station);
        radioInfo.save(station.id, radio.name, radio.image, radio.streaming);
        setTitle(radio.name);
        playerFragment.titleView.setText(radio.name);
        playerFragment.subtitleView.setText(radio.city + " / " + radio.uf);
        // The station's program title is shown when present, and the segment otherwise.
        playerFragment.categoryView.setText(station.programa != null ? station.programa.title : radio.seg);
        ObfuscationDecoder decoder = ObfuscationDecoder.getInstance();
        // load runs on the shared decoder before getBaseUrl is read from it.
        decoder.load("SDRzSUFBQUFBQUFBQ3N2TVRVeFB6U3NHQU84MDVVa0hBQUFB");
        // The large cover comes from "radios/lg/" under the decoder's base URL, with the same
        // drawable as placeholder and error image.
        Glide.with(this).load(decoder.getBaseUrl() + "radios/lg/" + radio.image).placeholder(R.drawable.image).error(R.drawable.image).into(playerFragment.coverImage);

        extrasFragment.radio = radio;
        socialFragment.radios = radio;
        // Contact values go into the first card with a button and a text view each; the social
        // links below use only a button in the second card.
        socialFragment.addFirstCard(radio.email, R.id.btEmail, R.id.txtEmail);
        socialFragment.addFirstCard(radio.whatsapp, R.id.btWhatsapp, R.id.txtWhatsapp);
        socialFragment.addFirstCard(radio.phone, R.id.btTelefone, R.id.txtTelefone);
        socialFragment.addSecondCard(radio.facebook, R.id.btFacebook);
        socialFragment.addSecondCard(radio.youtube, R.id.btYoutube);
        socialFragment.addSecondCard(radio.instagram, R.id.btInstagram);
        socialFragment.addSecondCard(radio.twitter, R.id.btTwitter);
        socialFragment.addSecondCard(radio.soundcloud, R.id.btSoundcloud);

        // The keys match the columns created in UserDatabaseHelper.onCreate.
        ContentValues values = new ContentValues();
        values.put("DATE", System.currentTimeMillis());
        values.put("_id", radio.id);
        values.put("NOME", radio.name);
        values.put("IMAGEM", radio.image);
        values.put("CIDADE", radio.city);
        values.put("UF", radio.uf);
        values.put("SEGMENTO", radio.seg);
        values.put("keywords_app", radio.keywords);
        // _id is the primary key, so playing a station again replaces its row with a new DATE
        // instead of adding a duplicate.
        AppGlobals.database.insertWithOnConflict(AppGlobals.TableName.recentes.name(), null, values, SQLiteDatabase.CONFLICT_REPLACE);

        if (playing) {
            showPlaying();
        } else if (AppGlobals.playerService != null) {
            play();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // The wrapped value is an Exception, so this call resolves to the overload below rather
        // than to itself, and both error paths share one handler.
        onError(new Exception(throwable));
    }

    /**
     * A failed load or stream shows the error state and offers to try again.
     */
    @Override
    public void onError(Exception e) {
        super.onError(e);
        loadingView.setVisibility(View.GONE);
        // A finishing activity's window may be going away, so no dialog is shown then.
        if (!isFinishing()) {
            new AlertDialog.Builder(this).setMessage(R.string.retry_message)
                    .setPositiveButton(R.string.retry_play, new PlayDialogClickListener(this))
                    .setNegativeButton(android.R.string.cancel, null).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_play, menu);
        favoriteMenuItem = menu.findItem(R.id.action_favorite);
        // A row for radioId in favourites marks the station as a favourite, shown by the filled
        // icon.
        favoriteQuery.select(AppGlobals.TableName.favoritos, radioId);
        if (favoriteQuery.getCursor().getCount() > 0) {
            favoriteMenuItem.setIcon(R.drawable.ic_action_favorite2);
        }
        favoriteQuery.reset();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_favorite) {
            // Toggling needs the loaded station's data, so before onResult the user is asked to
            // wait.
            if (radio == null) {
                showMessage(getString(R.string.wait));
            } else {
                // The toggle runs synchronously on the UI thread through run(), not on another
                // thread.
                new FavoriteToggleTask(this).run();
            }
        }
        // Every item counts as handled here.
        return true;
    }

    @Override
    public void onDestroy() {
        favoriteQuery.reset();
        super.onDestroy();
    }

    /**
     * The favourites list shown under the player, refreshed after a favourite toggle.
     */
    public static final class FavoritesHolder {
        /**
         * The fragment is added in onCreate and kept here so it can be refreshed after a favourite
         * toggle.
         */
        public ReloadableFavoritesFragment favoritesList;
    }
}
