// Stand-in for NeoForge's RegisterEvent, posted on the mod's bus.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
