// Stand-in for Minecraft's client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
  private static final Minecraft instance = new Minecraft();
  // The loaded world, null while none
  public Object f_91073_;
  public LocalPlayer f_91074_;

  public static Minecraft m_91087_() {
    return instance;
  }

  public Window m_91268_() {
    return new Window();
  }
}
