/*
 * Empty marker interface declaring no methods for implementers to provide.
 */
package com.cyredex.videolibrary.videoUtil.videoBack;

public interface CameraBack {
}
