// Stand-in for the Aliyun media player (com.aliyun.player, AliPlayer) that IMLiveAliPlayerManager
// drives, which no registry here serves. It decodes and renders video, which this host cannot do, so
// the calls do nothing here; the video view (StandardGSYVideoPlayer, stand-in) shows the play state.
package com.aliyun.player;

import android.content.Context;
import java.util.Map;

public class AliPlayer {
  public AliPlayer(Context context) {}

  /** The stream to play, with the request headers sent for it. */
  public void setDataSource(String url, Map<String, String> headers) {}

  public void setLoop(boolean loop) {}

  public void start() {}

  public void pause() {}

  public void stop() {}

  public void release() {}
}
