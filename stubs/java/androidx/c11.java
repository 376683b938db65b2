// Stands in for ExoMedia's ListenerMux: holds the prepared, completion and error listeners of a u01.
package androidx;

public class c11 {
    public v21 a_4;
    public t21 a_5;
    public u21 a_6;
}
