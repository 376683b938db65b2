package androidx;

/**
 * Kind of Facebook target; s is the path segment of the app link "fb://" + s + "/" + id.
 */
public enum oi0 {
    PAGE("page"),
    GROUP("group");

    public final String s;

    oi0(String s) {
        this.s = s;
    }
}
