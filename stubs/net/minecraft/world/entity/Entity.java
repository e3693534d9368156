// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import java.util.List;
import net.minecraft.world.phys.Vec3;

public class Entity {
  public List<Double> pos, motion;

  public void m_6034_(double x, double y, double z) {
    pos = List.of(x, y, z);
  }

  public void m_20334_(double x, double y, double z) {
    motion = List.of(x, y, z);
  }

  /**
   * Throws if motion was never set, whereas Minecraft's entities start with zero movement.
   */
  public Vec3 m_20184_() {
    return new Vec3(motion.get(0), motion.get(1), motion.get(2));
  }
}
