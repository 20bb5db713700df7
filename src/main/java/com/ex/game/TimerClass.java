/*
 * Counts play time on its own thread: each unpaused second bumps seconds, and each full minute
 * calls CreateEnemies to add a boss and speed. Clearing Runn ends the loop.
 */
package com.ex.game;

public class TimerClass implements Runnable {
    public int seconds;
    public int minutes;
    public volatile boolean mPaused = false;
    public volatile boolean Runn = true;

    @Override
    public void run() {
        while (Runn) {
            if (!mPaused) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                seconds++;
                // Held under GameManager.mSurfaceHolder's lock; minute 1 adds boss 1, minute 2
                // boss 2, each later minute boss 3.
                if (seconds == 60) synchronized (GameManager.mSurfaceHolder) {
                    seconds = 0;
                    minutes++;
                    if (minutes == 1)
                        CreateEnemies.addBoss();
                    if (minutes == 2)
                        CreateEnemies.addBoss2();
                    if (minutes > 2)
                        CreateEnemies.addBoss3();
                    CreateEnemies.addSpeed();

                }
            }
        }
    }
}
