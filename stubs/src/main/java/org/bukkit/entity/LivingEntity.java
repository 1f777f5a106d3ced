// Stand-in for the Bukkit API's LivingEntity, not the real interface: only what the plugin calls.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
    double getHealth();

    double getMaxHealth();
}
