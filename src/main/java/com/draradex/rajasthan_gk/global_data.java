package com.draradex.rajasthan_gk;

/**
 * Ad cadence state shared by every page for the life of the process. It starts again at 4 when the
 * process restarts.
 */
public class global_data {
    public static int adCounter=4;
    public static int adInterval=3;

    // returns the counter value before incrementing it
    public static int update(){
        // Post-increment, so a counter of 6 returns 6 and leaves 7.
        return adCounter++;
    }
}
