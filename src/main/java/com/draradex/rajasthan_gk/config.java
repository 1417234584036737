/*
 * Shared string keys for push notifications, their url and their message.
 */
package com.draradex.rajasthan_gk;

public class config {

    public static final String STR_PUSH = "pushNotification";
    public static final String STR_KEY = "url";
    public static final String STR_MESSAGE = "message";
}
