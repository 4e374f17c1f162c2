// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry here serves.
// Holds the IPlayerManager class that players instantiate (no-argument constructor) when they start.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
  private static Class<? extends IPlayerManager> playManager;

  public static void setPlayManager(Class<? extends IPlayerManager> managerClass) {
    playManager = managerClass;
  }

  /** A new instance of the class last set, or null when none was set. */
  public static IPlayerManager getPlayManager() throws ReflectiveOperationException {
    if (playManager == null) return null;
    return playManager.getDeclaredConstructor().newInstance();
  }
}
