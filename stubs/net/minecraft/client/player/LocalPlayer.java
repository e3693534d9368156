// Stand-in for Minecraft's client player.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.network.chat.Component;

public class LocalPlayer {
  public final List<String> shown = new ArrayList<>();

  public void m_5661_(Component message, boolean actionBar) {
    // Drops chat messages (actionBar false), which Minecraft shows in chat instead.
    if (actionBar) shown.add(message.text());
  }
}
