// Stand-in for the video-calling cloud SDK's JCResult: a plain result holder.
package com.zenrimex.cloud;

public class JCResult {
    public boolean succ;
    public long longValue;
    public int cookie;
}
