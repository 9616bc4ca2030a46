// Stand-in for Forge 43 net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent: client setup, fired on each mod bus on a client.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
