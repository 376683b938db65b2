/*
 * Dialog click listener for PlayActivity. A click shows the activity's loading view, calls
 * retry(), then dismisses the dialog, so the loading indicator appears before the retry starts.
 */
package androidx;

import android.content.DialogInterface;

import appradio.pro.espanha.ui.player.PlayActivity;

public final class PlayDialogClickListener implements DialogInterface.OnClickListener {
    public final PlayActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlayActivity playActivity = this.activity;
        // 0 is View.VISIBLE.
        playActivity.loadingView.setVisibility(0);
        playActivity.retry();
        dialog.dismiss();
    }
    
    public PlayDialogClickListener(PlayActivity playActivity) {
        this.activity = playActivity;
    }
}
