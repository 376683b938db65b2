// Stands in for ExoMedia's OnCompletionListener under the name AlarmService uses (AudioPlayer's own is OnCompletionListener).
package androidx;

public interface CompletionListener {
    void onCompletion();
}
