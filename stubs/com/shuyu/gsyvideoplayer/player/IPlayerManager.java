// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
// The playback back end a player drives, kept to the calls StandardGSYVideoPlayer (stand-in) makes
// on it; the app's own IMLiveAliPlayerManager implements it and needs a public no-argument
// constructor.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import java.util.Map;

public interface IPlayerManager {
  /** Prepares playback of url with the request headers (may be empty, never null). */
  void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping);

  void start();

  void pause();

  void stop();

  void release();
}
