/*
 * Shows a MenuBuilder's items in a MenuPopupWindow anchored to a view, and registers itself as the
 * menu's presenter so item changes and menu closes reach it. Setters such as q(), s(), t(), w(),
 * u() and v() set the anchor, gravity, offsets, dismiss listener and title flag before o() shows
 * the popup. o() hooks listeners onto the anchor, measures the content width once and shows the
 * list. onDismiss() removes those hooks, closes the menu and marks the popup as spent. Picking a
 * submenu hands off to a new MenuPopupHelper placed at this popup's offsets.
 */
package androidx;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

import appradio.pro.espanha.R;

/**
 * Shows the menu in a popup anchored to a view. Once dismissed, it cannot be shown again: o()
 * then throws.
 */
public final class StandardMenuPopup extends c7
  implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, MenuPresenter, android.view.View.OnKeyListener
{
  public final MenuBuilder a_8;
  public final MenuAdapter a_9;
  /**
   * overflowOnly flag, given to the adapter and reused for every submenu helper.
   */
  public final boolean b_3;
  public final int a_10;
  /**
   * True while d holds a measured width. updateMenuView() clears it.
   */
  public boolean d_2;
  public final MenuPopupWindow a_12;
  public final int b_4, c_3;
  
  /**
   * a_11 is the anchor set by the constructor or q(). b is the anchor captured by o() and later
   * used for submenus and for removing listeners.
   */
  public View a_11, b;
  public MenuPresenter.Callback a_3;
  /**
   * Observer that a_4 was added to. It is null when no layout listener is registered.
   */
  public ViewTreeObserver a;
  public PopupWindow.OnDismissListener a_2;
  /**
   * Set by onDismiss() and never cleared. From then on b() reports not showing.
   */
  public boolean c;
  public int e_2 = 0;
  public boolean e;
  public int d;
  public final Context a_6;
  
