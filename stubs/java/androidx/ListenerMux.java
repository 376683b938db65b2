// Stands in for ExoMedia's ListenerMux: holds the prepared, completion and error listeners of an AudioPlayer.
package androidx;

public class ListenerMux {
    public OnPreparedListener a_4;
    public OnCompletionListener a_5;
    public OnErrorListener a_6;
}
