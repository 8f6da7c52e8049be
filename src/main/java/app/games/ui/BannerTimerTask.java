/*
 * Runs on the Timer's background thread and only posts the slide step to the handler, so the pager
 * itself is changed on the handler's thread.
 */
package app.games.ui;

import android.os.Handler;

import java.util.TimerTask;

public final class BannerTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable slideTask;

    public BannerTimerTask(Handler handler, BannerSlider slideTask) {
        this.handler = handler;
        this.slideTask = slideTask;
    }

    @Override
    public final void run() {
        handler.post(slideTask);
    }
}
