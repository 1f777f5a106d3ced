// Stand-in for the Bukkit API's Entity, not the real interface: only what the plugin calls.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;

public interface Entity {
    EntityType getType();

    Location getLocation();

    /**
     * Every other entity of the same world whose position lies within x, y and z of this one on
     * each axis: a box, not a sphere.
     */
    List<Entity> getNearbyEntities(double x, double y, double z);
}
