// Stands in for the unidentified start-up SDK's configuration singleton: an on/off switch for collection.
package androidx;

public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private boolean enabled;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
