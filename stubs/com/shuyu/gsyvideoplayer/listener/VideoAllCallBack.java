// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
// The listener of a player's playback events; the app only clears it (null), so it has no members.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
