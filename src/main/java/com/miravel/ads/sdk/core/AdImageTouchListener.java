/*
 * Turns a touch on an ad image into a click report. It records the touch point and the view size
 * as decimal strings and passes both to the image view's click tracker, which it creates on first
 * touch from that image view's ad data, listener, container and context.
 */
package com.miravel.ads.sdk.core;

import android.view.MotionEvent;
import android.view.View;

final class AdImageTouchListener implements View.OnTouchListener {
        final AdImageView imageView;

        AdImageTouchListener(AdImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Casting truncates fractional coordinates, so a touch at 12.8 is reported as 12.
            int posX = (int) event.getX();
            int posY = (int) event.getY();

            int width = v.getWidth();
            int height = v.getHeight();

            String[] pos = new String[]{String.valueOf(posX),
                    String.valueOf(posY)};
            String[] size = new String[]{String.valueOf(width),
                    String.valueOf(height)};

            if (this.imageView.clickTracker == null)
                this.imageView.clickTracker = new AdDownloader(this.imageView.adVO,
                        this.imageView.listener,  this.imageView.adView, this.imageView.context);
            this.imageView.clickTracker.onClick(pos,size);
            // Returning false leaves the event unconsumed, so the view's own touch and click
            // handling still runs after the report.
            return false;
        }
    }
