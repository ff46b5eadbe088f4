/*
 * Adapts AdMob's video lifecycle callbacks to one abstract method. Only onVideoEnd is overridden,
 * so it is the one event that reaches onEvent.
 */
package app.video;

/**
 * The name under which the reader's native ads type their video callbacks: AdMob's
 * VideoController.VideoLifecycleCallbacks, with every event reported through onEvent().
 */
public final class VideoController {
    private VideoController() {
    }

    public abstract static class Listener extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
        public abstract void onEvent();

        @Override
        public void onVideoEnd() {
            onEvent();
        }
    }
}
