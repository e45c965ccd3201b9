// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

public class Entity {
    public int tickCount;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Fires only the Post event; NeoForge fires both Pre and Post around an entity's tick.
     */
    public void tick() {
        tickCount++;
        NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(this));
    }
}
