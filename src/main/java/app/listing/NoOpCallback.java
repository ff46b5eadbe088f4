/*
 * Video controller listener whose onEvent ignores every event.
 */
package app.listing;

import app.video.VideoController;

public final class NoOpCallback extends VideoController.Listener {
    @Override
    public void onEvent() {}
}
