// Stands in for ExoMedia's OnErrorListener under the name AlarmService uses (u01's is u21).
package androidx;

public interface ErrorListener {
    boolean onError(Exception e);
}
