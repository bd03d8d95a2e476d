/*
 * Item subclass whose only member passes the given Properties to Item.
 */
package com.seldadex.edm.item;

import net.minecraft.world.item.Item;

public class PlasticItem extends Item {
    public PlasticItem(Properties properties) {
        super(properties);
    }
}
