package com.rallaria.mod;

import static org.junit.Assert.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.Test;

public class RallaRiaHandlerTest {
  final List<?> world = Main.load(2).entities;
  final List<String> shown = Minecraft.m_91087_().f_91074_.shown;

  // Presses the key until its message tells its mode is as wanted
  void set(String key, boolean on) {
    Main.tick(key);
    Main.tick("");
    if (shown.remove(0).contains("ACTIVATED") != on) {
      Main.tick(key);
      Main.tick("");
    }
    shown.clear();
    world.clear();
  }

  @Test
  public void loadsAsRallaria() throws Exception {
    var subscriber = RallaRiaHandler.class.getAnnotation(Mod.EventBusSubscriber.class);
    assertEquals(List.of("rallaria", "rallaria", Mod.EventBusSubscriber.Bus.FORGE),
      List.of(RallaRiaMod.class.getAnnotation(Mod.class).value(), subscriber.modid(), subscriber.bus()));
    assertTrue(new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes())
      .contains("modId=\"rallaria\""));
  }

  // With the other mode on, holding the key turns its own on once; pressed again, it stops it
  void toggles(String key, String other, int spawned) {
    set(other, true);
    set(key, false);
    List.of(key, key, key, "", key, "").forEach(Main::tick);
    assertTrue(shown.size() == 2 && shown.get(0).contains("ACTIVATED") && shown.get(1).contains("stopped"));
    assertEquals(spawned, world.size());
  }

  @Test
  public void cTogglesChickenRain() {
    // Both modes give each player 100 chickens and 50 TNT a tick
    toggles("c", "v", 4 * 300 + 2 * 200);
  }

  @Test
  public void vTogglesTntChickenRain() {
    toggles("v", "c", 4 * 300 + 2 * 100);
  }

  // Each spot gets a falling chicken, then one carrying lit TNT
  @Test
  public void bothRainsFallAboveEachPlayer() {
    set("c", true);
    set("v", true);
    Main.tick("");
    for (int i = 0; i < 300; i += 3) {
      var chicken = (Chicken) world.get(i);
      var carrier = (Chicken) world.get(i + 1);
      var tnt = (PrimedTnt) world.get(i + 2);
      assertTrue(chicken.persistent && carrier.persistent && Math.abs(chicken.pos.get(0) - 50) <= 20
        && Math.abs(chicken.pos.get(2) + 50) <= 20 && tnt.fuse >= 40 && tnt.fuse < 80);
      assertEquals(List.of(74.0, -0.5, -0.5, chicken.pos, carrier.pos, carrier.motion),
        List.of(chicken.pos.get(1), chicken.motion.get(1), carrier.motion.get(1), carrier.pos, tnt.pos, tnt.motion));
    }
  }

  // No world loaded: no toggle; no server running: no spawn
  @Test
  public void nothingHappensOutOfPlay() {
    set("c", true);
    ServerLifecycleHooks.currentServer = null;
    Minecraft.m_91087_().f_91073_ = null;
    Main.tick("v");
    assertEquals(List.of(), shown);
    assertEquals(List.of(), world);
  }
}
