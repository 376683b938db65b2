package androidx;

/**
 * Kind of Facebook target; s is the path segment of the app link "fb://" + s + "/" + id.
 */
public enum FacebookLinkType {
    PAGE("page"),
    GROUP("group");

    public final String s;

    FacebookLinkType(String s) {
        this.s = s;
    }
}
