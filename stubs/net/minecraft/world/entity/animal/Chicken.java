// Stand-in for Minecraft's chicken.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;

public class Chicken extends Entity {
  public boolean persistent;

  /**
   * Ignores both arguments, while Minecraft's entity keeps the level it is made in.
   */
  public Chicken(Object type, Object level) {}

  public void m_21530_() {
    persistent = true;
  }
}
