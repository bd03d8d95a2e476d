/*
 * A placeable remote-control item that stores the TV it controls in the stack's custom data.
 * Sneak-using it on a TV block binds it. Sneak-using it on another block while bound, or in the
 * air, opens the TV's media menu, and using it in the air without sneaking advances the TV. These
 * actions run only on the server, through RemoteControl, and the tooltip shows the stored binding.
 */
package com.seldadex.edm.item;

import com.seldadex.edm.block.TvDevice;
import com.seldadex.edm.media.BoundTv;
import com.seldadex.edm.media.RemoteControl;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class TvRemoteBlockItem extends BlockItem {
  public TvRemoteBlockItem(Block block, Item.Properties settings) {
    super(block, settings);
  }

  @Override
  public InteractionResult useOn(UseOnContext context) {
    Level world = context.getLevel();
    ItemStack remote = context.getItemInHand();
    Player player = context.getPlayer();
    if (player != null
        && player.isShiftKeyDown()
        && world.getBlockState(context.getClickedPos()).getBlock() instanceof TvDevice) {
      // The binding is written on the server only, so the item data comes from one side; the
      // client still reports SUCCESS.
      if (!world.isClientSide()) {
        BoundTv binding = new BoundTv(world.dimension(), context.getClickedPos().immutable());
        // The same two keys are written each time, so binding to a new TV replaces the old one and
        // a remote holds at most one binding.
        CustomData.update(DataComponents.CUSTOM_DATA, remote, binding::write);
        player.sendOverlayMessage(Component.translatable("message.electronic_device_mod.remote_bound",
            context.getClickedPos().getX(),
            context.getClickedPos().getY(),
            context.getClickedPos().getZ()));
      }
      return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
    }

    // Reached when the clicked block is not a TV or the player is not sneaking. A bound remote
    // then opens the menu for its stored TV, not for the clicked block.
    BoundTv binding = boundTv(remote);
    if (player != null && player.isShiftKeyDown() && binding != null) {
      if (!world.isClientSide()) {
        RemoteControl.openMenu(player, binding);
      }
      return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
    }

    // Otherwise the remote is placed as its block. This happens on a plain click, or when an
    // unbound remote is sneak-used on a block that is not a TV.
    return super.useOn(context);
  }

  @Override
  public InteractionResult use(Level world, Player player, InteractionHand hand) {
    ItemStack remote = player.getItemInHand(hand);
    if (!world.isClientSide()) {
      // The binding may be null here; RemoteControl.resolve then tells the player that the remote
      // is unbound.
      BoundTv binding = boundTv(remote);
      if (player.isShiftKeyDown()) {
        RemoteControl.openMenu(player, binding);
      } else {
        RemoteControl.advance(player, binding);
      }
    }
    return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
  }

  @Override
  public void appendHoverText(
      ItemStack stack,
      Item.TooltipContext context,
      TooltipDisplay displayComponent,
      Consumer<Component> textConsumer,
      TooltipFlag type) {
    BoundTv binding = boundTv(stack);
    if (binding == null) {
      textConsumer.accept(Component.translatable("tooltip.electronic_device_mod.remote_unbound"));
      return;
    }
    textConsumer.accept(Component.translatable(
        "tooltip.electronic_device_mod.remote_bound",
        binding.pos().getX(),
        binding.pos().getY(),
        binding.pos().getZ(),
        binding.dimension().identifier().toString()));
    textConsumer.accept(Component.translatable("tooltip.electronic_device_mod.remote_next"));
    textConsumer.accept(Component.translatable("tooltip.electronic_device_mod.remote_menu"));
  }

  public static BoundTv boundTv(ItemStack stack) {
    return BoundTv.read(stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag());
  }
}
