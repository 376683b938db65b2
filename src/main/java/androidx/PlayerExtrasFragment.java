/*
 * Fragment of extra player actions: alarm, two problem reports, a shared support action, share, a
 * button that shows a test-string toast, and sleep. Most actions need the radio field set and
 * otherwise show a wait toast. showToast keeps only one toast visible by cancelling the last one.
 * The alarm flow spans two calls: onClick creates alarmSettings and launches the editor with
 * request code 103, and onActivityResult fills that same object from the result and saves it
 * through the AlarmStore made in onCreate.
 */
package androidx;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.alarm.AlarmEditActivity;
import appradio.pro.espanha.ui.sleep.SleepActivity;
import appradio.pro.espanha.utils.objects.Radios;

import java.io.IOException;

import androidx.fragment.app.FragmentActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PlayerExtrasFragment extends BaseFragment implements View.OnClickListener {
    public Toast toast;
    public AlarmStore playerHelper;
    public AlarmSettings alarmSettings;
    public FragmentActivity hostActivity;
    public Radios radio;

    /**
     * Posts the station id and problem code as a form, then shows a confirmation toast without
     * waiting for the server reply.
     * Before the station has loaded, only a wait toast shows.
     */
    public final void sendProblemReport(int problemCode) {
        if (this.radio == null) {
            showToast(getString(R.string.wait));
            return;
        }
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        ObfuscationDecoder obfuscation = ObfuscationDecoder.getInstance();
        obfuscation.load("SDRzSUFBQUFBQUFBQ2tzc3lBUUFEOWdGclFNQUFBQT0=");
        // The endpoint joins getBaseUrl() of the instance loaded just above with the request_error
        // string resource.
        String url = obfuscation.getBaseUrl() + getString(R.string.request_error);
        if (url == null) {
            throw new NullPointerException("url == null");
        } else if (url.regionMatches(true, 0, "ws:", 0, 3)) {
            url = "http:" + url.substring(3);
        } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
            url = "https:" + url.substring(4);
        }
        requestBuilder.url(url);

        FormBody.Builder formBuilder = new FormBody.Builder();
        // Form fields sent: the station id, the problem code as decimal text, and an empty
        // nacional value.
        formBuilder.add("menu_radio", this.radio.id);
        formBuilder.add("problema", String.valueOf(problemCode));
        formBuilder.add("nacional", "");
        requestBuilder.method("POST", formBuilder.build());

        Request request = requestBuilder.build();

        Call call = client.newCall(request);
        // The request runs asynchronously: on failure the call is cancelled, and on response
        // nothing is read, so the user sees the same toast either way.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                call.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
            }
        });
        showToast(getString(R.string.register_notification));
    }

    public final void showToast(String message) {
        Toast previousToast = this.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        // 0 is Toast.LENGTH_SHORT; storing the new toast lets the next call cancel it.
        Toast makeText = Toast.makeText(this.hostActivity, message, 0);
        this.toast = makeText;
        makeText.show();
    }

    @Override // androidx.BaseFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.hostActivity = getActivity();
        this.playerHelper = new AlarmStore(this.hostActivity);
    }

    @Override // androidx.BaseFragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 matches the alarm editor launch and -1 is Activity.RESULT_OK, so a cancelled editor
        // saves nothing.
        if (requestCode == 103 && resultCode == -1) {
            this.alarmSettings.readFrom(data);
            this.playerHelper.add(this.alarmSettings);
            this.playerHelper.save();
        }
    }

    @Override // androidx.BaseFragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_extras, container, false);
    }

    @Override // androidx.BaseFragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every listed id must exist in fragment_player_extras, because findViewById returns null
        // for a missing id and setting the listener would then throw.
        for (int id : new int[]{R.id.bt_alarm, R.id.bt_prob1, R.id.bt_prob2, R.id.bt_prob3, R.id.bt_prob4, R.id.bt_remove, R.id.bt_share, R.id.bt_sleep}) {
            view.findViewById(id).setOnClickListener(this);
        }
    }

    @Override // android.view.View.OnClickListener
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_alarm:
                // Until the station is loaded the tap only shows the wait toast.
                if (this.radio == null) {
                    showToast(getString(R.string.wait));
                    return;
                }
                Intent intent = new Intent(v.getContext(), AlarmEditActivity.class).putExtra("ALARM", this.radio).putExtra("ID", false);
                this.alarmSettings = new AlarmSettings();
                // alarmSettings writes its defaults into the intent before launch and is kept so
                // that onActivityResult can read the result into it.
                this.alarmSettings.writeTo(intent);
                startActivityForResult(intent, 103);
                break;
            case R.id.bt_prob1:
                sendProblemReport(1);
                break;
            case R.id.bt_prob2:
                sendProblemReport(2);
                break;
            // Both ids take the same action.
            case R.id.bt_prob3:
            case R.id.bt_prob4:
                m50.B(this.hostActivity, "http://radio-support.example/support.html");
                break;
            case R.id.bt_remove:
                showToast(getString(R.string.test));
                break;
            case R.id.bt_share:
                try {
                    if (this.radio == null) {
                        showToast(getString(R.string.wait));
                        return;
                    }
                    // The shared text holds the localized playing label, the station name and a
                    // store page address built from this app's package name. Any exception while
                    // building or starting the chooser shows an error toast and is logged.
                    startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TITLE", getString(R.string.app_name)).putExtra("android.intent.extra.TEXT", getString(R.string.playing) + ": " + this.radio.name + "\n\nDownload Now: https://play.google.com/store/apps/details?id=" + this.hostActivity.getPackageName()), getString(R.string.action_share)));
                    return;
                } catch (Exception e) {
                    showToast(getString(R.string.error_available));
                    Checks.logError(getClass().getName(), e);
                    return;
                }
            case R.id.bt_sleep:
                startActivity(new Intent(getContext(), SleepActivity.class));
                break;
        }
    }
}
