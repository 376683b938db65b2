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

import appradio.pro.espanha.R;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shows the s6 menu in a popup anchored to a view. Once dismissed, it cannot be shown again: o()
 * then throws.
 */
public final class StandardMenuPopup extends c7
  implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, f7, android.view.View.OnKeyListener
{
  public final s6 a_8;
  public final r6 a_9;
  public final boolean b_3;
  public final int a_10;
  public boolean d_2;
  public final y9 a_12;
  public final int b_4, c_3;
  
  public View a_11, b;
  public f7.a a_3;
  public ViewTreeObserver a;
  public PopupWindow.OnDismissListener a_2;
  public boolean c;
  public int e_2 = 0;
  public boolean e;
  public int d;
  public final Context a_6;
  
  public StandardMenuPopup(Context context, s6 menu, View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly)
  {
    this.a_6 = context;
    this.a_8 = menu;
    this.b_3 = overflowOnly;
    LayoutInflater layoutinflater = LayoutInflater.from(context);
    a_9 = new r6(menu, layoutinflater, overflowOnly, R.layout.abc_popup_menu_item_layout);
    this.b_4 = popupStyleAttr;
    this.c_3 = popupStyleRes;
    Resources resources = context.getResources();
    // Width limit for measuring content: half the display width or the dimension, whichever is
    // larger. On a 1080px-wide display it is 540px unless the dimension is bigger.
    a_10 = Math.max(resources.getDisplayMetrics().widthPixels / 2,
      resources.getDimensionPixelSize(R.dimen.abc_config_prefDialogWidth));
    this.a_11 = anchor;
    a_12 = new y9(context, null, popupStyleAttr, popupStyleRes);
    menu.b(this, context);
  }
  
  @Override
  public final void a(s6 menu, boolean closeAll)
  {
    // Close events for any other menu are ignored and not forwarded to the callback.
    if(menu != this.a_8)
      return;
    dismiss();
    if(a_3 != null)
      a_3.a(menu, closeAll);
  }
  
  @Override
  public final boolean b()
  {
    // c is set in onDismiss and never cleared here, so a dismissed popup never counts as showing.
    return !c && a_12.b();
  }
  
  @Override
  public final void dismiss()
  {
    if(b())
      a_12.dismiss();
  }
  
  @Override
  public final void h(boolean cleared)
  {
    // Clearing d_2 makes the next o() measure the content width again.
    this.d_2 = false;
    if(a_9 != null)
      a_9.notifyDataSetChanged();
  }
  
