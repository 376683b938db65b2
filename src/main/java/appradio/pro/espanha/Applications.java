/*
 * Sets up the app process and owns the link to the media player service. attachBaseContext patches
 * in secondary dex files when the VM cannot load them itself, then loads the SQLCipher native
 * libraries. onCreate runs the helper set-up in a fixed order. bindMediaService starts and binds
 * MediaPlayerService. onServiceConnected publishes it in AppGlobals.playerService, where other
 * components read it, and then notifies the callback saved in pendingCallback. The memory
 * callbacks shrink Glide's image cache and ask SQLCipher to free memory.
 */
package appradio.pro.espanha;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;
import android.util.Log;

import androidx.BaseApplication;
import androidx.ConfigManager;
import androidx.AppGlobals;
import androidx.Checks;
import androidx.Initializer;
import com.bumptech.glide.Glide;
import androidx.MultiDexInstaller;
import androidx.ObfuscationDecoder;
import androidx.PlaylistIdHandler;
import androidx.PromptSupport;
import androidx.SessionTokenCallback;
import androidx.Strings;

import appradio.pro.espanha.service.media.MediaPlayerService;

import java.io.File;
import java.util.Set;

import net.sqlcipher.database.SQLiteDatabase;

public class Applications extends BaseApplication implements ServiceConnection {

    public static final int DEFAULT_VALUE = 0;
    /** Read (and unused) by PlaylistIdHandler. */
    public static final int state = DEFAULT_VALUE;
    /**
     * Set only by bindMediaService when it starts a bind, and read by both connection callbacks,
     * so those callbacks depend on bindMediaService having run first; a second call made before
     * the connection arrives replaces it, and only the latest callback is notified.
     */
    public SessionTokenCallback pendingCallback;

    public final void initMobileAds() {

        try {

            Checks.initialize(this, PlaylistIdHandler.INSTANCE);

        } catch (Exception e) {

            // Any exception from ad set-up is logged under this tag and swallowed, so onCreate
            // goes on to the prompt set-up.
            Checks.logError("MOBILE_ADS_INICIALIZE", e);

        }

    }

    @Override
    public void attachBaseContext(Context base) {

        super.attachBaseContext(base);

        Set<File> installedApk = MultiDexInstaller.installedApk;
        Log.i("MultiDex", "Installing application");

        // On a VM that loads multiple dex files natively, nothing is patched and only the log line
        // is written.
        if (MultiDexInstaller.IS_VM_MULTIDEX_CAPABLE) {

            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");

        } else {

            try {

                ApplicationInfo applicationInfo;
                // A RuntimeException here is taken to mean a test Context, and the null result
                // leads to the skip branch below rather than to a failure.
                try {
                    applicationInfo = base.getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }

                if (applicationInfo == null) {

                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");

                } else {

                    // Installs from the APK path and the data directory, using "secondary-dexes"
                    // as the folder name.
                    MultiDexInstaller.doInstallation(base, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                            "secondary-dexes", "", true);
                    Log.i("MultiDex", "install done");

                }

            } catch (Exception e) {

                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any failure stops start-up with the cause's message wrapped, e.g. a message "x"
                // becomes "MultiDex installation failed (x).".
                throw new RuntimeException(Strings.newBuilder("MultiDex installation failed (").append(e.getMessage())
                        .append(").").toString());

            }

        }

        // Runs on both multidex paths, so the SQLCipher native code is loaded before onCreate or
        // any later code opens an encrypted database.
        SQLiteDatabase.loadLibs(base);


    }

    public void bindMediaService(SessionTokenCallback callback) {

        if (AppGlobals.playerService == null) {

            pendingCallback = callback;

            // The service is started before it is bound, so under Android's rules it keeps running
            // after this connection is unbound.
            final Intent i = new Intent(getApplicationContext(), MediaPlayerService.class);

            this.startService(i);
            this.bindService(i, this, Context.BIND_AUTO_CREATE);

        } else {

            // When the service already exists, the callback is answered at once and no new bind is
            // made.
            callback.onSessionTokenSet(null);

        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        Initializer.init(this);

        ConfigManager.getInstance().setEnabled(true);

        ObfuscationDecoder obfuscationDecoder = ObfuscationDecoder.getInstance();

        obfuscationDecoder.configure("SDRzSUFBQUFBQUFBQ29XU3lRMUVNUWhEVzRLRUpSeForeTlwK0JYTUlWS2tRT0RaZHZKc0d6b2xRUFFTZXh5NndmZE9NUHJ3b0dIMkdHQWJNTFl3VExCN0s1Q1Njcmd5T2ZpdzNyb214WVJaajZVZmpOUTV5ZFBoL0xoRVhWV2hMZ3FaOXkxclAwOU4yOVRNcG03di8wM0NHb0tWN25UVUd6S0V0azNSOG9Zd3Vzc1ViL0Y5ZVMrTm4wdHhFTjQrdHV1Z1FWNFowUFJCY3EraUYwZEdiUmhDNGJVUVNXZ0V1a3JNTk5FTjBnbkgwYVYyWWlnQzk0TWM4M0ZlY0c1bUZIbE1RNmJuV2lhRXl5TTRXUDM4T3VyY1p5Mm9YS3ppS3dndmNDOGpUalFJUWRjeFNxOVlKTkd6V01kZzN0RTR1VnIzbEwxK3A1Y3c2YVpoV1NobjlvSlY3V3MxdjdjRmIwclAwYVBHZldqQTd0cTIya09MenVybXZPdkFUa3RabzFhQm1JczR1ekhPQkJiMkJWdmQ4cTFRdk1WM2RLR2Z4OXNBUUJiekVibE1lcCtnd0VtZDk3Wms1YjRxSHdNZTArMlB2Z0dIZmZzZHdPaWU5WEhZYUhEdUdpM1hpTG5DL0dYbjljdmVHWlRiNFhZVVpEY1k5b2RGM2Y2ODEyWW5XdzFtcmR2eDN3SEJuQUo0dHJIYzlvM0dKdk42QXBBMG4xSmJsZFBiWWpZVEYzbWRSZUovK3NTQzJyTm84cWpjQlRZa0dTT1M2VXM4SUw3ZXI3MG1xbCtrMlBCbWlkRnlBTDBkcys3SXlyZlU2MXpwYUhCcmJ5Uk9KZjRBY1VYQ21XQURBQUE9");

        initMobileAds();

        String appKey = "YOUR_APP_KEY";


        PromptSupport.configure(7, 1);

        PromptSupport.setup(this);
        PromptSupport.setAppKey(appKey);


    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Low memory empties Glide's whole memory cache, while onTrimMemory below passes the level
        // on so Glide trims only as much as that level asks.
        Glide.get(this).clearMemory();
        SQLiteDatabase.releaseMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).trimMemory(level);
        SQLiteDatabase.releaseMemory();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

        // The cast assumes the in-process LocalBinder. The stored service lets later
        // bindMediaService calls skip binding and lets AlarmService and CarPlayService pause
        // playback.
        MediaPlayerService musicService = ((MediaPlayerService.LocalBinder) service).getService();

        AppGlobals.playerService = musicService;

        pendingCallback.onSessionTokenSet(null);

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

        // AppGlobals.playerService is not cleared here, so bindMediaService still treats the
        // service as present after a disconnect.
        pendingCallback.onSessionTokenSet(null);

    }
}
