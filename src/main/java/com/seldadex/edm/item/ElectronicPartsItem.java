/*
 * Item subclass whose only member passes the given Properties to Item.
 */
package com.seldadex.edm.item;

import net.minecraft.world.item.Item;

public class ElectronicPartsItem extends Item {
    public ElectronicPartsItem(Properties properties) {
        super(properties);
    }
}