  @Override
  public final boolean i(m7 menu)
  {
    boolean flag;
    if(menu.hasVisibleItems())
    {
      e7 submenu = new e7(a_6, menu, b, b_3, b_4, c_3);
      submenu.d(a_3);
      flag = c7.x(menu);
      submenu.b = flag;
      c7 submenuPopup = submenu.a_2;
      if(submenuPopup != null)
        submenuPopup.r(flag);
      // The dismiss listener moves to the submenu and is cleared here, so it fires once, from the
      // submenu.
      submenu.a = a_2;
      a_2 = null;
      this.a_8.c(false);
      v9 listPopup = a_12;
      int horizontalOffset = listPopup.c_4;
      int i;
      
      // A vertical offset applies only after w() has set it; otherwise it is 0.
      if(!listPopup.b_5)
        i = 0;
      else
        i = listPopup.d_2;
      // touches dl so that its static state is initialized
      AtomicInteger viewIdCounter = dl.a_4;
      // right-aligned gravity: shift by the anchor's width
      if((Gravity.getAbsoluteGravity(e_2, a_11.getLayoutDirection()) & 7) == 5)
        horizontalOffset += a_11.getWidth();
      // A submenu that is already showing counts as opened. Otherwise it is shown only when its
      // a_6 is set.
      if(!submenu.b())
      {
        if(submenu.a_6 == null)
          flag = false;
        else
        {
          submenu.e(horizontalOffset, i, true, true);
          flag = true;
        }
      } else
        flag = true;
      if(flag)
      {
        // The callback hears about the submenu only when it actually opened. A menu with no
        // visible items returns false.
        if(a_3 != null)
          a_3.b(menu);
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final void onDismiss()
  {
    // Set first so b() reports not showing during the rest of the cleanup.
    c = true;
    a_8.c(true);
    if(a != null)
    {
      // A ViewTreeObserver that is no longer alive throws on removal, so a live one is fetched
      // from the anchor.
      if(!a.isAlive())
        a = b.getViewTreeObserver();
      a.removeGlobalOnLayoutListener(a_4);
      a = null;
    }
    b.removeOnAttachStateChangeListener(a_5);
    // The listener runs last, after all cleanup. It is null if it was handed to a submenu.
    PopupWindow.OnDismissListener onDismissListener = a_2;
    if(onDismissListener != null)
      onDismissListener.onDismiss();
  }
  
  @Override
  public final boolean f()
  {
    return false;
  }
  
  @Override
  public final Parcelable g()
  {
    return null;
  }
  
  @Override
  public final void d(Parcelable state)
  {
    
  }
  
  @Override
  public final ListView l()
  {
    return a_12.a_6;
  }
  
  @Override
  public final void n(s6 menu)
  {
    
  }
  
  @Override
  public final void m(f7.a callback)
  {
    this.a_3 = callback;
  }
  
  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event)
  {
    // 1 is ACTION_UP and 82 is KEYCODE_MENU. Releasing the menu key dismisses; other keys pass
    // through.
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
    a_9.b = forceShowIcon;
  }
  
  @Override
  public final void s(int gravity)
  {
    this.e_2 = gravity;
  }
  
  @Override
  public final void t(int offset)
  {
    a_12.c_4 = offset;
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
    v9 listPopup = this.a_12;
    listPopup.d_2 = offset;
    // Marks the offset as set so i() uses it.
    listPopup.b_5 = true;
  }
  
  @Override
  public final void o()
  {
    // Does nothing while showing. Throws when there is no anchor or the popup was already
    // dismissed.
    boolean showing = b();
    int i = 0;
    if (!showing) {
      if (!this.c) {
        View anchor = this.a_11;
        if (anchor != null) {
          this.b = anchor;
          this.a_12.a_16.setOnDismissListener(this);
          v9 listPopup = this.a_12;
          listPopup.a_4 = this;
          listPopup.s(true);
          View anchorView = this.b;
          // The layout listener is added only when no observer is held, so repeated shows don't
          // register it twice.
          int firstObserver = this.a == null ? 1 : 0;
          ViewTreeObserver treeObserver = this.a = anchorView.getViewTreeObserver();
          if (firstObserver != 0) {
            treeObserver.addOnGlobalLayoutListener(this.a_4);
          }
          anchorView.addOnAttachStateChangeListener(this.a_5);
          listPopup.a_3 = anchorView;
          listPopup.f = this.e_2;
          // Width is measured once and cached until h() clears d_2.
          if (!this.d_2)
          {
            this.d = c7.p(this.a_9, null, this.a_6, this.a_10);
            this.d_2 = true;
          }
          this.a_12.r(this.d);
          // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
          this.a_12.a_16.setInputMethodMode(2);
          Rect epicenter = super.a;
          // Copied so later changes to super.a do not move the popup.
          listPopup.b_3 = epicenter != null ? new Rect(epicenter) : null;
          this.a_12.o();
          // The list view is read only after the first o() call.
          ListView listView = this.a_12.a_6;
          listView.setOnKeyListener(this);
          if ((this.e) && (this.a_8.a_6 != null))
          {
            FrameLayout frameLayout = (FrameLayout)LayoutInflater.from(this.a_6).inflate(R.layout.abc_popup_menu_header_item_layout, listView, false);
            TextView textView = (TextView)frameLayout.findViewById(android.R.id.title);
            if (textView != null) {
              textView.setText(this.a_8.a_6);
            }
            frameLayout.setEnabled(false);
            // Header is disabled and not selectable, so it is never reported as an item click.
            listView.addHeaderView(frameLayout, null, false);
          }
          // Adapter is set after the header. Older ListView versions reject addHeaderView after
          // setAdapter.
          this.a_12.p(this.a_9);
          this.a_12.o();
          i = 1;
        }
      }
    } else {
      i = 1;
    }
    if (i == 0) {
      // Also reached when the popup was dismissed earlier, not only when the anchor is null.
      throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
    }
  }
  
  public final ViewTreeObserver.OnGlobalLayoutListener a_4 = new j7(this);
  
  public final View.OnAttachStateChangeListener a_5 = new k7(this);
}
