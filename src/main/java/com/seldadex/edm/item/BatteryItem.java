/*
 * Item subclass whose only member passes the given Properties to Item.
 */
package com.seldadex.edm.item;

import net.minecraft.world.item.Item;

public class BatteryItem extends Item {
    public BatteryItem(Properties properties) {
        super(properties);
    }
}
