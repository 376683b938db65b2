package androidx;

/**
 * One allowed media browser caller: a package signed with the certificate it is filed under.
 */
public class AllowlistEntry {
    public final String packageName;
    public final String signature;

    /**
     * Both fields are final, so an entry is fixed once built.
     */
    public AllowlistEntry(String packageName, String signature) {
        this.packageName = packageName;
        this.signature = signature;
    }
}
