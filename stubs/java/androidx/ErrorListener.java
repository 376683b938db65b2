// Stands in for ExoMedia's OnErrorListener under the name AlarmService uses (AudioPlayer's own is OnErrorListener).
package androidx;

public interface ErrorListener {
    boolean onError(Exception e);
}
