/*
 * Wraps a Debouncer so its cancel can be posted as a Runnable, for example onto the UI thread; any
 * exception from cancel is ignored.
 */
package ai.alledor.creator.image.generator.avatar.imagine.window.activity;

import timer.Debouncer;

class CancelTimerRunnable implements Runnable {
        private final Debouncer timer;

        public CancelTimerRunnable(Debouncer timer) {
            this.timer = timer;
        }

        @Override
        public void run() {
            try {
                timer.cancel();
            } catch (Exception e) {
            }
        }
    }
