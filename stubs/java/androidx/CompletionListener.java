// Stands in for ExoMedia's OnCompletionListener under the name AlarmService uses (u01's is t21).
package androidx;

public interface CompletionListener {
    void onCompletion();
}