  public StandardMenuPopup(Context context, MenuBuilder menu, View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly)
  {
    this.a_6 = context;
    this.a_8 = menu;
    this.b_3 = overflowOnly;
    LayoutInflater layoutinflater = LayoutInflater.from(context);
    a_9 = new MenuAdapter(menu, layoutinflater, overflowOnly, R.layout.abc_popup_menu_item_layout);
    this.b_4 = popupStyleAttr;
    this.c_3 = popupStyleRes;
    Resources resources = context.getResources();
    // Width cap for the measured content, e.g. 540 on a 1080-pixel-wide screen unless the
    // preference-dialog width resource is larger.
    a_10 = Math.max(resources.getDisplayMetrics().widthPixels / 2,
      resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
    this.a_11 = anchor;
    a_12 = new MenuPopupWindow(context, null, popupStyleAttr, popupStyleRes);
    // Registering as presenter is what makes the menu call updateMenuView() and onCloseMenu()
    // here.
    menu.addMenuPresenter(this, context);
  }
  
  @Override
  public final void onCloseMenu(MenuBuilder menu, boolean closeAll)
  {
    // Only the menu shown here is handled. Closes of any other menu are neither acted on nor
    // forwarded.
    if(menu != this.a_8)
      return;
    dismiss();
    if(a_3 != null)
      a_3.onCloseMenu(menu, closeAll);
  }
  
  @Override
  public final boolean b()
  {
    return !c && a_12.isShowing();
  }
  
  @Override
  public final void dismiss()
  {
    if(b())
      a_12.dismiss();
  }
  
  @Override
  public final void updateMenuView(boolean cleared)
  {
    // Clearing the flag makes the next o() remeasure the width for the changed items.
    this.d_2 = false;
    if(a_9 != null)
      a_9.notifyDataSetChanged();
  }
  
  @Override
  public final boolean onSubMenuSelected(SubMenuBuilder menu)
  {
    boolean flag;
    // A submenu with no visible items is not opened, and false is returned.
    if(menu.hasVisibleItems())
    {
      MenuPopupHelper submenu = new MenuPopupHelper(a_6, menu, b, b_3, b_4, c_3);
      submenu.setPresenterCallback(a_3);
      flag = c7.x(menu);
      submenu.setForceShowIcon(flag);
      // The dismiss listener moves to the submenu and is cleared here, so this popup's onDismiss()
      // no longer calls it.
      submenu.setOnDismissListener(a_2);
      a_2 = null;
      // false closes only this menu, not every open menu.
      this.a_8.close(false);
      MenuPopupWindow listPopup = a_12;
      // The submenu reuses this popup's offsets so it opens at the same position.
      int horizontalOffset = listPopup.getHorizontalOffset();
      int i;
      
      i = listPopup.getVerticalOffset();
      // right-aligned gravity: shift by the anchor's width
      if((Gravity.getAbsoluteGravity(e_2, a_11.getLayoutDirection()) & 7) == 5)
        horizontalOffset += a_11.getWidth();
      // A submenu that is already showing counts as opened. Otherwise it is shown only when it
      // has an anchor.
      flag = submenu.tryShow(horizontalOffset, i);
      if(flag)
      {
        if(a_3 != null)
          a_3.onOpenSubMenu(menu);
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void onDismiss()
  {
    // The flag is set before close(true), which can call back into onCloseMenu(). Its dismiss()
    // then sees b() as false and skips a second dismiss.
    c = true;
    a_8.close(true);
    if(a != null)
    {
      // If the observer stored by o() has died, a fresh one from b is used so the listener can
      // still be removed.
      if(!a.isAlive())
        a = b.getViewTreeObserver();
      a.removeGlobalOnLayoutListener(a_4);
      a = null;
    }
    b.removeOnAttachStateChangeListener(a_5);
    PopupWindow.OnDismissListener onDismissListener = a_2;
    if(onDismissListener != null)
      onDismissListener.onDismiss();
  }
  
  @Override
  public final boolean flagActionItems()
  {
    return false;
  }
  
  @Override
  public final Parcelable onSaveInstanceState()
  {
    return null;
  }
  
  @Override
  public final void onRestoreInstanceState(Parcelable state)
  {
    
  }
  
  @Override
  public final ListView l()
  {
    return a_12.getListView();
  }
  
  @Override
  public final void n(MenuBuilder menu)
  {
    
  }
  
  @Override
  public final void setCallback(MenuPresenter.Callback callback)
  {
    this.a_3 = callback;
  }
  
  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event)
  {
    // Releasing the menu key (ACTION_UP, KEYCODE_MENU) closes the popup and consumes the event.
    // Every other key is passed on.
    if ((event.getAction() == 1) && (keyCode == 82))
    {
      dismiss();
      return true;
    }
    return false;
  }
  
  @Override
  public final void q(View anchor)
  {
    this.a_11 = anchor;
  }
  
  @Override
  public final void r(boolean forceShowIcon)
  {
    a_9.setForceShowIcon(forceShowIcon);
  }
  
  @Override
  public final void s(int gravity)
  {
    this.e_2 = gravity;
  }
  
  @Override
  public final void t(int offset)
  {
    a_12.setHorizontalOffset(offset);
  }
  
  @Override
  public final void u(PopupWindow.OnDismissListener dismissListener)
  {
    this.a_2 = dismissListener;
  }
  
  @Override
  public final void v(boolean showTitle)
  {
    this.e = showTitle;
  }
  
  @Override
  public final void w(int offset)
  {
    MenuPopupWindow listPopup = this.a_12;
    // Also marks the offset as set so onSubMenuSelected() uses it.
    listPopup.setVerticalOffset(offset);
  }
  
  @Override
  public final void o()
  {
    boolean showing = b();
    int i = 0;
    // A popup that is already showing is left as is, and no exception is thrown.
    if (!showing) {
      // Reached only before dismissal and with a non-null anchor. Otherwise i stays 0 and the
      // exception below is thrown.
      if (!this.c) {
        View anchor = this.a_11;
        if (anchor != null) {
          this.b = anchor;
          this.a_12.setOnDismissListener(this);
          MenuPopupWindow listPopup = this.a_12;
          listPopup.setOnItemClickListener(this);
          listPopup.setModal(true);
          View anchorView = this.b;
          // The layout listener is added only when no observer is stored, so repeated calls don't
          // register it twice. The stored observer is refreshed either way.
          int firstObserver = this.a == null ? 1 : 0;
          ViewTreeObserver treeObserver = this.a = anchorView.getViewTreeObserver();
          if (firstObserver != 0) {
            treeObserver.addOnGlobalLayoutListener(this.a_4);
          }
          anchorView.addOnAttachStateChangeListener(this.a_5);
          listPopup.setAnchorView(anchorView);
          listPopup.setDropDownGravity(this.e_2);
          // Width is measured once and cached until updateMenuView() clears d_2.
          if (!this.d_2)
          {
            this.d = c7.p(this.a_9, null, this.a_6, this.a_10);
            this.d_2 = true;
          }
          this.a_12.setContentWidth(this.d);
          this.a_12.setInputMethodMode(2);
          Rect epicenter = super.a;
          // The epicenter is copied, so later changes to super.a don't move this window's bounds.
          listPopup.setEpicenterBounds(epicenter != null ? new Rect(epicenter) : null);
          this.a_12.show();
          // The list view is read only after the first show() call.
          ListView listView = this.a_12.getListView();
          listView.setOnKeyListener(this);
          if ((this.e) && (this.a_8.getHeaderTitle() != null))
          {
            FrameLayout frameLayout = (FrameLayout)LayoutInflater.from(this.a_6).inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
            TextView textView = (TextView)frameLayout.findViewById(android.R.id.title);
            if (textView != null) {
              textView.setText(this.a_8.getHeaderTitle());
            }
            frameLayout.setEnabled(false);
            // The header is non-selectable and disabled, so it can't be picked as a menu item.
            listView.addHeaderView(frameLayout, null, false);
          }
          // The adapter is set after the header has been added to the list view, then the popup is
          // shown again with that content.
          this.a_12.setAdapter(this.a_9);
          this.a_12.show();
          i = 1;
        }
      }
    } else {
      i = 1;
    }
    if (i == 0) {
      throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
    }
  }
  
  /**
   * Listener objects created with this popup. o() adds them to the anchor and onDismiss() removes
   * them.
   */
  public final ViewTreeObserver.OnGlobalLayoutListener a_4 = new j7(this);
  
  public final View.OnAttachStateChangeListener a_5 = new k7(this);
}
