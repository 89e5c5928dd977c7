// Stand-in for NeoForge's IModBusEvent: events that are posted on the mod bus only.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
