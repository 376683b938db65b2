// Stands in for Google Mobile Ads' service registry: only the dialog theme is asked for.
package androidx;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final ThemeProvider themeProvider = new ThemeProvider();

    public static class ThemeProvider {
        public int getDialogTheme() {
            return android.R.style.Theme_DeviceDefault_Dialog_Alert;
        }
    }
}
