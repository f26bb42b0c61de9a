/*
 * Status strings stored on essays; the adapter compares them ignoring case.
 */
package com.torlania.essay;

public class Status {
    public static final String STATUS_NEW = "NEW";
    public static final String STATUS_FAVORITE = "FAVORITE";
}
