// Example host standing in for Minecraft and Forge.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import com.rallaria.mod.*;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
  // The players online, the client in their world, and the mod
  public static ServerLevel load(int players) {
    ServerLevel level = new ServerLevel();
    ServerLifecycleHooks.currentServer = new MinecraftServer(
      new MinecraftServer.PlayerList(Collections.nCopies(players, new ServerPlayer(level, new Vec3(50, 64, -50)))));
    Minecraft.m_91087_().f_91073_ = level;
    Minecraft.m_91087_().f_91074_ = new LocalPlayer();
    new RallaRiaMod();
    return level;
  }

  // Holds the keys (GLFW codes of letters are upper case), posting ticks as Forge's bus does
  public static void tick(String keys) {
    InputConstants.held.clear();
    keys.toUpperCase().chars().forEach(InputConstants.held::add);
    for (var event : List.of(new ClientTickEvent(), new ServerTickEvent())) {
      for (Phase phase : Phase.values()) {
        event.phase = phase;
        // Reaches only RallaRiaHandler's public methods, while Forge's bus calls every registered
        // listener.
        for (Method method : RallaRiaHandler.class.getMethods()) {
          if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
            try {
              method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
              throw new IllegalStateException(e);
            }
          }
        }
      }
    }
  }

  /**
   * Reads held keys from standard input, one line per tick, unlike Minecraft's Main, which parses
   * launch options and starts the client.
   */
  public static void main(String[] args) {
    List<?> entities = load(1).entities;
    var shown = Minecraft.m_91087_().f_91074_.shown;
    Scanner in = new Scanner(System.in);
    for (int tick = 1; in.hasNextLine(); tick++) {
      tick(in.nextLine());
      shown.forEach(System.out::println);
      shown.clear();
      long chickens = entities.stream().filter(Chicken.class::isInstance).count();
      System.out.println("tick " + tick + ": " + chickens + " chickens, " + (entities.size() - chickens) + " TNT");
    }
  }
}
