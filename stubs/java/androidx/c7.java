// Stands in for appcompat's MenuPopup: the base of a menu shown in a list popup.
package androidx;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

public abstract class c7 implements MenuPresenter, AdapterView.OnItemClickListener {
    // epicenter bounds of the popup's transitions
    public Rect a;

    public abstract boolean b();

    public abstract void dismiss();

    public abstract ListView l();

    public abstract void o();

    public abstract void n(MenuBuilder menu);

    public abstract void q(View anchor);

    public abstract void r(boolean forceShowIcon);

    public abstract void s(int gravity);

    public abstract void t(int offset);

    public abstract void u(PopupWindow.OnDismissListener listener);

    public abstract void v(boolean showTitle);

    public abstract void w(int offset);

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        throw new UnsupportedOperationException("MenuPopups manage their own views");
    }

    @Override
    public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    // A clicked row runs its item through the menu it came from.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The flags passed to performItemAction are always 0 here, so opening a submenu closes
        // this menu; appcompat's MenuPopup passes FLAG_KEEP_OPEN_ON_SUBMENU_OPENED when
        // closeMenuOnSubMenuOpened() is false.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        ListAdapter inner = adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
        ((MenuAdapter) inner).getAdapterMenu().performItemAction((MenuItem) adapter.getItem(position), this, 0);
    }

    // True when any visible item has an icon, so rows keep room for one.
    public static boolean x(MenuBuilder menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    // The widest row of the adapter, at most maxWidth.
    public static int p(ListAdapter adapter, ViewGroup parent, Context context, int maxWidth) {
        int width = 0;
        View itemView = null;
        int itemType = 0;
        if (parent == null) {
            parent = new FrameLayout(context);
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            int type = adapter.getItemViewType(i);
            if (type != itemType) {
                itemType = type;
                itemView = null;
            }
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(spec, spec);
            int w = itemView.getMeasuredWidth();
            if (w >= maxWidth) {
                return maxWidth;
            }
            width = Math.max(width, w);
        }
        return width;
    }
}
