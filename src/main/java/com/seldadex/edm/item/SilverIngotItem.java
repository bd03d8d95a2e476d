/*
 * Item subclass whose only member passes the given Properties to Item.
 */
package com.seldadex.edm.item;

import net.minecraft.world.item.Item;

public class SilverIngotItem extends Item {
    public SilverIngotItem(Properties properties) {
        super(properties);
    }
}
