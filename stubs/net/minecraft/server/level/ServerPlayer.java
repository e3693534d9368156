// Stand-in for Minecraft's server player.
package net.minecraft.server.level;

import net.minecraft.world.phys.Vec3;

public record ServerPlayer(ServerLevel m_9236_, Vec3 m_20182_) {}
