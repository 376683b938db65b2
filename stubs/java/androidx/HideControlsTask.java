// Stands in for ExoMedia's delayed hide of the video controls.
package androidx;

public class HideControlsTask implements Runnable {
    public final BaseVideoControls a;

    public HideControlsTask(BaseVideoControls controls) {
        this.a = controls;
    }

    @Override
    public void run() {
        a.animateVisibility(false);
    }
}
