package androidx;

/**
 * The play state shown on the service's screen, by short names: A loading, B playing, C stopped.
 */
public interface hf0 {
    void A();

    void B();

    void C();
}
