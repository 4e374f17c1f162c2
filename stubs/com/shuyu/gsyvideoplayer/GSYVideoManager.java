// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
// Keeps the players that started playing so releaseAllVideos can release them all.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
  private static final List<WeakReference<StandardGSYVideoPlayer>> players = new ArrayList<>();

  /** Called by StandardGSYVideoPlayer.startPlayLogic. */
  public static void register(StandardGSYVideoPlayer player) {
    for (WeakReference<StandardGSYVideoPlayer> ref : players) {
      if (ref.get() == player) return;
    }
    players.add(new WeakReference<>(player));
  }

  public static void releaseAllVideos() {
    List<WeakReference<StandardGSYVideoPlayer>> copy = new ArrayList<>(players);
    players.clear();
    for (WeakReference<StandardGSYVideoPlayer> ref : copy) {
      StandardGSYVideoPlayer player = ref.get();
      if (player != null) player.release();
    }
  }
}
