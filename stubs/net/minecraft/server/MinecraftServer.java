// Stand-in for Minecraft's server and its player list.
package net.minecraft.server;

import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public record MinecraftServer(PlayerList m_6846_) {
  public record PlayerList(List<ServerPlayer> m_11314_) {}
}
