// Stand-in for Minecraft's key input.
package com.mojang.blaze3d.platform;

import java.util.*;

public class InputConstants {
  public static final Set<Integer> held = new HashSet<>();

  /**
   * Ignores window and reads held, while Minecraft asks GLFW for the key's state in that window.
   */
  public static boolean m_84830_(long window, int key) {
    return held.contains(key);
  }
}
