/*
 * Item subclass whose only member passes the given Item.Properties to Item.
 */
package com.seldadex.edm.item;

import net.minecraft.world.item.Item;

public class MouseItem extends Item {

    public MouseItem(Item.Properties properties) {
        super(properties);
    }
}
