// Stand-in for Minecraft: a level's blocks; its client copy sees the same blocks.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final BlockState AIR = new Block(Block.Properties.of()).defaultBlockState();
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks;

    private Level(boolean isClientSide, Map<BlockPos, BlockState> blocks) {
        this.isClientSide = isClientSide;
        this.blocks = blocks;
    }
    public Level(boolean isClientSide) { this(isClientSide, new HashMap<>()); }
    public Level clientCopy() { return new Level(true, blocks); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }
    /**
     * Flags are ignored and no neighbour updates happen, unlike the real level.
     */
    public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
    public void removeBlock(BlockPos pos, boolean isMoving) { blocks.remove(pos); }
    /**
     * Prints a line in place of playing a sound.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound.location() + " " + source + " at " + pos);
    }
}
