/*
 * Marks an empty class as Forge's entry point for the mod id rallaria.
 */
package com.rallaria.mod;

import net.minecraftforge.fml.common.Mod;

@Mod("rallaria")
public class RallaRiaMod {}
