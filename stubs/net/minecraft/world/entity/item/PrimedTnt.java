// Stand-in for Minecraft's lit TNT.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;

public class PrimedTnt extends Entity {
  public int fuse;

  /**
   * Sets only the position, while Minecraft's also gives a small random push, an 80-tick fuse and
   * the owner.
   */
  public PrimedTnt(Object level, double x, double y, double z, Entity owner) {
    m_6034_(x, y, z);
  }

  public void m_32085_(int ticks) {
    fuse = ticks;
  }
}
