// A stand-in for the Bukkit API (not the real Bukkit): only what prisonkit and the stand-in server use.
package org.bukkit.enchantments;

public enum Enchantment {
    DAMAGE_ALL(5), FIRE_ASPECT(2), ARROW_DAMAGE(5), ARROW_FIRE(1), PROTECTION_ENVIRONMENTAL(4),
    PROTECTION_FIRE(4), PROTECTION_PROJECTILE(4), KNOCKBACK(2), DAMAGE_ARTHROPODS(5), DAMAGE_UNDEAD(5);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
