/*
 * Pull-to-refresh handler: resets MainActivity's pageIndex to 0 and asks its dataLoader to request
 * the radio count again from offset 0, with the fixed string argument.
 */
package androidx;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import appradio.pro.espanha.ui.main.MainActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        MainActivity mainActivity = this.activity;
        mainActivity.pageIndex = 0;
        mainActivity.dataLoader.requestRadioCount(mainActivity, 0, "Lmpzb24=");
    }

    public RefreshListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
