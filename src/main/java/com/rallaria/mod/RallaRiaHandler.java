package com.rallaria.mod;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "rallaria", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class RallaRiaHandler {

  /**
   * Set only by the client tick and read by the server tick, so a toggle affects spawning only
   * when both handlers run in the same process.
   */
  private static volatile boolean rallaRiaActive = false;
  private static volatile boolean tntChickenActive = false;
  private static final int CHICKENS_PER_TICK = 50;
  private static final Random RANDOM = new Random();
  private static final int SPAWN_RADIUS = 20;
  private static final int SPAWN_HEIGHT_ABOVE = 10;

  // Key state tracking using InputConstants
  private static boolean cKeyWasDown = false;
  private static boolean vKeyWasDown = false;

  @SubscribeEvent
  public static void onClientTick(TickEvent.ClientTickEvent event) {
    if (event.phase != TickEvent.Phase.END) return;

    Minecraft mc = Minecraft.m_91087_();
    // Returning here skips updating the WasDown flags, so a key held while no world is loaded
    // toggles as soon as one is.
    if (mc.f_91073_ == null || mc.f_91074_ == null) return;

    // Poll the raw GLFW key state of the game window
    long window = mc.m_91268_().m_85439_();

    // C key (GLFW 67) for chicken rain
    boolean cKeyDown = InputConstants.m_84830_(window, 67);
    // Toggles only on the press transition, so holding C flips the mode once rather than every
    // tick.
    if (cKeyDown && !cKeyWasDown) {
      rallaRiaActive = !rallaRiaActive;
      mc.f_91074_.m_5661_(
        Component.m_237113_(
          rallaRiaActive
            ? "\u00a76\ud83d\udc14 CHICKEN RAIN ACTIVATED! \u00a7e(50 chickens/tick)"
            : "\u00a77\ud83d\udc14 Chicken rain stopped."
        ),
        true
      );
    }
    cKeyWasDown = cKeyDown;

    // V key (GLFW 86) for TNT chicken rain
    boolean vKeyDown = InputConstants.m_84830_(window, 86);
    if (vKeyDown && !vKeyWasDown) {
      tntChickenActive = !tntChickenActive;
      mc.f_91074_.m_5661_(
        Component.m_237113_(
          tntChickenActive
            ? "\u00a7c\ud83d\udca5\ud83d\udc14 TNT CHICKEN RAIN ACTIVATED! \u00a74RUN."
            : "\u00a77\ud83d\udca5 TNT Chicken rain stopped."
        ),
        true
      );
    }
    vKeyWasDown = vKeyDown;
  }

  @SubscribeEvent
  public static void onServerTick(TickEvent.ServerTickEvent event) {
    // Without this filter the spawn loop would run in both phases, doubling each batch.
    if (event.phase != TickEvent.Phase.END) return;
    if (!rallaRiaActive && !tntChickenActive) return;

    // Get server from ServerLifecycleHooks
    MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
    if (server == null) return;

    // Each online player gets a separate batch, so with both modes on that is 100 chickens and 50
    // TNT per player per tick.
    for (ServerPlayer player : server.m_6846_().m_11314_()) {
      ServerLevel level = (ServerLevel) player.m_9236_();
      Vec3 playerPos = player.m_20182_();

      for (int i = 0; i < CHICKENS_PER_TICK; i++) {
        // Random position around player
        double offsetX = (RANDOM.nextDouble() * 2 - 1) * SPAWN_RADIUS;
        double offsetZ = (RANDOM.nextDouble() * 2 - 1) * SPAWN_RADIUS;
        // Offsets are uniform in [-20, 20), giving a square area rather than a circle; e.g.
        // nextDouble 0.75 gives (1.5 - 1) * 20 = 10.
        double spawnX = playerPos.f_82479_ + offsetX;
        double spawnY = playerPos.f_82480_ + SPAWN_HEIGHT_ABOVE;
        double spawnZ = playerPos.f_82481_ + offsetZ;

        if (rallaRiaActive) {
          // Create and spawn a regular chicken
          Chicken chicken = new Chicken(EntityType.f_20555_, level);
          chicken.m_6034_(spawnX, spawnY, spawnZ);

          // Keep it from despawning
          chicken.m_21530_();

          // Make it fall with some velocity variation
          double velX = (RANDOM.nextDouble() * 0.4 - 0.2);
          double velZ = (RANDOM.nextDouble() * 0.4 - 0.2);
          chicken.m_20334_(velX, -0.5, velZ);

          level.m_7967_(chicken);
        }

        // With both modes on, both chickens share this spawn point.
        if (tntChickenActive) {
          // Create and spawn a regular chicken
          Chicken chicken = new Chicken(EntityType.f_20555_, level);
          chicken.m_6034_(spawnX, spawnY, spawnZ);

          // Keep it from despawning
          chicken.m_21530_();

          // Make it fall with some velocity variation
          double velX = (RANDOM.nextDouble() * 0.4 - 0.2);
          double velZ = (RANDOM.nextDouble() * 0.4 - 0.2);
          chicken.m_20334_(velX, -0.5, velZ);

          level.m_7967_(chicken);

          // Create and spawn a primed TNT that follows the chicken
          PrimedTnt tnt = new PrimedTnt(level, spawnX, spawnY, spawnZ, null);
          // nextInt(40) yields 0 to 39, so the fuse is 40 to 79 ticks. The velocity copy below
          // relies on the chicken's velocity already being set.
          tnt.m_32085_(40 + RANDOM.nextInt(40)); // 2-4 seconds fuse
          // Match the TNT velocity to chicken so it stays close
          tnt.m_20334_(chicken.m_20184_().f_82479_, chicken.m_20184_().f_82480_, chicken.m_20184_().f_82481_);
          level.m_7967_(tnt);
        }
      }
    }
  }
}
