// Stand-in for the Bukkit API's Location, not the real class: only what the plugin and the
// stand-in server call.
package org.bukkit;

/**
 * A point x, y, z in the stand-in server's one world.
 */
public class Location {
    private final double x;
    private final double y;
    private final double z;

    public Location(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public double getZ()
    {
        return z;
    }

    /** The block coordinate: x rounded down, so -3.4 is block -4. */
    public int getBlockX()
    {
        return (int) Math.floor(x);
    }

    /** The straight-line distance to the other point. */
    public double distance(Location other)
    {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
