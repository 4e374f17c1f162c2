// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
// Playback events a StandardGSYVideoPlayer (stand-in) reports; the app only clears it (null).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
  /** startPlayLogic began with this url. */
  void onStartPrepared(String url, Object... objects);

  /** The player manager was created and started. */
  void onPrepared(String url, Object... objects);

  /** No url, or the player manager could not be created or started. */
  void onPlayError(String url, Object... objects);
}
